/*
 * Holds a CharProperties reference with offset, mask and shift; extract reads one value at that
 * offset and returns its masked bits shifted right, unsigned.
 */
package app.ui;

public class BitSlice {
    public Object source;
    public int offset;
    public int mask;
    public int shift;

    public BitSlice() {
    }

    public BitSlice(CharProperties cache, int start, int endMask, int endShift) {
        this.source = cache;
        this.offset = start;
        this.mask = endMask;
        this.shift = endShift;
    }

    /**
     * This constructor leaves mask at 0, so extract then returns 0 for any input.
     */
    public BitSlice(CharProperties cache, int index) {
        this.source = cache;
        this.offset = index;
        this.mask = 0;
    }

    public int extract(int assistedInjectFactory_Factory) {
        return (((CharProperties) this.source).valueAt(assistedInjectFactory_Factory, this.offset) & this.mask) >>> this.shift;
    }
}
