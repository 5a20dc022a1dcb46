/*
 * Runs a non-cancelable bottom-sheet dialog that tracks a reading step and, when the step fails,
 * maps the reported error code to the matching alert. onCreateView inflates the layout and obtains
 * two view models, one with the dialog as owner and one with the host activity as owner.
 * onViewCreated then binds the dialog and its state model, sets the status to NOT_REQUESTED, and
 * wires the cancel button, animation callbacks and a layout listener. On failure, handleFailure
 * clears the reader session through the shared ReaderHandlerHolder handler, sets the status to
 * FAILURE and opens an AlertDialog whose buttons use the five prebuilt ActionClickListener
 * objects. The binding and view models exist only after onCreateView has run; reading them earlier
 * throws.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;

import androidx.camera.core.impl.DeferredArgumentAction;

import com.tortazo.vpoint.R;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class JpkiReadingDialog extends ConfirmDialogFragment {
    /**
     * State model obtained with this dialog as owner; null until onCreateView, so every reader
     * checks it and throws on null.
     */
    public FullWidthSpacer viewModel;
    /**
     * Layout binding created in onCreateView; the many null checks below throw if a method runs
     * before it.
     */
    public ItemBinding2 binding;
    /**
     * Model obtained with the host activity as owner; handleFailure writes flowMode into it, so
     * other code scoped to the same activity can read the result.
     */
    public FlowViewModel jpkiViewModel;
    /**
     * Process-wide ReaderHandlerHolder whose handler runs the session reset posted by
     * clearSession.
     */
    public final ReaderHandlerHolder sessionManager;
    public static final int INITIAL_STATE = 0;
    /**
     * Each action wraps this dialog with its own integer code; they are built once here and reused
     * by every error dialog, so the same button role always gets the same listener.
     */
    public final ActionClickListener retryAction;
    public final ActionClickListener otherMethodAction;
    public final ActionClickListener backToHomeAction;
    public final ActionClickListener cancelAction;
    public final ActionClickListener passwordAction;

    public JpkiReadingDialog() {
        // Double-checked creation: the synchronized block plus the second null test ensures two
        // threads racing here do not each create a holder.
        if (ReaderHandlerHolder.instance == null) {
            synchronized (ReaderHandlerHolder.class) {
                if (ReaderHandlerHolder.instance == null) {
                    ReaderHandlerHolder.instance = new ReaderHandlerHolder();
                }
            }
        }
        ReaderHandlerHolder instance = ReaderHandlerHolder.instance;
        Checks.checkExpressionValueIsNotNull(instance, "getInstance()");
        this.sessionManager = instance;
        this.retryAction = new ActionClickListener(this, 4);
        this.otherMethodAction = new ActionClickListener(this, 2);
        this.backToHomeAction = new ActionClickListener(this, 1);
        this.cancelAction = new ActionClickListener(this, 0);
        this.passwordAction = new ActionClickListener(this, 3);
    }

    /**
     * Fades the second view from fully opaque to transparent over 300 ms; both views go to the
     * listener, which is told when the animation ends.
     */
    public static void fadeOutView(AnimatedView2 animatedView2, AnimatedView2 animatedView3) {
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300L);
        // Keeps the end alpha of 0 after the animation stops, so the faded view does not snap back
        // into sight.
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new FadeAnimationListener(animatedView2, animatedView3, 1));
        animatedView3.startAnimation(alphaAnimation);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is the normal dialog style; the custom theme gives the bottom-sheet look.
        setStyle(0, R.style.CustomBottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameterIsNotNull(inflater, "inflater");
        // read of the default binding component; the value itself is not used
        BindingComponent defaults = ViewBindings.defaults;
        // Inflated without attaching to the container, because the fragment attaches the returned
        // root itself.
        this.binding = (ItemBinding2) BindingInflater.obtain(inflater, R.layout.dialog_jpki_reading, container, false,
                R.layout.dialog_jpki_reading, "inflate(inflater, R.layo\u2026eading, container, false)");
        // Dialog-owned model, so its state is dropped together with this fragment.
        this.viewModel = (FullWidthSpacer) new ModelProvider(this, new AppSetup()).get(FullWidthSpacer.class);
        FragmentActivity it = requireActivity();
        // Activity-owned model, so it survives this dialog and is shared with the activity's other
        // screens.
        this.jpkiViewModel = (FlowViewModel) new ModelProvider(it, ActivityUtils.ensureOwner(it, "requireActivity()")).get(FlowViewModel.class);
        ItemBinding2 binding = this.binding;
        // Unreachable in practice right after the assignment, but it keeps the same guard used on
        // every binding read.
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        View root = binding.root;
        Checks.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Checks.checkParameterIsNotNull(dialog, "dialog");
        // The session is reset before the base dismissal runs, so even a dismissal that skips
        // every error path still clears the reader.
        clearSession();
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ItemBinding2 binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // Gives the layout a reference to this dialog so its expressions can call back into it.
        binding.setDialog(this);
        ItemBinding2 binding2 = this.binding;
        if (binding2 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        FullWidthSpacer fullWidthSpacer = this.viewModel;
        if (fullWidthSpacer == null) {
            Checks.throwUninitialized("viewModel");
            throw null;
        }
        // stores the state, marks it dirty and rebinds the layout
        ReadingCardBinding readingCardBinding = (ReadingCardBinding) binding2;
        // Sets the state by hand and then flags it changed, because the layout only re-evaluates
        // fields whose dirty bit is set before the rebind is scheduled.
        readingCardBinding.state = fullWidthSpacer;
        synchronized (readingCardBinding) {
            readingCardBinding.dirtyFlags |= 4L;
        }
        readingCardBinding.notifyPropertyChanged(8);
        readingCardBinding.scheduleRebind();
        // Stops back presses and outside taps from closing the sheet; only the buttons' handlers
        // close it.
        setCancelable(false);
        FullWidthSpacer fullWidthSpacer2 = this.viewModel;
        if (fullWidthSpacer2 == null) {
            Checks.throwUninitialized("viewModel");
            throw null;
        }
        // Every showing starts from NOT_REQUESTED, so stale FAILURE from an earlier read does not
        // carry over into the layout.
        fullWidthSpacer2.status.setValue(LoadState.NOT_REQUESTED);
        ItemBinding2 binding3 = this.binding;
        if (binding3 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        Button button = binding3.actionButton;
        Checks.checkExpressionValueIsNotNull(button, "binding.cancelButton");
        // The cancel button uses handler mode 0, while showConfirmDialog uses modes 1 and 2 of the
        // same handler type.
        AppUtils.setOnClick(button, new FailureDialogHandler(this, 0));
        // Must run after the binding exists, since it reads binding.content.
        resetAnimatorCallbacks();
        ItemBinding2 binding4 = this.binding;
        if (binding4 != null) {
            // Runs a callback after layout passes on the hint view, when its measured size is
            // known.
            binding4.hint.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(this, 5));
        } else {
            Checks.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Reattaches the single animator callback on the content view; safe to call again because it
     * removes old listeners first.
     */
    public final void resetAnimatorCallbacks() {
        ItemBinding2 binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // Clearing first keeps repeated calls from stacking duplicate callbacks that would each
        // fire on every animation event.
        binding.content.removeAllAnimatorListeners();
        ItemBinding2 binding2 = this.binding;
        if (binding2 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        AnimatorCallback callback = new AnimatorCallback(this, 2);
        binding2.content.addAnimatorListener(callback);
    }

    /**
     * Maps a failure report to a dialog: a null report or an unknown code falls through to
     * showConfirmDialog, and known codes pick a titled alert with preset buttons.
     */
    public final void handleFailure(GenericWorker genericWorker) {
        // any error raised while presenting the failure is ignored
        try {
            // Resets the reader before anything is shown, so a retry starts from a clean session.
            clearSession();
            FullWidthSpacer fullWidthSpacer = this.viewModel;
            if (fullWidthSpacer == null) {
                Checks.throwUninitialized("viewModel");
                throw null;
            }
            fullWidthSpacer.status.setValue(LoadState.FAILURE);
            ItemBinding2 binding = this.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            AnimatedView2 animatedView2 = binding.leftIcon;
            Checks.checkExpressionValueIsNotNull(animatedView2, "binding.iconArea");
            ItemBinding2 binding2 = this.binding;
            if (binding2 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            AnimatedView2 animatedView22 = binding2.rightIcon;
            Checks.checkExpressionValueIsNotNull(animatedView22, "binding.lottieAnimationArea");
            // Fades out the right icon; the left icon goes along only as a listener argument.
            fadeOutView(animatedView2, animatedView22);
            String text;
            // A null report yields a null code, which skips the switch and ends in
            // showConfirmDialog.
            if (genericWorker == null) {
                text = null;
            } else {
                text = (String) genericWorker.target;
            }
            if (text != null) {
                // Matching uses String.equals on the code; any code not listed breaks out and
                // reaches showConfirmDialog.
                switch (text) {
                    case "M.ERR.F_JLA_JPK_01.4":
                    case "M.ERR.F_JLA_JPK_02.4":
                    case "M.ERR.F_JLA_JPK_02.5":
                    case "M.ERR.F_JLA_JPK_02.6":
                    case "M.ERR.F_JLA_JPK_07.4":
                    case "M.ERR.COM.3":
                    case "M.ERR.COM.4":
                    case "M.ERR.F_JLA_03.2":
                    case "M.ERR.F_JLA_03.3": {
                        String string37 = getString(R.string.fail_to_read_title);
                        Checks.checkExpressionValueIsNotNull(string37, "getString(R.string.fail_to_read_title)");
                        String string38 = getString(R.string.fail_to_read_message);
                        Checks.checkExpressionValueIsNotNull(string38, "getString(R.string.fail_to_read_message)");
                        String string39 = getString(R.string.retry_to_read);
                        Checks.checkExpressionValueIsNotNull(string39, "getString(R.string.retry_to_read)");
                        ActionClickListener actionClickListener3 = this.retryAction;
                        String string40 = getString(R.string.jpki_identity_verification_error_back_to_home_button);
                        Checks.checkExpressionValueIsNotNull(string40, "getString(R.string.jpki_\u2026rror_back_to_home_button)");
                        String string41 = getString(R.string.faq);
                        Checks.checkExpressionValueIsNotNull(string41, "getString(R.string.faq)");
                        // Retry is the positive button, back to home the neutral one, and the
                        // negative button runs the other-method action.
                        showErrorWithNeutral(string37, string38, string39, actionClickListener3, string40, this.backToHomeAction, string41, this.otherMethodAction);
                        return;
                    }
                    case "M.ERR.F_JLA_JPK_07.2": {
                        FlowViewModel flowViewModel = this.jpkiViewModel;
                        if (flowViewModel == null) {
                            Checks.throwUninitialized("jpkiViewModel");
                            throw null;
                        }
                        // Copies the report's state into the shared model before testing it;
                        // genericWorker is non-null here because the code came from it.
                        if ((flowViewModel.flowMode = genericWorker.state) == 0) {
                            // The same title and message get three buttons when the check passes,
                            // with cancelAction first, and only two buttons otherwise.
                            if (SettingsRepository.isAvailableEkyc()) {
                                String string = getString(R.string.my_number_password_lock_title);
                                Checks.checkExpressionValueIsNotNull(string, "getString(R.string.my_number_password_lock_title)");
                                String string2 = getString(R.string.my_number_password_lock_message);
                                Checks.checkExpressionValueIsNotNull(string2, "getString(R.string.my_nu\u2026er_password_lock_message)");
                                String string3 = getString(R.string.jpki_identity_verification_error_other_method_button);
                                Checks.checkExpressionValueIsNotNull(string3, "getString(R.string.jpki_\u2026rror_other_method_button)");
                                String string4 = getString(R.string.jpki_identity_verification_error_back_to_home_button);
                                Checks.checkExpressionValueIsNotNull(string4, "getString(R.string.jpki_\u2026rror_back_to_home_button)");
                                String string5 = getString(R.string.faq);
                                Checks.checkExpressionValueIsNotNull(string5, "getString(R.string.faq)");
                                showErrorWithNeutral(string, string2, string3, this.cancelAction, string4, this.backToHomeAction, string5, this.otherMethodAction);
                                return;
                            }
                            String string6 = getString(R.string.my_number_password_lock_title);
                            Checks.checkExpressionValueIsNotNull(string6, "getString(R.string.my_number_password_lock_title)");
                            String string7 = getString(R.string.my_number_password_lock_message);
                            Checks.checkExpressionValueIsNotNull(string7, "getString(R.string.my_nu\u2026er_password_lock_message)");
                            String string8 = getString(R.string.jpki_identity_verification_error_back_to_home_button);
                            Checks.checkExpressionValueIsNotNull(string8, "getString(R.string.jpki_\u2026rror_back_to_home_button)");
                            String string9 = getString(R.string.faq);
                            Checks.checkExpressionValueIsNotNull(string9, "getString(R.string.faq)");
                            // Without the extra option, back to home moves to the positive slot
                            // and the other-method action stays on the negative button.
                            showErrorDialog(string6, string7, string8, this.backToHomeAction, string9, this.otherMethodAction);
                            return;
                        } else if (SettingsRepository.isAvailableEkyc()) {
                            String string10 = getString(R.string.invalid_password_title);
                            Checks.checkExpressionValueIsNotNull(string10, "getString(R.string.invalid_password_title)");
                            // The state is shown as text inside the message; for a state of 2 the
                            // resource is formatted with the argument "2".
                            String string11 = getString(R.string.invalid_password_message, String.valueOf(genericWorker.state));
                            Checks.checkExpressionValueIsNotNull(string11, "getString(\n             \u2026                        )");
                            String string12 = getString(R.string.re_input_password);
                            Checks.checkExpressionValueIsNotNull(string12, "getString(R.string.re_input_password)");
                            ActionClickListener actionClickListener = this.passwordAction;
                            String string13 = getString(R.string.jpki_identity_verification_error_back_to_home_button);
                            Checks.checkExpressionValueIsNotNull(string13, "getString(R.string.jpki_\u2026rror_back_to_home_button)");
                            String string14 = getString(R.string.jpki_identity_verification_error_other_method_button);
                            Checks.checkExpressionValueIsNotNull(string14, "getString(R.string.jpki_\u2026rror_other_method_button)");
                            // Here the negative slot runs cancelAction, unlike the zero-state
                            // branch, where cancelAction is the positive button.
                            showErrorWithNeutral(string10, string11, string12, actionClickListener, string13, this.backToHomeAction, string14, this.cancelAction);
                            return;
                        } else {
                            String string15 = getString(R.string.invalid_password_title);
                            Checks.checkExpressionValueIsNotNull(string15, "getString(R.string.invalid_password_title)");
                            String string16 = getString(R.string.invalid_password_message, String.valueOf(genericWorker.state));
                            Checks.checkExpressionValueIsNotNull(string16, "getString(\n             \u2026                        )");
                            String string17 = getString(R.string.re_input_password);
                            Checks.checkExpressionValueIsNotNull(string17, "getString(R.string.re_input_password)");
                            ActionClickListener actionClickListener2 = this.passwordAction;
                            String string18 = getString(R.string.jpki_identity_verification_error_back_to_home_button);
                            Checks.checkExpressionValueIsNotNull(string18, "getString(R.string.jpki_\u2026rror_back_to_home_button)");
                            // Two-button form: re-entering the password stays positive and back to
                            // home is the negative button.
                            showErrorDialog(string15, string16, string17, actionClickListener2, string18, this.backToHomeAction);
                            return;
                        }
                    }
                    case "M.ERR.F_JLA_JPK_07.3": {
                        // Guards the model as in the case above but writes no flowMode, then shows
                        // the same dialogs as a state of 0.
                        if (this.jpkiViewModel == null) {
                            Checks.throwUninitialized("jpkiViewModel");
                            throw null;
                        }
                        if (SettingsRepository.isAvailableEkyc()) {
                            String string19 = getString(R.string.my_number_password_lock_title);
                            Checks.checkExpressionValueIsNotNull(string19, "getString(R.string.my_number_password_lock_title)");
                            String string20 = getString(R.string.my_number_password_lock_message);
                            Checks.checkExpressionValueIsNotNull(string20, "getString(R.string.my_nu\u2026er_password_lock_message)");
                            String string21 = getString(R.string.jpki_identity_verification_error_other_method_button);
                            Checks.checkExpressionValueIsNotNull(string21, "getString(R.string.jpki_\u2026rror_other_method_button)");
                            String string22 = getString(R.string.jpki_identity_verification_error_back_to_home_button);
                            Checks.checkExpressionValueIsNotNull(string22, "getString(R.string.jpki_\u2026rror_back_to_home_button)");
                            String string23 = getString(R.string.faq);
                            Checks.checkExpressionValueIsNotNull(string23, "getString(R.string.faq)");
                            showErrorWithNeutral(string19, string20, string21, this.cancelAction, string22, this.backToHomeAction, string23, this.otherMethodAction);
                            return;
                        }
                        String string24 = getString(R.string.my_number_password_lock_title);
                        Checks.checkExpressionValueIsNotNull(string24, "getString(R.string.my_number_password_lock_title)");
                        String string25 = getString(R.string.my_number_password_lock_message);
                        Checks.checkExpressionValueIsNotNull(string25, "getString(R.string.my_nu\u2026er_password_lock_message)");
                        String string26 = getString(R.string.jpki_identity_verification_error_back_to_home_button);
                        Checks.checkExpressionValueIsNotNull(string26, "getString(R.string.jpki_\u2026rror_back_to_home_button)");
                        String string27 = getString(R.string.faq);
                        Checks.checkExpressionValueIsNotNull(string27, "getString(R.string.faq)");
                        showErrorDialog(string24, string25, string26, this.backToHomeAction, string27, this.otherMethodAction);
                        return;
                    }
                    case "M.ERR.COM.6": {
                        // Hands this code to a separate dialog shown on the parent manager, tagged
                        // with its simple class name.
                        DialogFragment dialogFragment = new CommonErrorDialog();
                        FragmentManager parentFragmentManager = getParentFragmentManager();
                        Checks.checkExpressionValueIsNotNull(parentFragmentManager, "parentFragmentManager");
                        dialogFragment.show(parentFragmentManager, CommonErrorDialog.class.getSimpleName());
                        // Dismissed after the new dialog is shown, which also triggers onDismiss
                        // and so one more session reset.
                        dismiss();
                        return;
                    }
                    default:
                        break;
                }
            }
            // Reached for a null code or an unlisted one; it calls clearSession again, so the
            // reset task is posted twice on this path.
            showConfirmDialog();
        } catch (Throwable e) {
            // ignored
        }
    }

    /**
     * Posts the reset to the reader's handler instead of running it inline, so it runs in order
     * with other work on that handler. requireActivity throws if the fragment is detached, and the
     * catch in handleFailure swallows that.
     */
    public final void clearSession() {
        FragmentActivity requireActivity = requireActivity();
        // the reset runs on the reader's handler, leaving a listener that ignores the reader
        DeferredArgumentAction clearTask = new DeferredArgumentAction(23, requireActivity, new SessionCleaner());
        this.sessionManager.handler.post(clearTask);
    }

    /**
     * Builds a two-button alert; the click actions reach DialogShowListener, which gets them when
     * the dialog is shown.
     */
    public final void showErrorDialog(String title, String message, String positiveText, ActionClickListener actionClickListener, String negativeText, ActionClickListener actionClickListener2) {
        // Null listeners here leave the buttons without behaviour at build time, because the
        // buttons only exist once the dialog is shown.
        AlertDialog.Builder negativeButton = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AlertDialogCustom)).setPositiveButton(positiveText, null).setNegativeButton(negativeText, null).setTitle(title).setMessage(message);
        Checks.checkExpressionValueIsNotNull(negativeButton, "Builder(\n            Con\u2026     .setMessage(message)");
        Dialog dialog = negativeButton.create();
        // The listener receives both actions and this dialog, so a button can act on the reading
        // sheet.
        dialog.setOnShowListener(new DialogShowListener(actionClickListener, this, actionClickListener2));
        // Outside taps do not close the alert, so the user must pick one of its buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Three-button form of showErrorDialog; the positive, neutral and negative actions go to
     * DialogButtonsShowListener in that order.
     */
    public final void showErrorWithNeutral(String title, String message, String positiveText, ActionClickListener positiveClick, String neutralText, ActionClickListener neutralClick, String negativeText, ActionClickListener negativeClick) {
        AlertDialog.Builder negativeButton = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AlertDialogCustom)).setPositiveButton(positiveText, null).setNeutralButton(neutralText, null).setNegativeButton(negativeText, null).setTitle(title).setMessage(message);
        Checks.checkExpressionValueIsNotNull(negativeButton, "Builder(\n            Con\u2026     .setMessage(message)");
        Dialog dialog = negativeButton.create();
        // As in the two-button form, the listener attaches behaviour after show, when the three
        // buttons can be reached.
        dialog.setOnShowListener(new DialogButtonsShowListener(positiveClick, this, neutralClick, negativeClick));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Generic fallback: resets the session, marks FAILURE and shows an app dialog whose handler
     * mode depends on the same check used for the error dialogs.
     */
    public final void showConfirmDialog() {
        clearSession();
        FullWidthSpacer fullWidthSpacer = this.viewModel;
        if (fullWidthSpacer != null) {
            // Set before the dialog opens, so the layout already shows the failed state underneath
            // it.
            fullWidthSpacer.status.setValue(LoadState.FAILURE);
            if (this.jpkiViewModel != null) {
                if (SettingsRepository.isAvailableEkyc()) {
                    FragmentActivity requireActivity = requireActivity();
                    Checks.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
                    // Handler mode 1 is used when the check passes; the other arguments match
                    // those of the next branch.
                    AppUtils.showDialog(requireActivity, true, new FailureDialogHandler(this, 1), 3);
                    return;
                }
                FragmentActivity requireActivity2 = requireActivity();
                Checks.checkExpressionValueIsNotNull(requireActivity2, "requireActivity()");
                // Handler mode 2 is used when the check fails.
                AppUtils.showDialog(requireActivity2, true, new FailureDialogHandler(this, 2), 3);
                return;
            }
            // Reached only if the activity model was never set, meaning onCreateView did not run.
            Checks.throwUninitialized("jpkiViewModel");
            throw null;
        }
        Checks.throwUninitialized("viewModel");
        throw null;
    }
}
