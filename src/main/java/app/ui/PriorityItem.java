/*
 * Wraps a SimplexTableau together with a mutable current Constraint. Items are ordered by that
 * constraint's priority, and toString prints its first nine values.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PriorityItem implements Comparable {
    @NonNull
    public final SimplexTableau order;
    @Nullable
    public Constraint current;

    /**
     * Returns this item's current priority minus the argument's priority. For 5 against 3 the
     * result is 2, so this item sorts after. current must be non-null, and the argument must be a
     * Constraint.
     */
    @Override
    public final int compareTo(Object o) {
        Constraint current = (Constraint) o;
        int c1 = current.priority;
        return this.current.priority - c1;
    }

    @NonNull
    @Override
    public final String toString() {
        Constraint current = this.current;
        String str = "[ ";
        if (current != null) {
            for (int i = 0; i < 9; ++i) {
                str = AddressFormatter.newStringBuilder(str).append(this.current.values[i]).append(" ").toString();
            }
        }

        return AddressFormatter.concatBuilder(str, "] ").append(this.current).toString();
    }

    public PriorityItem(@NonNull SimplexTableau order) {
        this.order = order;
    }
}
