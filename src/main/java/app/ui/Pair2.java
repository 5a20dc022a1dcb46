/*
 * Immutable pair of two nullable objects compared by value.
 */
package app.ui;

import java.util.Objects;

public final class Pair2 {

    public final Object first;

    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 other = (Pair2) obj;
        // Objects.equals counts two nulls as equal, so Pair2(null, null) equals any other
        // Pair2(null, null).
        if (Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        int secondHash = 0;
        int hashCode = first == null ? 0 : first.hashCode();
        Object second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        // XOR of the two hashes with null as 0; pairs with swapped parts, like (a, b) and (b, a),
        // get the same hash.
        return hashCode ^ secondHash;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
