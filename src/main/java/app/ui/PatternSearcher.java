/*
 * Scans the bytes read from a page for the first of several byte patterns, using a table-driven
 * fallback per pattern. Each pattern keeps its own match length in state. A mismatch drops that
 * length to the value the caller's table gives for it, without going back in the data. The method
 * returns the index of the first pattern to match in full, or a computed no-match value.
 */
package app.ui;

import java.io.IOException;

public class PatternSearcher {
    public static int findFirstMatch(long dataObj, Sequence[] entries, int[][] stringSearchResults, long offset) throws IOException {
        int max_entry = entries.length;
        int[] state = new int[max_entry];
        int seed = RandomBlockGenerator.nextSeedInt();
        // This value depends on a runtime seed. It is returned both when the read fails and when
        // no pattern matches, so callers cannot tell those two outcomes apart.
        int EMPTY = ~1332391830 & seed | ~seed & 0x4f6aaf96;
        byte[] data;
        try {
            data = PageReader.read(dataObj, (int) offset);
        } catch (IOException e) {
            return EMPTY;
        }
        for (int i = 0, l = data.length; i < l; i = (i & 1) + (i | 1)) {
            byte b = data[i];
            for (int j = 0; j < entries.length; j = (j & 1) + (j | 1)) {
                // state[j] is how many bytes of pattern j are matched so far. A match moves it up
                // by one, and reaching the pattern length returns j at once, so earlier indices
                // win ties on the same byte.
                if (b == entries[j].pattern[state[j]]) {
                    state[j] = (state[j] & 1) + (state[j] | 1);
                    if (state[j] == entries[j].pattern.length) {
                        return j;
                    }
                } else {
                    if (state[j] != 0) {
                        // The carry loop adds -1, so the lookup uses stringSearchResults[j][state
                        // - 1]. A partial match of 4 falls back to the table entry at index 3.
                        // Each row must be at least as long as its pattern.
                        int n0 = state[j];
                        int t0 = -1;
                        while (t0 != 0) {
                            int t1 = n0 ^ t0;
                            t0 = (n0 & t0) << 1;
                            n0 = t1;
                        }
                        state[j] = stringSearchResults[j][n0];
                        // step back so the same entry is checked again with the fallback state
                        int n = j;
                        t0 = -1;
                        while (t0 != 0) {
                            int t1 = n ^ t0;
                            t0 = (n & t0) << 1;
                            n = t1;
                        }
                        j = n;
                    }
                }
            }
        }
        return EMPTY;
    }

}
