package app.ui;

import com.ibm.icu.impl.Norm2AllModes;
import com.ibm.icu.text.Normalizer2;

/**
 * Mode 0 yields the NFD canonical combining class; mode 1 the high byte and
 * any other mode the low byte of the looked-up combining value.
 */
public final class CombiningClassSource extends BitSlice {
    public final int mode;

    public CombiningClassSource(CharProperties charData, int _mode) {
        super(charData, 0);
        mode = _mode;
    }
    @Override
    public int extract(int ch) {
        int rawProperty = 0;
        switch(mode) {
            case 1:
                // Keeps the bits above the low byte, so 0x1234 gives 0x12.
                rawProperty = Norm2AllModes.getNFCInstance().impl.getFCD16(ch) >> 8;
                break;
            default:
                // Keeps only the low byte, so 0x1234 gives 0x34.
                rawProperty = Norm2AllModes.getNFCInstance().impl.getFCD16(ch) & 0xff;
                break;
            // Default sitting above this case still takes only modes other than 0 and 1.
            case 0:
                final Normalizer2 norm2 = Normalizer2.getNFDInstance();
                rawProperty = norm2.getCombiningClass(ch);
                break;
        }
        return rawProperty;
    }
}
