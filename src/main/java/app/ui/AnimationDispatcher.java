/*
 * Routes fragment lifecycle events and animation-finish callbacks through one class whose role is
 * chosen by kind, with owner and payload typed only by that role. The kind 0 form holds a
 * FragmentManager in owner and a CopyOnWriteArrayList of EnabledHolder in payload. Each dispatchOn
 * method first forwards the same event, with the flag set to true, to the dispatcher of the parent
 * fragment's manager, and then walks its own list. onFinished cancels a request's pending signals
 * for kind 1 and clears a view's animation for every other kind. The Animation and Animator
 * constructors wrap one animation object each, and transform returns payload as an
 * ActivityResultRegistry.
 */
package app.ui;

import androidx.core.os.CancellationSignal;

import androidx.fragment.app.Fragment;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import app.ui.ActivityResultRegistry;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.fragment.app.FragmentManager;

public final class AnimationDispatcher
        implements Listener, Transformer2 {

    /**
     * Set to 0 by the FragmentManager constructor and to 4 by both animation constructors; the
     * three-argument constructor accepts any value, and onFinished only tells 1 apart from the
     * rest.
     */
    public final int kind;
    /**
     * Holds the FragmentManager for kind 0, the ViewTransitionQueue read by onFinished for kind 1,
     * the Animator for the Animator constructor, and null for the Animation constructor.
     */
    public final Object owner;
    /**
     * Holds the holder list for kind 0, the BaseRequest key for kind 1, the View cleared in
     * onFinished's default branch, or the Animation; transform expects an ActivityResultRegistry
     * here.
     */
    public final Object payload;

    @Override
    public void onFinished() {
        int k = kind;
        Object p = payload;

        // Any kind other than 1, including 0 and 4, takes the default branch and needs payload to
        // be a View or the cast throws ClassCastException.
        switch (k) {
            default:
                ((View) p).clearAnimation();
                break;
            case 1:
                ViewTransitionQueue queue = (ViewTransitionQueue) owner;

               BaseRequest req = (BaseRequest) p;

               // Taking the set out of the map with remove means it is handled once; a second call
               // for the same request gets null and cancels nothing.
               HashSet < CancellationSignal > set = (HashSet < CancellationSignal >) queue.pendingRunnables.remove(req);

                // Null when the request was never registered or was already finished.
                if (set != null) {
                    for (CancellationSignal disp : set) {
                        disp.cancel();
                    }
                }
                break;
        }
    }
    public AnimationDispatcher(FragmentManager fm) {

        kind = 0;
        // CopyOnWriteArrayList iterators work on a snapshot, so the loops below may keep iterating
        // while dispatchOnTransitionEnd removes entries from this list, without a
        // ConcurrentModificationException.
        payload = new CopyOnWriteArrayList < EnabledHolder >();
        owner = fm;
    }

    /**
     * Ancestors are notified before this manager's own holders. For a child manager under fragment
     * F, dispatchOnCreate(false) first calls F's manager's dispatcher with true, which climbs
     * further in turn, and only after that walks the child's list.
     */
    public void dispatchOnCreate(boolean isForLifecycleEvent) {

        FragmentManager manager = (FragmentManager) owner;
        Fragment parent = manager.parentFragment;

        if (parent != null) {

            parent.getParentFragmentManager().animationDispatcher.
                    dispatchOnCreate(true);
        }

        CopyOnWriteArrayList < EnabledHolder > list = (CopyOnWriteArrayList < EnabledHolder > ) payload;

        for (EnabledHolder holder : list) {

            // Holders are skipped only when the call was forwarded from a descendant (flag true)
            // and their enabled field is false; a direct call with false visits every holder.
            if (isForLifecycleEvent && holder.enabled == false) {

                continue;
            }

            // Nothing to do for this event beyond requiring the registered callback.
            holder.info.getClass();
        }
    }

    /**
     * Follows the same order as dispatchOnCreate: ancestors first with true, then this list.
     */
    public void dispatchOnStart(boolean isForLifecycleEvent) {

        FragmentManager manager = (FragmentManager) owner;
        Fragment parent = manager.parentFragment;

        if (parent != null) {

            parent.getParentFragmentManager().animationDispatcher.
                    dispatchOnStart(true);
        }

        CopyOnWriteArrayList < EnabledHolder > list = (CopyOnWriteArrayList < EnabledHolder > ) payload;

        for (EnabledHolder holder : list) {

            if (isForLifecycleEvent && holder.enabled == false) {

                continue;
            }

            // getClass throws NullPointerException when info is null and has no other effect; no
            // method of the callback is called.
            holder.info.getClass();
        }
    }

    /**
     * Forwards the same fragment and view up the chain, then for each eligible holder whose
     * TypedHolder was registered for this exact fragment, removes that holder from the owner
     * manager's dispatcher list and clears the view through AnimationRemover.
     */
    public void dispatchOnTransitionEnd(Fragment fragment, View view, boolean isForLifecycleEvent) {

        FragmentManager manager = (FragmentManager) owner;
        Fragment parent = manager.parentFragment;

        if (parent != null) {

            parent.getParentFragmentManager().animationDispatcher.
                    dispatchOnTransitionEnd(fragment,
                            view, true);
        }

        CopyOnWriteArrayList < EnabledHolder > list = (CopyOnWriteArrayList < EnabledHolder > ) payload;

        for (EnabledHolder holder : list) {

            if (isForLifecycleEvent && holder.enabled == false) {

                continue;
            }

            // Every eligible holder's info must be a TypedHolder, or this cast throws
            // ClassCastException.
            TypedHolder typedHolder = (TypedHolder) holder.info;

            // Compares by reference, so only the same Fragment instance matches, not an equal one.
            if (fragment != typedHolder.part1) {
                continue;
            }

            {
                AnimationDispatcher dispatcher = manager.animationDispatcher;

                {
                    CopyOnWriteArrayList < Object> wrapped = (CopyOnWriteArrayList < Object> ) dispatcher.payload;

                    // Searches under the list's lock by index for the first entry whose info is
                    // this very TypedHolder and removes only that one, so each matching visit
                    // removes one entry.
                    synchronized (wrapped) {

                        CopyOnWriteArrayList < Object> original = (CopyOnWriteArrayList < Object> ) dispatcher.payload;

                        // The size is read once, so the break right after remove keeps the loop
                        // from indexing the shortened list with the old bound.
                        int size = original.size();

                        for (int idx = 0; idx < size; idx++) {

                            Object item =
                                    ((CopyOnWriteArrayList < Object> ) dispatcher.payload).get(idx);

                            EnabledHolder enabledHolder = (EnabledHolder) item;

                            if (enabledHolder.info == typedHolder) {

                                ((CopyOnWriteArrayList < Object> ) dispatcher.payload).remove(idx);

                                break;
                            }
                        }
                    }
                }

                AnimationRemover remover = (AnimationRemover) typedHolder.part3;
                FrameLayout layout = (FrameLayout) typedHolder.part2;
                // Throws NullPointerException if part3 is null before the static remove call,
                // which itself only receives the view and the FrameLayout from part2.
                remover.getClass();
                AnimationRemover.remove(view, layout);
            }
        }
    }

    /**
     * Same pattern: ancestors first with true, then this list, skipping disabled holders only when
     * forwarded.
     */
    public void dispatchOnResume(
            boolean isForLifecycleEvent) {

        FragmentManager manager = (FragmentManager) owner;
        Fragment parent = manager.parentFragment;

        if (parent != null) {

            parent.getParentFragmentManager().
                    animationDispatcher.dispatchOnResume(true);
        }

        CopyOnWriteArrayList < EnabledHolder > list = (CopyOnWriteArrayList < EnabledHolder > ) payload;

        for (EnabledHolder holder : list) {

            if (isForLifecycleEvent && holder.enabled == false) {

                continue;
            }

            holder.info.getClass();
        }
    }

    /**
     * Same order as the other dispatch methods: parent chain first, then local holders.
     */
    public void dispatchOnPause(boolean isForLifecycleEvent) {

        FragmentManager manager = (FragmentManager) owner;
        Fragment parent = manager.parentFragment;

        if (parent != null) {

            parent.getParentFragmentManager().
                    animationDispatcher.dispatchOnPause(true);
        }

        CopyOnWriteArrayList < EnabledHolder > list = (CopyOnWriteArrayList < EnabledHolder > ) payload;

        for (EnabledHolder holder : list) {

            if (isForLifecycleEvent && holder.enabled == false) {

                continue;
            }

            holder.info.getClass();
        }
    }

    /**
     * Same pattern as dispatchOnCreate, applied to the stop event.
     */
    public void dispatchOnStop(boolean isForLifecycleEvent) {

        FragmentManager manager = (FragmentManager) owner;
        Fragment parent = manager.parentFragment;

        if (parent != null) {

            parent.getParentFragmentManager().animationDispatcher.
                    dispatchOnStop(true);
        }

        CopyOnWriteArrayList < EnabledHolder > list = (CopyOnWriteArrayList < EnabledHolder > ) payload;

        for (EnabledHolder holder : list) {

            if (isForLifecycleEvent && holder.enabled == false) {

                continue;
            }

            holder.info.getClass();
        }
    }

    /**
     * Uses an explicit iterator over the list, which walks a snapshot taken at the call, so
     * holders removed during the walk are still visited.
     */
    public void dispatchOnDestroy(boolean isForLifecycleEvent) {

        FragmentManager manager = (FragmentManager) owner;
        Fragment parent = manager.parentFragment;

        if (parent != null) {

            parent.getParentFragmentManager().animationDispatcher.
                    dispatchOnDestroy(true);
        }

        CopyOnWriteArrayList < EnabledHolder > list = (CopyOnWriteArrayList < EnabledHolder > ) payload;

        Iterator < EnabledHolder > iterator = list.iterator();

        while (iterator.hasNext()) {

            EnabledHolder holder = (EnabledHolder) iterator.next();

            if (isForLifecycleEvent && holder.enabled == false) {

                continue;
            }

            holder.info.getClass();
        }
    }

    /**
     * Same pattern: parent chain with true, then local holders with the enabled filter.
     */
    public void dispatchOnSaveState(boolean isForLifecycleEvent) {

        FragmentManager manager = (FragmentManager) owner;
        Fragment parent = manager.parentFragment;

        if (parent != null) {

            parent.getParentFragmentManager().
                    animationDispatcher.dispatchOnSaveState(true);
        }

        CopyOnWriteArrayList < EnabledHolder > list = (CopyOnWriteArrayList < EnabledHolder > ) payload;

        for (EnabledHolder holder : list) {

            if (isForLifecycleEvent && holder.enabled == false) {

                continue;
            }

            holder.info.getClass();
        }
    }

    /**
     * Same pattern as dispatchOnSaveState, applied to restoring state.
     */
    public void dispatchOnRestoreState(boolean isForLifecycleEvent) {

        FragmentManager manager = (FragmentManager) owner;
        Fragment parent = manager.parentFragment;

        if (parent != null) {

            parent.getParentFragmentManager().
                    animationDispatcher.dispatchOnRestoreState(true);
        }

        CopyOnWriteArrayList < EnabledHolder > list = (CopyOnWriteArrayList < EnabledHolder > ) payload;

        for (EnabledHolder holder : list) {

            if (isForLifecycleEvent && holder.enabled == false) {

                continue;
            }

            holder.info.getClass();
        }
    }

    /**
     * Same pattern: ancestors notified before this manager's holders.
     */
    public void dispatchOnActivityCreated(boolean isForLifecycleEvent) {

        FragmentManager manager = (FragmentManager) owner;
        Fragment parent = manager.parentFragment;

        if (parent != null) {

            parent.getParentFragmentManager().animationDispatcher.
                    dispatchOnActivityCreated(true);
        }

        CopyOnWriteArrayList < EnabledHolder > list = (CopyOnWriteArrayList < EnabledHolder > ) payload;

        for (EnabledHolder holder : list) {

            if (isForLifecycleEvent && holder.enabled == false) {

                continue;
            }

            holder.info.getClass();
        }
    }

    /**
     * Reads manager.host.context first, so the host must be non-null even when no holder is
     * registered; otherwise it follows the usual forwarding order.
     */
    public void dispatchOnAttach(boolean isForLifecycleEvent) {

        FragmentManager manager = (FragmentManager) owner;
        Context context = manager.host.context;

        Fragment parent = manager.parentFragment;

        if (parent != null) {

            parent.getParentFragmentManager().animationDispatcher.
                    dispatchOnAttach(true);
        }

        CopyOnWriteArrayList < EnabledHolder > list = (CopyOnWriteArrayList < EnabledHolder > ) payload;

        for (EnabledHolder holder : list) {

            if (isForLifecycleEvent && holder.enabled == false) {

                continue;
            }

            holder.info.getClass();
        }
    }

    /**
     * Same pattern: parent chain first, then local holders.
     */
    public void dispatchOnDetach(boolean isForLifecycleEvent) {

        FragmentManager manager = (FragmentManager) owner;
        Fragment parent = manager.parentFragment;

        if (parent != null) {

            parent.getParentFragmentManager().animationDispatcher.
                    dispatchOnDetach(true);
        }

        CopyOnWriteArrayList < EnabledHolder > list = (CopyOnWriteArrayList < EnabledHolder > ) payload;

        for (EnabledHolder holder : list) {

            if (isForLifecycleEvent && holder.enabled == false) {

                continue;
            }

            holder.info.getClass();
        }
    }

    /**
     * Like dispatchOnAttach, it dereferences manager.host before forwarding, then walks local
     * holders.
     */
    public void dispatchOnViewCreated(boolean isForLifecycleEvent) {

        FragmentManager manager = (FragmentManager) owner;

        Context context = manager.host.context;

        Fragment parent = manager.parentFragment;

        if (parent != null) {

            parent.getParentFragmentManager().
                    animationDispatcher.dispatchOnViewCreated(true);
        }

        CopyOnWriteArrayList < EnabledHolder > list = (CopyOnWriteArrayList < EnabledHolder > ) payload;

        for (EnabledHolder holder : list) {

            if (isForLifecycleEvent && holder.enabled == false) {

                continue;
            }

            holder.info.getClass();
        }
    }

    /**
     * Same pattern as the other dispatch methods, applied to view destruction.
     */
    public void dispatchOnViewDestroy(boolean isForLifecycleEvent) {

        FragmentManager manager = (FragmentManager) owner;
        Fragment parent = manager.parentFragment;

        if (parent != null) {

            parent.getParentFragmentManager().
                    animationDispatcher.dispatchOnViewDestroy(true);
        }

        CopyOnWriteArrayList < EnabledHolder > list = (CopyOnWriteArrayList < EnabledHolder > ) payload;

        for (EnabledHolder holder : list) {

            if (isForLifecycleEvent && holder.enabled == false) {

                continue;
            }

            holder.info.getClass();
        }
    }

    /**
     * Stores all three values unchanged; the kind 1 path in onFinished needs owner to be a
     * ViewTransitionQueue and payload to be the request key.
     */
    public AnimationDispatcher(int kind, Object owner, Object payload) {

        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    public AnimationDispatcher(Animation animation) {

        kind = 4;

        payload = animation;
        owner = null;

        // The check runs after the fields are set, but the throw means no object escapes when the
        // animation is null.
        if (payload == null) {
            throw new IllegalStateException("Animation cannot be null");
        }

    }

    /**
     * Keeps the Animator in owner and leaves payload null; unlike the Animation constructor it
     * does not check for null.
     */
    public AnimationDispatcher(Animator animator) {

        kind = 4;
        payload = null;
        owner = animator;
    }

    /**
     * Ignores its argument and returns payload; if payload is not an ActivityResultRegistry the
     * cast throws ClassCastException.
     */
    @Override
    public Object transform(Object unused) {

        return ((ActivityResultRegistry) payload);
    }
}
