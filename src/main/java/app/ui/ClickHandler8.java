/*
 * Forwards a view click to its EkycUserInfoInputFragment owner by calling moveFocusToNextField on
 * it. The owner and an integer click type are fixed at construction, so one class can serve
 * several views, and onClick reads both fields before switching on the type.
 */
package app.ui;

import android.view.View;

public final class ClickHandler8 implements View.OnClickListener { 
    /**
     * Set by whoever creates the handler and never validated; values other than 0 and 1 fall to
     * the default branch.
     */
    public final int clickType;
    public final EkycUserInfoInputFragment owner;
    public ClickHandler8(EkycUserInfoInputFragment ekycUserInfoInputFragment, int i) {
        this.clickType = i;

        this.owner = ekycUserInfoInputFragment;
    }

    @Override // android.view.View.OnClickListener

    public final void onClick(View view) {
        int i = this.clickType;
        EkycUserInfoInputFragment ekycUserInfoInputFragment = this.owner;

        // Every clickType, including unlisted values, calls moveFocusToNextField on the owner, so
        // the type does not change what happens.
        switch (i) {
            case 0: {
                int requestCode = EkycUserInfoInputFragment.REQUEST_CODE;
                ekycUserInfoInputFragment.moveFocusToNextField();
                return;
            }
            case 1: {
                int requestCode = EkycUserInfoInputFragment.REQUEST_CODE;
                ekycUserInfoInputFragment.moveFocusToNextField();
                return;
            }
            default: {
                int requestCode = EkycUserInfoInputFragment.REQUEST_CODE;
                ekycUserInfoInputFragment.moveFocusToNextField();
                return;
            }
        }
    }
}
