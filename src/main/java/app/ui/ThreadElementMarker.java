package app.ui;

/**
 * A named marker object (kotlinx.coroutines' internal Symbol): markers are compared by identity,
 * and toString shows the name as <name>.
 */
public final class ThreadElementMarker {
    public final String symbol;

    public ThreadElementMarker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + this.symbol + '>';
    }
}
