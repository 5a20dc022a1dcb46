package app.ui;

import com.tortazo.vpoint.R;

public final class JpkiViewModel extends AuthViewModel {
    public static final int LAYOUT_MARGIN;
    public final Event2 headerState = new Event2();
    public final Event2 bodyState = new Event2();
    public final Event2 footerState = new Event2();
    public final Event2 buttonState = new Event2();
    public final Event2 iconState = new Event2();
    public final Event2 titleState = new Event2();
    public final Event2 marginState = new Event2();
    public final ViewClickHandler2 scrollListener = new ViewClickHandler2(this, 0);
    public final StateLiveData isVisibleState = new StateLiveData(true);
    /**
     * The status starts at NOW_IDENTIFYING until updated.
     */
    public final StateLiveData statusState = new StateLiveData(EkycStatus.NOW_IDENTIFYING);
    public final StateLiveData messageState;

    static {
        LAYOUT_MARGIN = 0;
    }

    {
        // This runs after the superclass constructor, so the inherited application is already
        // available. The margin starts at the no-margin dimension.
        messageState = new StateLiveData(Float.valueOf(application.getResources().getDimension(R.dimen.jpki_scrollview_bottom_margin_none)));
    }

    public final void showContent() {
        isVisibleState.postData(true);
    }

    /**
     * Asks the server for the JPKI service status (JpkiServiceCheckSuspendLambda): progress is
     * shown meanwhile, and the result lands in footerState (usable), the stored jpkiStatus, or the
     * error states.
     */
    public final void checkCardStatus() {
        AppUtils.launch(application.getScope(), null, new JpkiServiceCheckSuspendLambda(this, null), 3);
    }
}
