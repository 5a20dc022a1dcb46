package app.ui;

import androidx.fragment.app.DialogFragment;

/**
 * The app's dialog fragment base: logs the screen view on resume under getScreenName().
 * DialogFragmentBase is this class under another name.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public static final int requestCode = 0;

    /** The name this dialog is logged under, or null for none. */
    public String getScreenName() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        String screenName = getScreenName();
        if (screenName != null) {
            DisplayUtils.logScreenView(screenName);
        }
    }

    /**
     * Back pressed on the first page of a dialog that holds pages (OwnerDialog kind 0): a dialog
     * that handles it itself returns true; otherwise the dialog is closed. The base handles nothing.
     */
    public boolean consumeBackPress() {
        return false;
    }

    /**
     * The dialog form of BaseFragment.registerViewModel: while this dialog lives, vm's session end
     * (sessionStatus TRUE) is handed to the activity, which asks for authentication again, and the
     * flag is reset.
     */
    public void bindViewModel(AuthViewModel vm) {
        vm.sessionStatus.observe(this, new ErrorObserver(this, vm));
    }

    /**
     * BaseFragment.registerViewModel for dialogs: vm's session end as in bindViewModel and, when
     * showNetworkError, vm's network errors with a title or text shown in the error dialog while
     * this dialog's view lives.
     */
    public void registerViewModel(AuthViewModel vm, boolean showNetworkError) {
        bindViewModel(vm);
        if (showNetworkError) {
            vm.errorEvent.observe(getViewLifecycleOwner(), new ErrorObserver(vm, this));
        }
    }
}
