package app.ui;

/**
 * One fixed value of a request header, as LazyHeaders joins them; equal when the values are equal.
 */
public final class HeaderValue {
    public final String value;

    public HeaderValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HeaderValue && value.equals(((HeaderValue) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "HeaderValue{value='" + value + "'}";
    }
}
