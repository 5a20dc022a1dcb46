/*
 * Subclasses see only a generic change signal, because positions, counts and payloads passed to
 * the range methods are dropped. The range methods are final, so subclasses cannot override them.
 */
package app.ui;

// Every change notification is forwarded to the single no-argument callback.
public abstract class RedirectingCallback extends ItemRangeCallback {
    @Override
    public final void onItemRangeInserted(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int i, int i2) {
        onChanged();
    }
}
