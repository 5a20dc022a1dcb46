/*
 * Single-method callback that receives a view holder wrapper and an integer action value.
 */
package app.ui;

public interface ItemActionListener {

    void onItemAction(ViewHolderWrapper holder, int actionMask);
}
