/*
 * Lets a holder notify its listener. The listener is read under the object's lock and the call is
 * made after the lock is released, so a listener that reacts does not run while the lock is held.
 */
package app.ui;

public abstract class ObservableHolder {
    /**
     * transient keeps the listener out of serialized state.
     */
    public transient TransactionListDefaults listener;

    public final void notifyChanged(int id) {
        MaskedItemList listNonNull;
        synchronized (this) {
            listNonNull = listener;
            // With no listener, the notification is dropped.
            if (listNonNull == null) {
                return;
            }
        }
        listNonNull.removeItem(id, this);
    }
}
