/*
 * Tracks a started, stopped or destroyed state for Glide lifecycle listeners, fans each state
 * change out to them, and replays the current state to any listener as soon as it is added. The
 * dispatch methods set the flag first, so a listener added during dispatch already sees the new
 * state.
 */
package app.ui;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CallbackRegistry2 implements Lifecycle {
    public boolean destroyed;
    public boolean started;
    public final Set observers;

    public CallbackRegistry2() {
        super();
        // A weak-keyed set, so a listener that is dropped elsewhere can be collected without a
        // call to removeListener.
        this.observers = Collections.newSetFromMap(new WeakHashMap());
    }

    @Override
    public final void addListener(LifecycleListener observer) {
        this.observers.add(observer);
        // Destroyed wins over started; nothing resets destroyed, so after dispatchDestroy every
        // new listener gets onDestroy.
        if (this.destroyed) {
            observer.onDestroy();
        } else if (this.started) {
            observer.onStart();
        } else {
            observer.onStop();
        }

    }

    public final void dispatchDestroy() {
        this.destroyed = true;
        // Loops over what CollectionUtils2.snapshot returns rather than over the live set.
        for (LifecycleListener observer : (ArrayList<LifecycleListener>) CollectionUtils2.snapshot(this.observers)) {
            observer.onDestroy();
        }

    }

    public final void dispatchStart() {
        this.started = true;
        for (LifecycleListener observer : (ArrayList<LifecycleListener>) CollectionUtils2.snapshot(this.observers)) {
            observer.onStart();
        }

    }

    public final void dispatchStop() {
        // Clears only started; a stop after destroy leaves destroyed set.
        this.started = false;
        for (LifecycleListener observer : (ArrayList<LifecycleListener>) CollectionUtils2.snapshot(this.observers)) {
            observer.onStop();
        }

    }

    @Override
    public final void removeListener(LifecycleListener observer) {
        this.observers.remove(observer);
    }
}
