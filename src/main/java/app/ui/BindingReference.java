package app.ui;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A binding's weak link to one of its observed values (the binding runtime's WeakListener): the
 * binding, weakly held, the value's field id and its observer.
 */
public final class BindingReference extends WeakReference<DataBindingBase> {
    public final int localFieldId;
    public final ObservableReference observer;

    public BindingReference(DataBindingBase binding, int localFieldId, ObservableReference observer, ReferenceQueue queue) {
        super(binding, queue);
        this.localFieldId = localFieldId;
        this.observer = observer;
    }
}
