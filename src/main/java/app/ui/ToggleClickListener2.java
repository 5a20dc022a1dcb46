/*
 * On click, flips the owning ToggleViewModel's toggleable, reports it through notifyToggled, then
 * calls refresh after that notification.
 */
package app.ui;

import android.view.View;

public final class ToggleClickListener2 implements View.OnClickListener {

    public final ToggleViewModel owner;

    public ToggleClickListener2(ToggleViewModel toggleViewModel) {
        this.owner = toggleViewModel;
    }

    @Override
    public void onClick(View view) {
        ToggleViewModel toggleViewModel = this.owner;
        toggleViewModel.toggleable.toggle();
        toggleViewModel.notifyToggled(this.owner.toggleable);
        this.owner.refresh();
    }
}
