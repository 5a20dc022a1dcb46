/*
 * Adapts one function to both the success and failure listeners of a Play services Task. onSuccess
 * passes the result and onFailure passes the exception to the same function. The function
 * therefore receives either kind of value and must tell them apart.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskCallbackAdapter implements OnSuccessListener, OnFailureListener {
    public final Transformer5 function;

    public TaskCallbackAdapter(Transformer5 handler) {
        this.function = handler;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Throws if the wrapped function is null, before the exception is checked.
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        Intrinsics.checkNotNullParameter(exception, "p0");
        this.function.invoke(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
    }
}
