/*
 * Wraps a char[], int[] or byte[] behind one int-based view, so callers read length and elements
 * without knowing the element type. The id given to the constructor picks the cast that every read
 * uses.
 */
package app.ui;

public final class ArrayWrapper extends ByteArrays {

    // 0 = char[], 1 = int[], anything else = byte[]
    public final int mContainerId;
    public final Object mContainer;

    public ArrayWrapper(Object array, int containerId) {
        super(0);
        mContainerId = containerId;
        this.mContainer = array;
    }

    public final int length() {
        Object arr = mContainer;
        switch (mContainerId) {
            case 0:
                return ((char[]) arr).length;
            case 1:
                return ((int[]) arr).length;
            default:
                return ((byte[]) arr).length;
        }
    }

    @Override
    public final int valueAt(int i) {
        Object arr = mContainer;
        switch (mContainerId) {
            case 0:
                return ((char[]) arr)[i];
            case 1:
                return ((int[]) arr)[i];
            default:
                // Masking with 0xff reads the byte as unsigned, so a stored (byte) -1 comes back
                // as 255, not -1.
                return ((byte[]) arr)[i] & 0xff;
        }
    }
}
