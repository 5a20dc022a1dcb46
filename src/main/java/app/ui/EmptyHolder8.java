/*
 * Wraps a ThreadElementMarker in a holder whose toString reads Empty[value].
 */
package app.ui;

public final class EmptyHolder8 {
    public final Object value;

    public EmptyHolder8(ThreadElementMarker threadElementMarker) {
        this.value = threadElementMarker;
    }

    public String toString() {
        return "Empty[" + this.value + ']';
    }
}
