/*
 * Turns a string into pattern text in which chosen code points are written as escapes or wrapped
 * in single quotes. quote() merges basicSet, extraSet and syntaxSet into combinedSet on first use,
 * then walks the string one code point at a time. escapedSet wins over combinedSet, and
 * appendEscaped writes the escape form.
 */
package app.ui;

import com.ibm.icu.text.UnicodeSet;

public final class UnicodePatternBuilder {
    public final UnicodeSet basicSet = new UnicodeSet();
    public UnicodeSet extraSet = new UnicodeSet();
    public UnicodeSet syntaxSet = new UnicodeSet();
    public final UnicodeSet escapedSet = new UnicodeSet();
    public boolean quoteLiterals = false;
    public transient UnicodeSet combinedSet = null;
    public int ordinal;
    public String pattern;
    public int offset;

    public static void appendEscaped(StringBuffer buffer, int codePoint) {
        if (codePoint <= 65535) {
            buffer.append("\\u");
            buffer.append(CharTables.toHex(4, codePoint));
        } else {
            buffer.append("\\U");
            buffer.append(CharTables.toHex(8, codePoint));
        }
    }

    public final String quote(String s) {
        int cp;
        // combinedSet is built once and cached, so changes to the three sets or to quoteLiterals
        // after the first call are not seen.
        if (this.combinedSet == null) {
            this.combinedSet = new UnicodeSet().addAll(this.extraSet).addAll(this.basicSet).addAll(this.syntaxSet);
            if (this.quoteLiterals) {
                this.combinedSet.add(39);
            }
        }
        StringBuffer buffer = new StringBuffer();
        // state is -1 outside a quoted run and -2 inside one. Writing an escape or an unlisted
        // character closes an open run first, and the end of the string closes it too.
        int state = -1;
        for (int i = 0; i < s.length(); i += com.ibm.icu.text.UTF16.getCharCount(cp)) {
            cp = com.ibm.icu.text.UTF16.charAt(s, i);
            if (this.escapedSet.contains(cp)) {
                if (state == -2) {
                    buffer.append('\'');
                    state = -1;
                }
                appendEscaped(buffer, cp);
            } else if (this.combinedSet.contains(cp)) {
                if (state == -2) {
                    com.ibm.icu.text.UTF16.append(buffer, cp);
                    if (this.quoteLiterals && cp == 39) {
                        buffer.append('\'');
                    }
                } else if (this.quoteLiterals) {
                    // Example with quoteLiterals on, 'a' in combinedSet and b in no set: "ab"
                    // becomes 'a'b. An apostrophe becomes two apostrophes whether or not a run is
                    // open.
                    if (cp == 39) {
                        buffer.append('\'');
                        buffer.append('\'');
                    } else {
                        buffer.append('\'');
                        com.ibm.icu.text.UTF16.append(buffer, cp);
                        state = -2;
                    }
                } else {
                    // When quoteLiterals is off, members of combinedSet are escaped just like
                    // members of escapedSet.
                    appendEscaped(buffer, cp);
                }
            } else {
                if (state == -2) {
                    buffer.append('\'');
                    state = -1;
                }
                com.ibm.icu.text.UTF16.append(buffer, cp);
            }
        }
        if (state == -2) {
            buffer.append('\'');
        }
        return buffer.toString();
    }
}
