package app.ui;

/**
 * Trie builder over 16-bit units. Units are written back to front: the latest unit sits at
 * units[units.length - unitCount]. buffer is scratch space for a jump delta of up to three units.
 */
public final class CharTrieBuilder extends TrieBuilder {
    public char[] units = new char[1024];
    public int unitCount;
    public final char[] buffer = new char[3];

    @Override
    public int addNode(int unit) {
        int newLength = unitCount + 1;
        ensureCapacity(newLength);
        unitCount = newLength;
        units[units.length - unitCount] = (char) unit;
        return unitCount;
    }

    /** Writes the first length units of s, keeping their order, and returns the new unit count. */
    public int append(char[] s, int length) {
        int newLength = unitCount + length;
        ensureCapacity(newLength);
        unitCount = newLength;
        System.arraycopy(s, 0, units, units.length - unitCount, length);
        return unitCount;
    }

    private void ensureCapacity(int length) {
        if (length > units.length) {
            int newCapacity = units.length;
            do {
                newCapacity *= 2;
            } while (newCapacity <= length);
            char[] newUnits = new char[newCapacity];
            System.arraycopy(units, units.length - unitCount, newUnits, newUnits.length - unitCount, unitCount);
            units = newUnits;
        }
    }
}
