package app.ui;

/**
 * Elements are read into a caller-supplied NumberStringBuilder instead of being returned as objects.
 */
public interface IndexedCollection {
    int apply(int index, NumberStringBuilder buffer);

    int kind();

    int getLength();
}
