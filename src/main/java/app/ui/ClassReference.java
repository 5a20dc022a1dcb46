/*
 * Wraps a Java Class object and compares, hashes and prints by that class, marking the text to say
 * Kotlin reflection is unavailable.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ClassInterface {
    public final Class<?> javaClass;

    public ClassReference(Class<?> cls) {
        Intrinsics.checkNotNullParameter(cls, "jClass");
        this.javaClass = cls;
    }

    @Override
    public final Class<?> getJavaClass() {
        return this.javaClass;
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.javaClass.toString() + " (Kotlin reflection is not available)";
    }

    @Override
    public final boolean equals(Object obj) {
        // Two references are equal only when both are ClassReference and hold equal Class objects;
        // any other type gives false.
        if ((obj instanceof ClassReference) && Intrinsics.areEqual((Object) this.javaClass, (Object) ((ClassReference) obj).javaClass)) {
            return true;
        }
        return false;
    }
}
