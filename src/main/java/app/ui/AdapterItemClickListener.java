/*
 * Forwards each item click from an adapter-backed list to the host's selectItem, passing only the
 * clicked position.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public final class AdapterItemClickListener implements AdapterView.OnItemClickListener {
    public final ItemSelectionHost host;

    public AdapterItemClickListener(ItemSelectionHost host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.host.selectItem(position);
    }
}
