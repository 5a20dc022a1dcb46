/*
 * Adapts a one-argument function call to a click on the charge fragment. Kind 0 reloads the view
 * model's data, and any other kind re-runs setupViews. invoke always returns the shared
 * ActionEvent.instance.
 */
package app.ui;

import android.view.View;

public final class ClickHandler7 extends FunctionBase implements Transformer5 {
    public final int kind;
    public final GinkoPayChargeFragment presenter;

    public ClickHandler7(GinkoPayChargeFragment presenter, int i) {
        super(1);
        this.kind = i;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1) {
        Object result;
        // Both branches are identical, and the real dispatch on kind happens inside handleClick.
        switch (kind) {
            case 0: {
                handleClick((View) p1);
                result = ActionEvent.instance;
            break;
            }
            default: {
                handleClick((View) p1);
                result = ActionEvent.instance;
            break;
            }
        }
        return result;
    }

    public final void handleClick(View it) {
        int i = kind;
        GinkoPayChargeFragment chargeFragment = presenter;
        switch (i) {
            case 0: {
                // This throws if the clicked view is null, before any call reaches the fragment.
                Intrinsics.checkNotNullParameter(it, "it");
                chargeFragment.getViewModel().reloadData();
            return;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                chargeFragment.setupViews();
            return;
            }
        }
    }
}
