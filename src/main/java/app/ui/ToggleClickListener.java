/*
 * Click listener that flips the host's toggleState between 1 and 2; any other state is left as it
 * is, and the click does nothing.
 */
package app.ui;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final HostAdapter host;

    public ToggleClickListener(HostAdapter hostAdapter) {
        this.host = hostAdapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int i = this.host.toggleState;
        if (i == 2) {
            this.host.setToggleState(1);
        } else if (i == 1) {
            this.host.setToggleState(2);
        }
    }
}
