/*
 * Request bookkeeping with two layouts chosen by the constructor's type. With type 1, requests is
 * only a lock object, and addRequest fills a queue that runPendingRequests drains under that lock.
 * Any other type makes requests a weak-keyed set paired with a list; removeRequest and the type 0
 * toString use these two collections.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingRequests
{
    public final Object requests;
    public AbstractCollection pendingRequests;
    public boolean isPaused;
    public final int type;

    public PendingRequests(int itemType)
    {
        type = itemType;
        switch (type) {
            case 1:
                requests = new Object();
                break;
            default:
                // The set is backed by a WeakHashMap, so an entry can vanish once nothing else
                // holds the request.
                requests = Collections.newSetFromMap(new WeakHashMap());
                pendingRequests = new ArrayList();
        }
    }

    @Override
    public final String toString()
    {
        switch (type)
        {
            case 0:
                // Only type 0 prints its count and pause flag; every other type falls back to the
                // default text.
                return super.toString() + "{numRequests=" + ((Set) requests).size() + ", isPaused=" + isPaused + "}";
            default:
                return super.toString();
        }
    }

    public final void runPendingRequests(final CompletableTask terminal)
    {
        synchronized (requests)
        {
            // isPaused marks a drain in progress, so a second or re-entrant call returns at once
            // and the running drain picks up anything queued meanwhile.
            if (pendingRequests == null || isPaused)
                return;

            isPaused = true;
        }

        // Items are taken under the lock and dispatched outside of it.
        while (true)
        {
            ExecutorListener request;
            synchronized (requests)
            {
                request = (ExecutorListener) ((Queue) pendingRequests).poll();
                if (request == null)
                {
                    // The flag is cleared under the same lock that saw the queue empty; anything
                    // added after this waits for the next call.
                    isPaused = false;
                    return;
                }
            }
            ((ExecutorListener) request).dispatch(terminal);
        }
    }

    public final boolean removeRequest(PendingRequest req)
    {
        // A null request counts as removed and nothing is touched.
        if (req == null)
            return true;

        boolean needHide = ((Set) requests).remove(req);
        // The list removal is the left operand of the or, so it runs even when the set already
        // held the request; clear is called only if either held it.
        boolean removed = ((List) pendingRequests).remove(req) || needHide;

        if (removed)
            ((PendingRequest) req).clear();

        return removed;
    }

    public final void addRequest(ExecutorListener requestItem)
    {
        synchronized (requests)
        {
            // The queue is created on first add, so it stays null until a request arrives.
            if (pendingRequests == null)
                pendingRequests = new ArrayDeque();

            Queue queue = (Queue) pendingRequests;
            queue.add(requestItem);
        }
    }
}
