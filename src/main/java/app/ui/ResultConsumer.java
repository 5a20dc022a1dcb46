/*
 * Result observer whose index selects the reaction. Index 0 dismisses the owning dialog fragment.
 * Any other index reads the value as a Boolean and, when it is true, calls notifyDismissed on the
 * fragment's activity if that activity is a BaseActivity.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

public final class ResultConsumer implements ResultObserver {

    public final int index;
    public final BaseDialogFragment owner;

    public ResultConsumer(
            BaseDialogFragment owner,
            int index
    ) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object value) {
        switch (this.index) {
            case 0:
                // The cast only asserts the value type; the Unit itself is not used.
                Unit unitValue = (Unit) value;
                int requestCode = BaseDialogFragment.requestCode;
                NullChecks.checkParameter(this.owner, "");
                this.owner.dismiss();
                break;
            default:
                // A value that is not a Boolean fails here with ClassCastException before any
                // check runs.
                Boolean registered = (Boolean) value;
                int requestCode2 = BaseDialogFragment.requestCode;
                NullChecks.checkParameter(this.owner, "");
                NullChecks.checkValue(registered, "");
                if (registered) {
                    FragmentActivity activity = this.owner.getActivity();
                    // Fragments that are detached or hosted by another activity type are ignored
                    // silently.
                    if (activity != null && (activity instanceof BaseActivity)) {
                        BaseActivity relatedActivity = (BaseActivity) activity;
                        relatedActivity.notifyDismissed();
                    }
                }
                break;
        }
    }
}
