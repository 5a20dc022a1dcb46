package app.ui;

import android.view.View;

/**
 * The view model of the e-mail registration screens: the input field's state, the clicks of the
 * sent screen, the events the activity watches, and whether the flow registers or updates the
 * address ("ctx_register" / "ctx_update").
 */
public class SessionViewModel extends PointLinkageViewModel {
    public final LiveValue<Object> backClicked = new LiveValue<>();
    public final LiveValue<Object> helpClicked = new LiveValue<>();
    public final LiveValue<Object> resendClicked = new LiveValue<>();
    public final LiveValue<Object> backgroundLive = new LiveValue<>();
    public final LiveValue<Object> enabledLive = new LiveValue<>();
    public final LiveValue<Object> visibilityLive = new LiveValue<>();
    public final LiveValue<Object> emailValid = new LiveValue<>();
    public final LiveValue<Object> errorVisibility = new LiveValue<>();
    public final LiveValue<Object> hintVisibility = new LiveValue<>();
    public final LiveValue<Object> isSubmitEnabled = new LiveValue<>();
    public final LiveValue<Object> labelActive = new LiveValue<>();
    public final LiveValue<Object> labelColor = new LiveValue<>();
    public final LiveValue<Object> fragmentResultEvent = new LiveValue<>();
    public final LiveValue<Object> dialogEvent = new LiveValue<>();
    public final LiveValue<Object> timeoutEvent = new LiveValue<>();
    public final LiveValue<Object> expiryEvent = new LiveValue<>();
    public final LiveValue<Object> navigationEvent = new LiveValue<>();
    public final LiveValue<Object> toastEvent = new LiveValue<>();

    /** The address typed in the input field (PinInputWatcher); the sent screen shows it masked. */
    public final EmailInfo emailInfo = new EmailInfo();
    /** True once submitEmail has handed the typed address to the mail request. */
    public final LiveValue<Object> emailEvent = new LiveValue<>();
    /** True while the mail request of submitEmail runs, false once it has ended. */
    public final LiveValue<Object> loadingEvent = new LiveValue<>();

    /** "ctx_register" or "ctx_update", from the intent that opened the flow; "" when none. */
    public String emailContext = "";
    /** When the last mail request returned (ErrorDialogLambda). */
    public long lastRequestTime;

    public final String getFlowContext() {
        return emailContext;
    }

    public final String getContextType() {
        return emailContext;
    }

    /**
     * Sends the typed address with the mail request (EmailSubmitJob): emailEvent and loadingEvent
     * turn true at once; the job ends loadingEvent and raises fragmentResultEvent when it went out.
     */
    public final void submitEmail() {
        String mailAddress = String.valueOf(emailInfo.value);
        emailEvent.setValue(Boolean.TRUE);
        loadingEvent.setValue(Boolean.TRUE);
        RuntimeHelpers.launch(AppContextHolder.getInstance().scope, null, new EmailSubmitJob(this, mailAddress), 3);
    }

    /** Hides the input field's error. */
    public final void clearErrors() {
        errorVisibility.setValue(View.GONE);
    }
}
