package app.ui;

import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.tortazo.vpoint.R;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The base of the app's layout bindings (the data binding runtime's ViewDataBinding): it holds the
 * root view, maps the views of an inflated layout to slots, observes the LiveData values and child
 * bindings a binding registers, and reruns executeBindings on the next frame when one changes.
 */
public abstract class DataBindingBase {

    /** Queue of the field listeners whose binding was collected; drained before each rebind. */
    public static final ReferenceQueue<DataBindingBase> referenceQueue = new ReferenceQueue<>();

    /** Runs a deferred rebind once the root view is attached to a window. */
    public static final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            DataBindingBase binding = getBinding(view);
            if (binding != null) {
                binding.updateRunnable.run();
            }
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    };

    /** Listener kind for registerObservable: listens to the value as a property of the binding. */
    public static final int propertyListenerCreator = 0;

    /** The root view of the bound layout. */
    public final View root;

    /** The binding component handed in at creation (null: the default one). */
    public final Object bindingComponent;

    /** True while a rebind is scheduled and not yet run. */
    public boolean valid;

    /** Runs the scheduled rebind (drains the reference queue, then executes pending bindings). */
    public final Runnable updateRunnable = new RebindRunnable(this);

    /** The owner whose lifecycle the observed LiveData values follow. */
    public LifecycleOwner lifecycleOwner;

    /** The binding whose layout includes this one (it rebinds for this one), or null. */
    public DataBindingBase containingBinding;

    /** Binds the roots of included layouts for mapBindings (ViewBindings sets it: it builds bindings). */
    public static IncludeBinder includeBinder;

    private FieldListener[] fieldListeners;
    private final List<FieldListener> propertyListeners = new ArrayList<>();
    private final Choreographer.FrameCallback frameCallback;
    private StartObserver startObserver;
    private boolean executingBindings;

    protected DataBindingBase(int localFieldCount, View root, Object bindingComponent) {
        this.bindingComponent = bindingComponent;
        this.fieldListeners = new FieldListener[localFieldCount];
        this.root = root;
        this.frameCallback = new ChoreographerFrameCallback(this);
    }

    /** Whether a bound value changed since the last executeBindings. */
    public abstract boolean hasPendingBindings();

    /** Marks every binding expression dirty and rebinds. */
    public abstract void invalidateAll();

    /** Called when the value registered in slot localFieldId changed; true asks for a rebind. */
    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    /** Writes the current values into the views. */
    public abstract void executeBindings();

    /** Runs executeBindings now if anything is pending. */
    public void executePendingBindings() {
        if (executingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executingBindings = true;
        executeBindings();
        executingBindings = false;
    }

    /** Rebinds at once (the scheduled rebind ends here). */
    public void rebindNow() {
        executePendingBindings();
    }

    /** Asks for a rebind on the next frame (see scheduleRebind); an included binding asks its container. */
    public void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        scheduleRebind();
    }

    /**
     * Schedules executePendingBindings for the next frame; waits while the lifecycle owner is not
     * started (it rebinds on start).
     */
    public void scheduleRebind() {
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (valid) {
                return;
            }
            valid = true;
        }
        Choreographer.getInstance().postFrameCallback(frameCallback);
    }

    /** Sets the owner the registered LiveData values are observed with. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (this.lifecycleOwner == owner) {
            return;
        }
        if (this.lifecycleOwner != null && startObserver != null) {
            this.lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        this.lifecycleOwner = owner;
        if (owner != null) {
            if (startObserver == null) {
                startObserver = new StartObserver(this);
            }
            owner.getLifecycle().addObserver(startObserver);
        }
        for (FieldListener listener : fieldListeners) {
            if (listener != null) {
                listener.setLifecycleOwner(owner);
            }
        }
    }

    /**
     * Observes the value (a LiveData or a child binding) in slot localFieldId, replacing what the
     * slot observed before; returns true when the slot changed.
     */
    public boolean updateRegistration(int localFieldId, Object observable) {
        if (localFieldId >= fieldListeners.length) {
            fieldListeners = Arrays.copyOf(fieldListeners, localFieldId + 1);
        }
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener listener = fieldListeners[localFieldId];
        if (listener == null) {
            registerTo(localFieldId, observable);
            return true;
        }
        if (listener.target == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, observable);
        return true;
    }

    /** Observes the LiveData in slot localFieldId. */
    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return updateRegistration(localFieldId, liveData);
    }

    /** Observes the value in slot localFieldId with the given listener kind. */
    public boolean registerObservable(int localFieldId, Object observable, int listenerKind) {
        return updateRegistration(localFieldId, observable);
    }

    /** Tells the bindings that observe this one as a property that field fieldId changed. */
    public void notifyPropertyChanged(int fieldId) {
        for (FieldListener listener : new ArrayList<>(propertyListeners)) {
            DataBindingBase binding = listener.get();
            if (binding != null) {
                binding.dispatchFieldChange(listener.localFieldId, this, fieldId);
            }
        }
    }

    /** Tells the bindings that observe this one that all its fields changed. */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    private boolean unregisterFrom(int localFieldId) {
        FieldListener listener = fieldListeners[localFieldId];
        if (listener == null) {
            return false;
        }
        listener.unregister();
        fieldListeners[localFieldId] = null;
        return true;
    }

    private void registerTo(int localFieldId, Object observable) {
        FieldListener listener = new FieldListener(this, localFieldId, observable);
        fieldListeners[localFieldId] = listener;
        if (lifecycleOwner != null) {
            listener.setLifecycleOwner(lifecycleOwner);
        }
        listener.register();
    }

    private void dispatchFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, fieldId, object)) {
            requestRebind();
        }
    }

    /** The binding stored on a bound root view, or null. */
    public static DataBindingBase getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(R.id.dataBinding);
        return tag instanceof DataBindingBase ? (DataBindingBase) tag : null;
    }

    /**
     * Walks the layout under root and puts each view into its slot: slot 0 is the root, a view
     * whose id is in viewsWithIds goes to the slot given there, a view tagged "binding_N" to slot
     * N. The root of an included layout (tagged "layout/name_0") that includes (a TypedHolder of
     * layout names, slots and layout ids per bound parent) names gets the included layout's binding
     * in its slot; without includes its views are reached the same way as the others.
     */
    public static Object[] mapBindings(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** Puts the views under view into the slots of bindings (see the four-argument form). */
    public static void mapBindings(View view, Object[] bindings, Object includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        if (!isRoot && includes != null && includeBinder != null && tag instanceof String
                && includeBinder.bindInclude(view, (String) tag, bindings, includes)) {
            return;
        }
        if (getBinding(view) != null && !isRoot) {
            return;
        }
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = parseTagInt((String) tag, "binding_".length());
        } else if (viewsWithIds != null && view.getId() > 0) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int parseTagInt(String tag, int start) {
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The color of a color resource in the view's context. */
    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    public static boolean unboxBoolean(Boolean value) {
        return safeUnbox(value);
    }

    public static boolean unboxOrFalse(Boolean value) {
        return safeUnbox(value);
    }

    public static int unboxInt(Integer value) {
        return safeUnbox(value);
    }

    /** A visibility held in an Integer (View.VISIBLE when null). */
    public static int toVisibility(Integer value) {
        return safeUnbox(value);
    }

    /** mapBindings under the name some bindings use. */
    public static Object[] bindItems(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    /** Puts the binding of an included layout into its slot of a binding being mapped. */
    public interface IncludeBinder {
        /**
         * When view (tagged tag) is the root of a layout that includes names, puts that layout's
         * binding into the include's slot of bindings and returns true.
         */
        boolean bindInclude(View view, String tag, Object[] bindings, Object includes);
    }

    /** Observes one registered value for one slot of a binding; holds the binding weakly. */
    private static final class FieldListener extends WeakReference<DataBindingBase> implements Observer<Object> {
        final int localFieldId;
        final Object target;
        LifecycleOwner owner;

        FieldListener(DataBindingBase binding, int localFieldId, Object target) {
            super(binding, referenceQueue);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        void setLifecycleOwner(LifecycleOwner newOwner) {
            if (target instanceof LiveData) {
                LiveData<Object> liveData = (LiveData<Object>) target;
                if (owner != null) {
                    liveData.removeObserver(this);
                }
                owner = newOwner;
                if (newOwner != null) {
                    liveData.observe(newOwner, this);
                }
            } else {
                owner = newOwner;
            }
        }

        void register() {
            if (target instanceof DataBindingBase) {
                ((DataBindingBase) target).propertyListeners.add(this);
            }
        }

        void unregister() {
            if (target instanceof LiveData) {
                ((LiveData<Object>) target).removeObserver(this);
            } else if (target instanceof DataBindingBase) {
                ((DataBindingBase) target).propertyListeners.remove(this);
            }
        }

        @Override
        public void onChanged(Object value) {
            DataBindingBase binding = get();
            if (binding == null) {
                unregister();
                return;
            }
            binding.dispatchFieldChange(localFieldId, target, 0);
        }
    }

    /**
     * The scheduled rebind: clears the pending mark, drops the listeners of collected bindings,
     * and rebinds now, or once the root view is attached to a window.
     */
    private static final class RebindRunnable implements Runnable {
        final DataBindingBase binding;

        RebindRunnable(DataBindingBase binding) {
            this.binding = binding;
        }

        @Override
        public void run() {
            synchronized (binding) {
                binding.valid = false;
            }
            while (true) {
                Object reference = referenceQueue.poll();
                if (reference == null) {
                    break;
                }
                if (reference instanceof FieldListener) {
                    ((FieldListener) reference).unregister();
                }
            }
            if (!binding.root.isAttachedToWindow()) {
                binding.root.removeOnAttachStateChangeListener(attachListener);
                binding.root.addOnAttachStateChangeListener(attachListener);
            } else {
                binding.rebindNow();
            }
        }
    }

    /** Runs the pending bindings when the lifecycle owner starts. */
    private static final class StartObserver implements LifecycleObserver {
        final WeakReference<DataBindingBase> binding;

        StartObserver(DataBindingBase binding) {
            this.binding = new WeakReference<>(binding);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            DataBindingBase target = binding.get();
            if (target != null) {
                target.executePendingBindings();
            }
        }
    }
}
