/*
 * Links a data-binding local field to an observed source through a BindingReference, with kind
 * choosing the callback branch. Both constructor branches build the same reference, and no
 * callback does anything different for different kinds.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import com.google.android.gms.internal.measurement.a;

import java.lang.ref.ReferenceQueue;

public final class ResultSubscriber implements ObservableReference {
    public final BindingReference binder;
    public final int kind;

    public ResultSubscriber(DataBindingBase dataBindingBase, int localFieldId, ReferenceQueue referenceQueue, int kind) {
        this.kind = kind;
        // Kind 1 and every other kind build the same BindingReference, with this object passed in
        // as its listener.
        switch (kind) {
            case 1:
                this.binder = new BindingReference(dataBindingBase, localFieldId, this, referenceQueue);
                return;
            default:
                this.binder = new BindingReference(dataBindingBase, localFieldId, this, referenceQueue);
                return;
        }
    }

    @Override
    public final void onError(Object obj) {
        // For every kind the value goes to a.q, and then throw null raises a NullPointerException,
        // so this method never returns normally.
        switch (this.kind) {
            case 0:
                a.q(obj);
                throw null;
            default:
                a.q(obj);
                throw null;
        }
    }

    @Override
    public final void onNext(Object obj) {
        // Follows the same path as onError for every kind.
        switch (this.kind) {
            case 0:
                a.q(obj);
                throw null;
            default:
                a.q(obj);
                throw null;
        }
    }

    @Override
    public final void onSubscribe(LifecycleOwner lifecycleHolder) {
        // Returns at once for every kind.
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
