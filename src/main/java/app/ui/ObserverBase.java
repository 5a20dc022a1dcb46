/*
 * Keeps a shared, lock-guarded list of weak references to observers and declares the callbacks
 * each observer must implement. Observers can be removed through the static unregister method.
 */
package app.ui;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class ObserverBase {
    public static final WeakReferenceList observers = new WeakReferenceList(0);
    public static final Object lock = new Object();

    public abstract boolean onSelected(int arg0);

    public abstract void onMessage(CharSequence arg0);

    public abstract void onShow();

    public abstract void onStateChanged();

    public abstract void onRefresh();

    public abstract void onProgress(int arg0);

    public abstract void onDismiss();

    /**
     * Removes every entry that refers to this observer by identity. It also prunes entries whose
     * referent has already been garbage collected. Removal goes through the iterator, so the list
     * is not changed by other means during the loop.
     */
    public static void unregister(ObserverBase observer) {
        synchronized (lock) {
            Iterator it = observers.iterator();
            while (it.hasNext()) {
                ObserverBase observer2 = (ObserverBase) ((WeakReference) it.next()).get();
                if (observer2 == observer || observer2 == null) {
                    it.remove();
                }
            }
        }
    }
}
