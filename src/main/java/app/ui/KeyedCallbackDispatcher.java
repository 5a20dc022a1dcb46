/*
 * Fans one LoadResult out to every listener queued under this key in CallbackRegistry. The list is
 * taken and removed while holding the shared lock, so a given list is delivered only once, and the
 * listeners are then called outside the lock.
 */
package app.ui;

import java.util.ArrayList;

public final class KeyedCallbackDispatcher implements ResultListener {
    public final String key;

    public KeyedCallbackDispatcher(String str) {
        this.key = str;
    }

    @Override // app.ui.ResultListener
    public final void onResult(Object obj) {
        ArrayList arrayList;
        LoadResult result = (LoadResult) obj;
        synchronized (CallbackRegistry.LOCK) {
            arrayList = (ArrayList) CallbackRegistry.callbacks.getOrDefault(this.key, null);
            // No listeners queued for this key, or they were already taken by an earlier result:
            // nothing to deliver.
            if (arrayList == null) {
                return;
            }
            CallbackRegistry.callbacks.remove(this.key);
        }
        // Runs after the lock is released, so a listener can register a new callback without
        // blocking on LOCK.
        for (int i = 0; i < arrayList.size(); i++) {
            ((ResultListener) arrayList.get(i)).onResult(result);
        }
    }
}
