/*
 * Dialog that hands the back button to its owning fragment, with the behaviour picked by type; the
 * default Dialog back handling is never invoked. For type 0, back pops the owner's child fragment
 * stack. At its first entry, the owner may handle the press instead, and if it does not, the owner
 * is dismissed. Every other type requires the owner to be a CountryDialogFragment. With nothing
 * selected, back shows its list again; with a selection, it hides the list and dismisses the
 * dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.FragmentManager;

public final class OwnerDialog extends Dialog {

    public final int type;
    public final BaseDialogFragment owner;


    public OwnerDialog(BaseDialogFragment owner, Context context, int type) {
        super(context);
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onBackPressed() {
        switch (type) {
            case 0:
                FragmentManager container = owner.getChildFragmentManager();
                // A count of 0 or 1 means nothing is left to pop inside the dialog, so the press
                // goes to the owner instead.
                boolean atFirstEntry = container.getBackStackEntryCount() <= 1;

                if (atFirstEntry) {
                    if (!owner.consumeBackPress()) {
                        owner.dismissAllowingStateLoss();
                    }
                } else {
                    container.popBackStack();
                }
                break;
            default:
                // Class.cast throws ClassCastException when a nonzero type is paired with an owner
                // of another class.
                CountryDialogFragment dialog = CountryDialogFragment.class.cast(owner);
                Number dialogResult = dialog.selectedIndex;
                if (dialogResult == null) {
                    DialogCountryBinding binding = dialog.binding;
                    if (binding == null) {
                        // A binding that was never set is reported by throwUninitialized, and
                        // throw null ensures the branch cannot continue even if that call returns.
                        KotlinSupport.throwUninitialized("binding");
                        throw null;
                    }

                    GridAdapter viewElement = binding.recyclerView;
                    // With no selection yet, back reveals the recycler list rather than closing
                    // the dialog.
                    viewElement.setVisibility(View.VISIBLE);
                } else {
                    dialogResult.intValue();
                    DialogCountryBinding binding = dialog.binding;
                    if (binding == null) {
                        KotlinSupport.throwUninitialized("binding");
                        throw null;
                    }

                    GridAdapter viewElement = binding.recyclerView;
                    viewElement.setVisibility(View.GONE);
                    dialog.dismissAllowingStateLoss();
                }
                break;
        }


    }



}
