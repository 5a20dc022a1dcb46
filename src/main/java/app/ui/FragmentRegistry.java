/*
 * Keeps two kinds of state, chosen by the constructor. The no-argument form tracks fragments: an
 * ordered list of added fragments, and a map from each fragment's mWho to its state holder, where
 * a removed fragment leaves a null placeholder until removeInactiveFragments clears it. In that
 * form mHost must be set to a RetainedFragmentStore before active fragments are added or removed.
 * The three-argument form instead holds a transition queue, one queued sub-request and a
 * cancellation signal, and onFinished removes that sub-request from the queue.
 */
package app.ui;

import androidx.core.os.CancellationSignal;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class FragmentRegistry implements TransitionStep {
    // Each field holds different data depending on which constructor built the instance.
    public final Object mAdded;
    public final Object mActive;
    /**
     * Not final and not set by the no-argument constructor, so it is assigned from outside.
     */
    public Object mHost;

    public FragmentRegistry() {
        this.mAdded = new ArrayList();
        this.mActive = new HashMap();
    }

    /**
     * Removing null from the values view deletes the map entries left behind by
     * removeActiveFragment.
     */
    public final void removeInactiveFragments() {
        Collection<RequestData> values = ((HashMap) this.mActive).values();
        values.removeAll(Collections.singleton(null));
    }

    /**
     * Adding the same fragment twice throws. The contains check runs outside the lock, and only
     * the add itself is synchronized.
     */
    public final void addFragment(Fragment fragment) {
        if (((ArrayList) this.mAdded).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (this.mAdded) {
            ((ArrayList) this.mAdded).add(fragment);
        }
        // Marks the fragment as added only after it is in the list.
        fragment.mAdded = true;
    }

    /**
     * If mWho already has a non-null holder, the call returns early, so the retained-state sync
     * below is skipped. A null placeholder counts as absent and is overwritten.
     */
    public final void addActiveFragment(RequestData requestData) {
        Fragment fragmentBase = requestData.fragment;
        String appOptions = fragmentBase.mWho;
        if (((HashMap) this.mActive).get(appOptions) != null) {
            return;
        }
        ((HashMap) this.mActive).put(fragmentBase.mWho, requestData);
        // Applies a retain-instance change made while the fragment was detached, then clears the
        // marker so it is applied only once.
        if (fragmentBase.mRetainInstanceChangedWhileDetached) {
            if (fragmentBase.mRetainInstance) {
                ((RetainedFragmentStore) this.mHost).addRetainedFragment(fragmentBase);
            } else {
                ((RetainedFragmentStore) this.mHost).removeRetainedFragment(fragmentBase);
            }
            fragmentBase.mRetainInstanceChangedWhileDetached = false;
        }
        if (FragmentLog.isLoggable(2)) {
            new StringBuilder("Added fragment to active set ").append(fragmentBase);
        }
    }

    /**
     * The retained entry is removed whenever the fragment retains its instance, even if it was not
     * in the active map.
     */
    public final void removeActiveFragment(RequestData requestData) {
        Fragment fragmentBase = requestData.fragment;
        if (fragmentBase.mRetainInstance) {
            ((RetainedFragmentStore) this.mHost).removeRetainedFragment(fragmentBase);
        }
        // Stores null instead of removing the key. If the previous value was already null or
        // missing, the method returns without further work.
        if (((HashMap) this.mActive).put(fragmentBase.mWho, null) == null) {
            return;
        }
        if (FragmentLog.isLoggable(2)) {
            new StringBuilder("Removed fragment from active set ").append(fragmentBase);
        }
    }

    /**
     * Asks each active fragment in turn and returns the first non-null match. HashMap iteration
     * order decides which fragment is asked first.
     */
    public final Fragment findActiveFragmentByWho(String str) {
        for (RequestData requestData : (Collection<RequestData>) ((HashMap) this.mActive).values()) {
            if (requestData != null) {
                Fragment findFragmentByWho = requestData.fragment.findFragmentByWho(str);
                if (findFragmentByWho != null) {
                    return findFragmentByWho;
                }
            }
        }
        return null;
    }

    /**
     * Includes a null for every placeholder, so the list has one element per map entry, with no
     * defined order.
     */
    public final ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        for (RequestData requestData : (Collection<RequestData>) ((HashMap) this.mActive).values()) {
            if (requestData != null) {
                arrayList.add(requestData.fragment);
            } else {
                arrayList.add(null);
            }
        }
        return arrayList;
    }

    /**
     * Returns null both for an unknown mWho and for a removed fragment whose placeholder remains.
     */
    public final Fragment getActiveFragment(String str) {
        RequestData appOptions = (RequestData) ((HashMap) this.mActive).get(str);
        if (appOptions != null) {
            return appOptions.fragment;
        }
        return null;
    }

    public final List getAddedFragments() {
        // Checked without the lock. An empty list returns the shared immutable empty list, which
        // callers must not modify.
        if (((ArrayList) this.mAdded).isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList arrayList;
        synchronized (this.mAdded) {
            // Copies under the lock so that later adds do not change the caller's list.
            arrayList = new ArrayList((ArrayList) this.mAdded);
        }
        return arrayList;
    }

    public final RequestData getStateManager(String str) {
        return (RequestData) ((HashMap) this.mActive).get(str);
    }

    /**
     * Unlike getActiveFragments, this skips placeholders and returns only live holders.
     */
    public final ArrayList getActiveStateManagers() {
        ArrayList arrayList = new ArrayList();
        for (RequestData requestData : (Collection<RequestData>) ((HashMap) this.mActive).values()) {
            if (requestData != null) {
                arrayList.add(requestData);
            }
        }
        return arrayList;
    }

    /**
     * Transition form: mHost is the queue, mAdded the sub-request and mActive the signal to
     * notify.
     */
    public FragmentRegistry(TransitionQueue transitionQueue, SubRequest subRequest, CancellationSignal dispatcher) {
        this.mHost = transitionQueue;
        this.mAdded = subRequest;
        this.mActive = dispatcher;
    }

    @Override // app.ui.TransitionStep
    public final void onFinished() {
        // Holds the queue's transitions lock across both removals and the notification, so other
        // code synchronized on that lock sees either both removals or neither. The sub-request
        // leaves the list, its request key leaves transitionsByKey, and notifyChanged is called on
        // the signal.
        synchronized (((TransitionQueue) this.mHost).transitions) {
            ((TransitionQueue) this.mHost).transitions.remove((SubRequest) this.mAdded);
            ((TransitionQueue) this.mHost).transitionsByKey.remove(((SubRequest) this.mAdded).request);
            ((CancellationSignal) this.mActive).notifyChanged();
        }
    }
}
