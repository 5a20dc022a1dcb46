/*
 * Handles the results an OwnerFragment observes, with the kind given at construction choosing the
 * branch. Kind 0 starts the Intent it receives. Kind 1 maps a Status2 to dismissing the fragment,
 * then either emits a dismissed event or opens a dialog. Any other kind ignores its value and
 * calls reload on the fragment.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

public final class EventObserver implements ResultCallback6 {
    public final int kind;
    public final OwnerFragment fragment;

    public EventObserver(OwnerFragment ownerFragment, int kind) {
        this.kind = kind;
        this.fragment = ownerFragment;
    }

    @Override // app.ui.ResultCallback6
    public final void onResult(Object obj) {
        int kind = this.kind;
        OwnerFragment ownerFragment = this.fragment;
        switch (kind) {
            case 0:
                Intent intent = (Intent) obj;
                int dialogId = OwnerFragment.DIALOG_ID;
                RuntimeChecks.checkNotNullParameter(ownerFragment, "this$0");
                ownerFragment.startActivity(intent);
                return;
            case 1:
                Status2 status = (Status2) obj;
                int dialogIdForStatus = OwnerFragment.DIALOG_ID;
                RuntimeChecks.checkNotNullParameter(ownerFragment, "this$0");
                // A null status maps to -1, so it takes the final branch along with every status
                // whose mapped index is neither 1 nor 2.
                int statusIndex = status == null ? -1 : EnumSwitchMap2.$SwitchMap$app$ui$Status2[status.ordinal()];
                if (statusIndex == 1) {
                    // sharedViewModel must be initialised before this status arrives, or the call
                    // throws. The event is emitted before the fragment is dismissed.
                    SharedViewModel sharedViewModel = ownerFragment.sharedViewModel;
                    if (sharedViewModel == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("sharedViewModel");
                        throw null;
                    }
                    sharedViewModel.dismissedEvent.emit(Boolean.TRUE);
                    ownerFragment.dismiss();
                    return;
                } else if (statusIndex != 2) {
                    ownerFragment.dismiss();
                    FragmentActivity activity = ownerFragment.getActivity();
                    // The dialog is skipped when the fragment is no longer attached to an
                    // activity. Both dialog branches differ only in the OwnerCallback kind, 1 here
                    // and 0 below.
                    if (activity != null) {
                        AppUtils.showDialog(activity, false, new OwnerCallback(ownerFragment, 1), 7);
                        return;
                    }
                    return;
                } else {
                    ownerFragment.dismiss();
                    FragmentActivity activity2 = ownerFragment.getActivity();
                    if (activity2 != null) {
                        AppUtils.showDialog(activity2, false, new OwnerCallback(ownerFragment, 0), 7);
                        return;
                    }
                    return;
                }
            default:
                Void event = (Void) obj;
                int dialogIdForEvent = OwnerFragment.DIALOG_ID;
                RuntimeChecks.checkNotNullParameter(ownerFragment, "this$0");
                ownerFragment.reload();
                return;
        }
    }
}
