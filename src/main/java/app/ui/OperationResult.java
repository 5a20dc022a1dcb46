/*
 * Holds either an animation composition or an error, and never both. Two results are equal when
 * their values are equal or when both errors have the same string. The hash combines the value
 * with the error's string form.
 */
package app.ui;

import java.util.Arrays;

public final class OperationResult {
    public final Object value;
    public final Throwable error;

    public OperationResult(AnimationComposition animationComposition) {
        this.value = animationComposition;
        this.error = null;
    }

    public OperationResult(Throwable th) {
        this.error = th;
        this.value = null;
    }

    @Override
    public final boolean equals(Object obj) {
        Object obj2;
        if (this == obj) {
            return true;
        }
        if (obj instanceof OperationResult) {
            OperationResult operationResult = (OperationResult) obj;
            Object obj3 = this.value;
            if (obj3 != null && obj3.equals(operationResult.value)) {
                return true;
            }
            Throwable th = this.error;
            // Errors compare by toString, so two separate exceptions of the same class with the
            // same message count as equal.
            return th != null && (obj2 = operationResult.error) != null && th.toString().equals(obj2.toString());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error == null ? null : this.error.toString()});
    }
}
