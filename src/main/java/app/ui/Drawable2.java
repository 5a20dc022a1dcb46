package app.ui;

/**
 * A loaded image resource of the image loader (Glide's Resource): the held value, its class, its
 * size in bytes, and recycle() to give it back. The pieces name the getters two ways
 * (getValue/getData, getResourceClass/getDataClass, getCount/getByteCount); an implementation
 * overrides one name of each pair and the other answers through it.
 */
public interface Drawable2 {
    default Object getValue() {
        return getData();
    }

    default Object getData() {
        return getValue();
    }

    default Class getResourceClass() {
        return getDataClass();
    }

    default Class getDataClass() {
        return getResourceClass();
    }

    default int getCount() {
        return getByteCount();
    }

    default int getByteCount() {
        return getCount();
    }

    void recycle();
}
