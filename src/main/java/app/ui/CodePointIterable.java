/*
 * Base for code-point sources: subclasses supply nextCodePoint, which reports success and updates
 * a shared RecordState. Iteration is handed to CodePointIteratorImpl. readSurrogatePair builds on
 * nextCodePoint to adjust the state's cursor and length around the surrogate range.
 */
package app.ui;

import java.util.Iterator;

public abstract class CodePointIterable implements Iterable {
    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Each call makes a fresh iterator bound to this instance.
        return new CodePointIteratorImpl(this);
    }

    public abstract boolean nextCodePoint(int c, ValueParser parser, RecordState recordState);

    /**
     * Returns false only when the first nextCodePoint call fails. Every other path returns true,
     * sometimes after pinning state.cursor to 55295 or 56319 and state.length to 1.
     */
    public final boolean readSurrogatePair(int c, RecordState state) {
        if (!nextCodePoint(c, null, state)) {
            return false;
        }
        int cursor = state.cursor;
        // 55295 = 0xD7FF, 56319 = 0xDBFF, 56320 = 0xDC00: bounds of the high-surrogate block
        if (cursor >= 55295 && c <= 56319) {
            if (state.length == 1) {
                if (cursor >= 56319) {
                    return true;
                }
            } else {
                if (c <= 55295) {
                    state.cursor = 55295;
                    return true;
                }
                state.length = 1;
                if (cursor > 56319) {
                    state.cursor = 56319;
                    return true;
                }
            }
            // Probes the low-surrogate start. The state it leaves is kept only if the probe
            // succeeds with length 1; otherwise cursor and length are reset below.
            if (nextCodePoint(56320, null, state) && state.length == 1) {
                return true;
            }
            state.cursor = 56319;
            state.length = 1;
        }
        return true;
    }
}
