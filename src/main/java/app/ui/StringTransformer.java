/*
 * Rebuilds a string from the chars array and a caller's int array by walking the byte table with
 * ColorAttributes helpers. transform returns null unless expectedLength equals chars.length. It
 * holds the buffer's lock while it clears and refills that shared buffer.
 */
package app.ui;

public final class StringTransformer {
    public final StringBuffer buffer = new StringBuffer();
    public char[] chars;
    public int index;
    public final int[] lookup = new int[256];
    public String label;
    public int offset;
    public byte[] table;
    public byte seed;
    public byte step;

    public final String transform(int expectedLength, int[] values) {
        char[] src = this.chars;
        int len = src.length;
        if (expectedLength != len) return null;
        synchronized (this.buffer) {
            this.buffer.setLength(0);
            int last = len - 1;
            int pos = 0;
            for (int i = 0; i <= last; i++) {
                char c = src[i];
                // Each step moves to values[i] and appends one segment. Then, except after the
                // last char, it advances by the char minus that value minus 1.
                int slot = ColorAttributes.advance(this.table, pos, values[i]);
                pos = ColorAttributes.appendSegment(this.buffer, this.table, slot);
                if (i != last) {
                    pos = ColorAttributes.advance(this.table, pos, c - values[i] - 1);
                }
            }
            return this.buffer.toString();
        }
    }
}
