/*
 * Forwards every click to the owner's handleClick with the index fixed at construction. One class
 * can then serve many views that differ only by index.
 */
package app.ui;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final BindingOwner owner;

    public IndexedClickListener(BindingOwner bindingOwner, int i) {
        this.owner = bindingOwner;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.handleClick(this.index);
    }
}
