package app.ui;

/**
 * A resource value handed to resource sinks (ICU's UResource.Value): its public type, its string,
 * and its table of entries.
 */
public abstract class ValueRef {
    /** The public resource type (0 string, 2 table, 3 alias, 7 int, 8 array, 14 int vector, 1 binary). */
    public abstract int getType();

    /** The string value; throws UResourceTypeMismatchException if the value is not a string. */
    public abstract String getText();

    /** The table value; throws UResourceTypeMismatchException if the value is not a table. */
    public abstract ResourceObject getItems();

    @Override
    public String toString() {
        return getType() == 0 ? getText() : super.toString();
    }
}
