/*
 * Queues transition records for one container, keeping them both in a list and in a map by key.
 * enqueueTransition skips a signal that is already cancelled. Otherwise, under the list's lock, it
 * builds a record with its own CancellationSignal and stores it in both collections. It then hooks
 * the caller's cancellation to a FragmentStore and adds a QueueCallback to the record's listeners.
 */
package app.ui;

import androidx.core.os.CancellationSignal;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class TransitionQueue {
    public final ArrayList transitions = new ArrayList<>();
    public final HashMap transitionsByKey = new HashMap<>();
    public final ViewGroup container;

    public TransitionQueue(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    public final void enqueueTransition(int typeId, RequestData data, CancellationSignal dispatcherFragment) {
        if (dispatcherFragment.isCanceled()) {
            return;
        }
        // The list's monitor guards both collections, so other code that touches either of them
        // must lock on the list too.
        synchronized (this.transitions) {
            CancellationSignal manager = new CancellationSignal();
            SubRequest transitionRecord = new SubRequest(typeId, data, manager);
            this.transitions.add(transitionRecord);
            this.transitionsByKey.put(transitionRecord.key, transitionRecord);
            dispatcherFragment.setOnCancelListener(new FragmentStore(this, transitionRecord, manager));
            QueueCallback transitionLever = new QueueCallback(this, transitionRecord, 1);
            transitionRecord.listeners.add(transitionLever);
        }
    }
}
