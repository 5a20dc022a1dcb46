/*
 * Builds a bound Kotlin property reference to the classSimpleName getter of DebugStringsKt, with
 * the receiver fixed at construction. Concrete subclasses supply get(), and invoke() forwards to
 * it.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;
import kotlinx.coroutines.DebugStringsKt;

public abstract class ClassSimpleNameProperty extends PropertyReference0 implements KProperty0 {
    public ClassSimpleNameProperty(Object obj) {
        super(obj, DebugStringsKt.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public final KCallable computeReflected() {
        // The result of Reflection.property0 is discarded, so the reflected callable is always
        // this object itself.
        Reflection.property0(this);
        return this;
    }

    @Override
    public final Object invoke() {
        // get() is KProperty0's; a concrete subclass supplies it (the cast always holds).
        return ((KProperty0) this).get();
    }
}
