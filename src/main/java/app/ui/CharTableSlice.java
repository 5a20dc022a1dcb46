/*
 * For a given code point, returns the quick-check result of the ICU normalizer selected by offset
 * minus 4108, while the base BitSlice is built from the properties and first index.
 */
package app.ui;

import com.ibm.icu.impl.Norm2AllModes;

public final class CharTableSlice extends BitSlice {
    public final int offset;

    public CharTableSlice(CharProperties charProperties, int i, int i2, int i3) {
        super(charProperties, i);
        this.offset = i2;
    }

    @Override
    public final int extract(int i) {
        return Norm2AllModes.getN2WithImpl(this.offset - 4108).getQuickCheck(i);
    }
}
