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
}
