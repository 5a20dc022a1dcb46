/*
 * Plain JUnit checks, with no Android runtime, of the library pieces in app.ui: field-tagged
 * number text, duration and time-rule text, two tokenizers, a size-bounded cache, two file
 * streams, and byte readers. Each test builds its input by hand and asserts exact outputs. The
 * expected strings and numbers below therefore fix the behaviour those classes must keep.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.icu.text.ConstrainedFieldPosition;
import com.ibm.icu.text.NumberFormat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Format;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The rules of the library pieces in app.ui: number and time text, tokenizers, caches, streams, byte readers. */
public class LibraryPiecesTest {

    /**
     * Gives each test fresh files and deletes them afterwards; only the stream test uses it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** "-1,234.5" with its number fields, built the way a formatter builds it (appends, prepend, middle insert). */
    private static NumberStringBuilder amount() {
        NumberStringBuilder b = new NumberStringBuilder();
        b.insert(0, "1234", NumberFormat.Field.INTEGER);
        b.insert(4, ".", NumberFormat.Field.DECIMAL_SEPARATOR);
        b.insert(5, "5", NumberFormat.Field.FRACTION);
        // Traced: "1234", then "1234.", then "1234.5", then "1,234.5", then "-1,234.5"; each
        // middle or front insert shifts the fields of the characters after it.
        b.insert(1, ",", NumberFormat.Field.GROUPING_SEPARATOR);
        b.insert(0, "-", NumberFormat.Field.SIGN);
        return b;
    }

    @Test
    public void numberBuilderKeepsEachCharsFieldThroughInsertsGrowthAndReplace() {
        NumberStringBuilder b = amount();
        assertEquals("-1,234.5", b.toString());
        // getFields has one entry per character: index 0 is the sign, 2 the comma, and 7 the
        // fraction digit 5.
        Format.Field[] f = b.getFields();
        assertEquals(NumberFormat.Field.SIGN, f[0]);
        assertEquals(NumberFormat.Field.GROUPING_SEPARATOR, f[2]);
        assertEquals(NumberFormat.Field.FRACTION, f[7]);
        // past the 40 slots it starts with: the buffer grows and the text stays whole
        String digits = "0123456789012345678901234567890123456789";
        // Appending 40 digits takes the text from 8 to 48 characters.
        b.insert(b.length(), digits, NumberFormat.Field.FRACTION);
        // A code point above U+FFFF goes in as two chars, so all later text shifts by 2 and
        // CURRENCY tags both index 0 and index 1.
        b.insertCodePoint(0, 0x1F4B4, NumberFormat.Field.CURRENCY);
        assertEquals("\uD83D\uDCB4-1,234.5" + digits, b.toString());
        assertEquals(NumberFormat.Field.CURRENCY, b.getFields()[1]);
        // a shorter replacement pulls the tail left, a longer one opens a gap
        assertEquals(-1, b.replace(0, 2, "$", 0, 1, NumberFormat.Field.CURRENCY));
        // Puts the first 3 chars of "minus" in place of "-", returning +2.
        assertEquals(2, b.replace(1, 2, "minus", 0, 3, NumberFormat.Field.SIGN));
        assertEquals("$min1,234.5" + digits, b.toString());
        // The 1 that began the integer part now sits at index 4 and keeps its INTEGER field.
        assertEquals(NumberFormat.Field.INTEGER, b.getFields()[4]);
        assertEquals("1,234", b.subSequence(4, 9).toString());
    }

    @Test
    public void formatFieldsGiveTheRangesOfAFormattedAmount() {
        NumberStringBuilder b = amount();
        ConstrainedFieldPosition all = new ConstrainedFieldPosition();
        List<String> seen = new ArrayList<>();
        // An unconstrained position visits each field in turn, and advanceField returns false when
        // none is left.
        while (FormatFieldUtils.advanceField(b, all, null)) {
            seen.add(all.getField() + "@" + all.getStart() + "-" + all.getLimit());
        }
        // INTEGER spans 1-6, across the comma, and is reported after the grouping separator that
        // lies inside it.
        assertEquals(Arrays.asList(
                NumberFormat.Field.SIGN + "@0-1",
                NumberFormat.Field.GROUPING_SEPARATOR + "@2-3",
                NumberFormat.Field.INTEGER + "@1-6",
                NumberFormat.Field.DECIMAL_SEPARATOR + "@6-7",
                NumberFormat.Field.FRACTION + "@7-8"), seen);
        ConstrainedFieldPosition integer = new ConstrainedFieldPosition();
        // Constrained to INTEGER, the walk finds one range, 1-6, and the next call returns false.
        integer.constrainField(NumberFormat.Field.INTEGER);
        assertTrue(FormatFieldUtils.advanceField(b, integer, null));
        assertEquals(1, integer.getStart());
        assertEquals(6, integer.getLimit());
        assertFalse(FormatFieldUtils.advanceField(b, integer, null));
    }

    private static String duration(long millis) {
        // formatDuration writes into the shared static buffer and returns the length written, so
        // the call and the read both happen under LOCK to keep another caller from overwriting the
        // buffer in between.
        synchronized (DurationFormatter.LOCK) {
            return new String(DurationFormatter.buffer, 0, DurationFormatter.formatDuration(millis));
        }
    }

    @Test
    public void durationIsWrittenUnitByUnit() {
        assertEquals("0", duration(0));
        // 3723004 ms is 1 h 2 m 3 s 4 ms. Leading zero units are dropped, as in +105ms, but after
        // the first printed unit every smaller one follows even at 0: 172800000 gives
        // +2d0h0m0s0ms.
        assertEquals("+1h2m3s4ms", duration(3723004));
        assertEquals("+1d1h1m1s1ms", duration(90061001));
        assertEquals("-1s500ms", duration(-1500));
        assertEquals("+105ms", duration(105));
        assertEquals("+2d0h0m0s0ms", duration(172800000L));
    }

    @Test
    public void timeRuleNamesItsMonthDayRuleTimeAndMode() {
        // Months count from 0 (2 is Mar, 9 Oct, 11 Dec), and times are milliseconds into the day
        // (86399999 is 23:59:59.999). The last argument before the boolean picks the mode: 0 WALL,
        // 1 STD, 2 UTC. A day-of-week and week give forms like 2Sun, and the boolean picks >= or
        // <=.
        assertEquals("month=Mar, date=15, time=0:00:00.000(STD)", new TimeRule(2, 15, 0, 1).toString());
        assertEquals("month=Mar, date=2Sun, time=2:00:00.000(WALL)", new TimeRule(2, 2, 1, 7200000, 0).toString());
        assertEquals("month=Oct, date=Sun>=8, time=1:02:03.004(UTC)", new TimeRule(9, 8, 1, 3723004, 2, true).toString());
        assertEquals("month=Dec, date=Sat<=31, time=23:59:59.999(WALL)",
                new TimeRule(11, 31, 7, 86399999, 0, false).toString());
    }

    @Test
    public void delimitedTokenizerGivesEmptyTokensBetweenAndAfterDelimiters() {
        // Both comma and semicolon split; adjacent delimiters give an empty token, and a trailing
        // one gives a final empty token.
        DelimitedTokenizer t = new DelimitedTokenizer("a,,b;", ",;");
        List<String> tokens = new ArrayList<>();
        // token already holds the first token before any nextToken call, so the loop reads first
        // and then advances.
        while (!t.finished) {
            tokens.add(t.token);
            t.nextToken();
        }
        assertEquals(Arrays.asList("a", "", "b", ""), tokens);
        // Once finished, token is null.
        assertNull(t.token);
    }

    @Test
    public void localeFallbackDropsSegmentsThenTakesTheAlternateThenRoot() {
        // Each fallback step drops the last segment together with its underscores, so
        // ja_JP__TRADITIONAL goes straight to ja_JP; the @ keywords never appear in the names.
        // After the last segment comes the alternate "en", then the root "", then null.
        HostTokenizer t = new HostTokenizer("ja_JP__TRADITIONAL@calendar=japanese", "en", 0);
        List<String> names = new ArrayList<>();
        names.add(t.name);
        // isDismissable both advances to the next name and reports whether there was one.
        while (t.isDismissable()) {
            names.add(t.name);
        }
        assertEquals(Arrays.asList("ja_JP__TRADITIONAL", "ja_JP", "ja", "en", ""), names);
        assertNull(t.name);
        // Root becomes the empty name, and original keeps only the keyword part.
        HostTokenizer root = new HostTokenizer("Root@collation=search", null, 0);
        assertEquals("@collation=search", root.original);
        assertEquals("", root.name);
    }

    /** An LruCache that sizes values by their length and records what it drops. */
    private static final class SizedCache extends LruCache {
        final List<Object> removed = new ArrayList<>();

        SizedCache(long max) {
            super(max);
        }

        @Override
        public int sizeOf(Object value) {
            // Sizes each value by its length, so the limit passed in counts characters.
            return ((String) value).length();
        }

        @Override
        public void entryRemoved(Object key, Object value) {
            // Logs every dropped entry as key=value, whether it was evicted, replaced or refused.
            removed.add(key + "=" + value);
        }
    }

    @Test
    public void lruCacheDropsTheLeastRecentlyUsedAndRefusesOversizedValues() {
        // a and b fill 8 of 10; reading a leaves b least recent, so adding c (3) would make 11 and
        // evicts b, leaving 7.
        SizedCache cache = new SizedCache(10);
        cache.put("a", "aaaa");
        cache.put("b", "bbbb");
        assertEquals("aaaa", cache.get("a"));
        cache.put("c", "ccc");
        assertEquals(Collections.singletonList("b=bbbb"), cache.removed);
        assertEquals(7, cache.size);
        // Replacing a returns the old value and reports it as removed, so size becomes 7 - 4 + 1 =
        // 4.
        assertEquals("aaaa", cache.put("a", "a"));
        assertEquals("a=aaaa", cache.removed.get(1));
        assertEquals(4, cache.size);
        // d, at 10 chars the whole limit, is not kept: it is reported removed at once, a and c
        // stay, and size stays 4.
        assertNull(cache.put("d", "dddddddddd"));
        assertEquals("d=dddddddddd", cache.removed.get(2));
        assertNull(cache.get("d"));
        assertEquals(4, cache.size);
    }

    private File file(String name, String text) throws IOException {
        // An empty text gives an empty file.
        File f = folder.newFile(name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static String readAll(InputStream in, int chunk) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[chunk];
        // Reads until -1, so the bulk read path is exercised across file boundaries.
        for (int n; (n = in.read(buf, 0, chunk)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void fileStreamsJoinFilesAndStopAtTheirLimit() throws IOException {
        List<File> files = Arrays.asList(file("1", "abc"), file("2", ""), file("3", "defg"));
        try (InputStream in = new ConcatFileInputStream(Collections.enumeration(files))) {
            assertEquals('a', in.read());
            // The empty middle file is skipped without ending the stream: after a, the rest reads
            // as bcdefg.
            assertEquals("bcdefg", readAll(in, 64));
            assertEquals(-1, in.read());
        }
        // The file holds defg, but the stream stops after 3 bytes, so g is never read.
        try (InputStream in = new LimitedInputStream(new FileInputStream(files.get(2)), 3)) {
            assertEquals('d', in.read());
            assertEquals("ef", readAll(in, 64));
            assertEquals(-1, in.read());
        }
    }

    @Test
    public void byteReaderReadsLittleEndianValues() throws IOException {
        byte[] data = {
            0x01, 0x02, 0x03, (byte) 0x84,
            (byte) 0xfe, (byte) 0xff,
            0x11, 0x22, 0x33, (byte) 0x84, 0x55, 0x66, 0x77, (byte) 0x88,
            (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
        };
        ByteStreamReader r = new ByteStreamReader(data, false, false);
        // Values are little-endian: 01 02 03 84 reads as 0x84030201, and fe ff as 0xfffe.
        assertEquals(0x84030201, r.readInt());
        assertEquals((short) 0xfffe, r.readShort());
        assertEquals(0x8877665584332211L, r.readLong());
        // Four ff bytes come back as 0xffffffffL with no sign extension; this call consumes
        // exactly them, so the next read reaches the end.
        assertEquals(0xffffffffL, r.readPackedLong());
        assertEquals(-1, r.read());
    }

    @Test
    public void bytesSwapOrderAndPrintHex() {
        // reverseShort swaps the two bytes, toBytes puts the most significant byte first, and
        // toHex writes two lower-case digits per byte, keeping leading zeros.
        assertEquals((short) 0x3412, Bytes.reverseShort((short) 0x1234));
        assertArrayEquals(new byte[] {(byte) 0x80, 0, 0, 1}, Bytes.toBytes(0x80000001));
        assertEquals("000aff7f", Bytes.toHex(new byte[] {0, 0x0a, (byte) 0xff, 0x7f}));
    }
}
