/*
 * Adapts a NormalizerData to the NormalizerImpl queries, and mode picks the data routine used
 * where the two paths differ: mode 0 uses the spanQuickCheckDecomp routine and other modes use
 * spanQuickCheckComp and findPrefixLength. Apart from data and mode the object keeps no state, so
 * every call reads the shared data. spanQuickCheckYes and normalizeTo run the same span routine
 * over the whole input, without and with an appender. appendNormalized also handles the join
 * between text already in the appender's buffer and the new input.
 */
package app.ui;

public final class NormalizerCheck extends NormalizerImpl {
    public final int mode;

    public NormalizerCheck(NormalizerData normalizerData, int mode) {
        super(normalizerData);
        this.mode = mode;
    }

    @Override
    public final int getNorm16(int i) {
        switch (mode) {
            case 0:
                // Returns a 0 or 1 flag, not the raw norm16: 1 when the code point's data value
                // has a lead combining class.
                return data.hasLeadCcc(data.getNorm16(i)) ? 1 : 0;
            default:
                return data.hasLeadCcc(data.getNorm16(i)) ? 1 : 0;
        }
    }

    @Override
    public final boolean isInert(int i) {
        switch (mode) {
            case 0:
                int norm16 = data.getNorm16(i);
                // Inert when norm16 is below minYesNo, equals 65024, or lies from minMaybeYes up
                // to 64512 inclusive.
                return norm16 < data.minYesNo || norm16 == 65024 || (data.minMaybeYes <= norm16 && norm16 <= 64512);
            default:
                // Other modes count the code point as inert when its FCD16 value is 0 or 1.
                return data.getFCD16(i) <= 1;
        }
    }

    @Override
    public final boolean hasBoundaryBefore(int i) {
        switch (mode) {
            case 0:
                return data.isBoundaryBefore(i);
            default:
                return data.isBoundaryBefore(i);
        }
    }

    @Override
    public final boolean hasBoundaryAfter(int i) {
        switch (mode) {
            case 0:
                // Code points below minCodePoint, and code points up to 65535 that isInRange
                // rejects, count as boundaries without reading norm16.
                if (i < data.minCodePoint) {
                    return true;
                }
                if (i <= 65535 && !data.isInRange(i)) {
                    return true;
                }
                return data.isBoundaryAfter16(data.getNorm16(i));
            default:
                if (i < data.minCodePoint) {
                    return true;
                }
                if (i <= 65535 && !data.isInRange(i)) {
                    return true;
                }
                return data.isBoundaryAfter16(data.getNorm16(i));
        }
    }

    @Override
    public final int spanQuickCheckYes(CharSequence charSequence) {
        switch (mode) {
            case 0:
                // No appender is passed here, and the routine's int result is returned as is.
                return data.spanQuickCheckDecomp(charSequence, 0, charSequence.length(), null);
            default:
                return data.spanQuickCheckComp(charSequence, 0, charSequence.length(), null);
        }
    }

    @Override
    public final void normalizeTo(CharSequence charSequence, NormalizingAppender normalizingAppender) {
        switch (mode) {
            case 0:
                data.spanQuickCheckDecomp(charSequence, 0, charSequence.length(), normalizingAppender);
                return;
            default:
                data.spanQuickCheckComp(charSequence, 0, charSequence.length(), normalizingAppender);
                return;
        }
    }

    @Override
    public final void appendNormalized(CharSequence charSequence, boolean append, NormalizingAppender appender) {
        int mode = this.mode;
        NormalizerData data = this.data;
        switch (mode) {
            case 0:
                int length = charSequence.length();
                // Empty input appends nothing.
                if (length != 0) {
                    if (!append) {
                        int position = 0;
                        int codePoint = Character.codePointAt(charSequence, 0);
                        int trailCc;
                        int leadCc = trailCc = data.getCcc(data.getNorm16(codePoint));
                        int prevCc = trailCc;
                        // Walks the leading run of characters with a non-zero combining class.
                        while (true) {
                            if (trailCc == 0) {
                                trailCc = prevCc;
                                break;
                            }
                            position += Character.charCount(codePoint);
                            if (position >= length) {
                                break;
                            }
                            codePoint = Character.codePointAt(charSequence, position);
                            int nextCc = data.getCcc(data.getNorm16(codePoint));
                            prevCc = trailCc;
                            trailCc = nextCc;
                        }
                        // Trace: first ccc 230, second 0 gives position 1, leadCc 230 and trailCc
                        // 230, so one code point goes as a sequence and the rest through
                        // appendZeroCcc; a first ccc of 0 gives position 0 and hands the whole
                        // input to appendZeroCcc.
                        appender.appendSequence(charSequence, 0, position, false, leadCc, trailCc);
                        appender.appendZeroCcc(charSequence, position, length);
                        return;
                    }
                    // When appending, the whole input goes through the decomposition span routine
                    // with the appender.
                    data.spanQuickCheckDecomp(charSequence, 0, length, appender);
                }
                return;
            default:
                int length1 = charSequence.length();
                StringBuilder buffer = appender.buffer;
                int spanLength = 0;
                // The join is only considered when the buffer already holds text; a zero prefix
                // length takes nothing back from it.
                if (buffer.length() != 0) {
                    spanLength = data.findPrefixLength(charSequence, 0, length1);
                    if (spanLength != 0) {
                        int bufferLength;
                        int codePoint;
                        // Walks back from the buffer end and stops at a boundary. A code point
                        // below minCodePoint or with a trail class is included, and then the
                        // walk stops.
                        for (bufferLength = appender.buffer.length(); bufferLength > 0; ) {
                            codePoint = Character.codePointBefore(buffer, bufferLength);
                            if (codePoint < data.minCodePoint) {
                                bufferLength -= Character.charCount(codePoint);
                                break;
                            }
                            int norm16 = data.getNorm16(codePoint);
                            if (data.isBoundaryAfter16(norm16)) {
                                break;
                            }
                            bufferLength -= Character.charCount(codePoint);
                            if (data.hasTrailCcc(norm16)) {
                                break;
                            }
                        }
                        // Example: buffer length 5, walk stops at 3, spanLength 2; the buffer's
                        // last 2 chars plus 2 input chars are copied, with capacity 2+2+16=20.
                        StringBuilder tmpSb = new StringBuilder(spanLength + appender.buffer.length() - bufferLength + 16);
                        tmpSb.append(buffer, bufferLength, appender.buffer.length());
                        // The copied buffer tail is removed so it is reprocessed with the prefix,
                        // not emitted twice.
                        appender.removeLast(appender.buffer.length() - bufferLength);
                        tmpSb.append(charSequence, 0, spanLength);
                        data.spanQuickCheckComp(tmpSb, 0, tmpSb.length(), appender);
                    }
                }
                // The input after the prefix goes through the span routine when appending and is
                // otherwise copied by appendZeroCcc; with an empty buffer spanLength is 0, so this
                // covers the whole input.
                if (append) {
                    data.spanQuickCheckComp(charSequence, spanLength, length1, appender);
                } else {
                    appender.appendZeroCcc(charSequence, spanLength, length1);
                    return;
                }
                return;
        }
    }
}
