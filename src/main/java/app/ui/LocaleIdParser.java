package app.ui;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Locale ID parser and serializer.
 *
 * <p>Performs light-weight canonicalization on serialized locale data,
 * converting three-letter language and region codes to two-letter ones
 * and normalizing keywords.
 */
public final class LocaleIdParser {

    public final char[] input;
    public final boolean strict;
    public String fixedId;
    public int pos;
    /**
     * Set by parseRegion when a region is kept and read by parseVariant; reset does not clear it.
     */
    public boolean needsSeparator;
    public StringBuilder buffer;
    /**
     * Cached by parseExtensions; once set, later calls ignore pos.
     */
    public Map extensions;

    /**
     * Creates a parser for the given locale ID string.
     *
     * @param localeId the locale ID to parse
     * @param strict   if true, an {@code @} only starts keywords when a
     *                 {@code =} follows it
     */
    public LocaleIdParser(String localeId, boolean strict) {
        this.input = localeId.toCharArray();
        this.pos = 0;
        // The extra capacity leaves room for separators added beyond the input length.
        this.buffer = new StringBuilder(this.input.length + 5);
        this.strict = strict;
    }

    /**
     * Resets the parser position and clears the buffer.
     */
    public void reset() {
        pos = 0;
        buffer = new StringBuilder(input.length + 5);
    }

    /**
     * Returns the next character and advances position.
     * Returns {@code '\uffff'} at end-of-input.
     */
    public char nextChar() {
        // The sentinel bumps pos past the end so the usual pos-- lands back on the length.
        // Example: "en" gives pos 3 after the sentinel and 2 after pos--.
        if (pos == input.length) {
            pos++;
            return '\uffff';
        }
        return input[pos++];
    }

    /**
     * Returns true if the input starts with a {@code x-} or {@code i-}
     * legacy prefix (case-insensitive).
     */
    public boolean hasLegacyPrefix() {
        // Needs at least one character after the prefix, so "x-" alone is not treated as legacy.
        return input.length > 2
                && (input[1] == '-' || input[1] == '_')
                && (input[0] == 'x' || input[0] == 'X' || input[0] == 'i' || input[0] == 'I');
    }

    /**
     * Returns true if the character terminates a field (separator, extension,
     * or end-of-input).
     */
    public static boolean isTerminator(char ch) {
        // A '.' ends a subtag, so anything after it is never read as language, script or region.
        return (ch == '_' || ch == '-'
                || ch == '@' || ch == '\uffff' || ch == '.');
    }

    /**
     * Parses and lowercases the language subtag. Converts three-letter codes
     * found in the lookup tables to their two-letter equivalents.
     * Leaves the parser one position before the terminator.
     */
    public void canonicalizeLanguage() {
        int start = buffer.length();
        // The prefix is kept lowercased with '-' and counts toward the language length below, so
        // "x-abc" is never converted.
        boolean enteredIfaceOrextension = hasLegacyPrefix();
        if (enteredIfaceOrextension) {
            buffer.append(CharClassifier.toLowerCase(input[0]));
            buffer.append('-');
            pos = 2;
        }

        // Read language and add to buffer
        char ch;
        for (;;) {
            ch = nextChar();
            if (isTerminator(ch)) {
                break;
            }

            buffer.append(CharClassifier.toLowerCase(ch));
        }

        // Step back onto the terminator so the next parser sees it as the separator.
        pos--;

        // Convert three-letter language codes to two-letter equivalents
        int length = buffer.length() - start;
        if (length == 3) {
            // The whole buffer is taken and later replaced, so the buffer must be empty on entry;
            // canonicalize resets it first.
            String lang = buffer.substring(0);
            // The ISO3 and ISO2 arrays are parallel, so entry i of one maps to entry i of the
            // other; a negative index means not found.
            // An unknown three-letter code gives null and is kept as typed, lowercased.
            lang = com.ibm.icu.impl.LocaleIDs.threeToTwoLetterLanguage(lang);
            if (lang != null) {
                buffer.delete(0, buffer.length());
                buffer.insert(0, lang);
            }
        }
    }

    /**
     * Returns the region subtag of the locale ID.
     *
     * @return region string (underscore-prefixed), or empty if absent
     */
    public String getRegion() {
        reset();

        String result;

        // Skip language
        if (hasLegacyPrefix()) {
            pos = 2;
        }
        char ch;
        do {
            ch = nextChar();
        } while (!isTerminator(ch));
        pos--;

        // Skip script
        skipScript();

        // Return only the region
        int regionStart = parseRegion();
        // The returned start is past the '_', so the result has no leading separator; a rejected
        // region yields an empty string.
        result = buffer.substring(regionStart);

        return result;
    }

    /**
     * Returns the script subtag of the locale ID.
     *
     * @return script string (underscore-prefixed), or empty if absent
     */
    public String getScript() {
        reset();

        String result;

        // Skip language
        if (hasLegacyPrefix()) {
            pos = 2;
        }
        char ch;
        do {
            ch = nextChar();
        } while (!isTerminator(ch));
        pos--;

        // Return only the script
        int scriptStart = parseScript();
        // On success the start is one past the '_', so the script is returned without it, for
        // example "Latn".
        result = buffer.substring(scriptStart);

        return result;
    }

    /**
     * Parses the variant subtags into the buffer, upper-cased, with
     * {@code -} and {@code ,} turned into {@code _}. Stops at an {@code @}
     * that is followed by keywords.
     *
     * @return start position in buffer where the variant begins
     */
    public int parseVariant() {
        int start = buffer.length();
        boolean firstDot = true;
        boolean startldml = true;
        boolean firstVariant = true;
        boolean seenIfaceOrextension = false;
        char ch;
        // The first character is the separator before the variant; any other character is stepped
        // back over and read as variant text.
        while ((ch = nextChar()) != '\uffff') {
            if (ch == '.') {
                seenIfaceOrextension = true;
                firstDot = false;
            } else if (ch == '@') {
                boolean hasKeywords = false;
                for (int i = pos; i < input.length; i++) {
                    if (input[i] == '=') {
                        hasKeywords = true;
                        break;
                    }
                }
                // An '@' with no '=' anywhere after it is skipped, and the text that follows
                // starts a new variant subtag.
                if (!hasKeywords) {
                    seenIfaceOrextension = false;
                    firstDot = false;
                    startldml = true;
                    continue;
                } else {
                    break;
                }
            } else if (firstDot) {
                if (ch != '_' && ch != '-') {
                    pos--;
                }
                firstDot = false;
            } else if (!seenIfaceOrextension) {
                if (startldml) {
                    // An extra separator stands in for a missing region
                    if (firstVariant && !needsSeparator) {
                        // With no region kept, the variant gets two underscores. Example:
                        // "en_posix" has a five-letter region that is rejected and becomes
                        // "en__POSIX".
                        buffer.append('_');
                        start++;
                    }
                    buffer.append('_');
                    if (firstVariant) {
                        start++;
                        firstVariant = false;
                    }
                    startldml = false;
                }
                // '-' and ',' inside a variant become '_', so "a-b" gives "A_B".
                char normalized = CharClassifier.toUpperCase(ch);
                if (normalized == '-' || normalized == ',') {
                    normalized = '_';
                }
                buffer.append(normalized);
            }
        }
        // After an '@' with keywords, this leaves pos on that '@' for parseExtensions.
        pos--;

        return start;
    }

    /**
     * Builds the base name into the buffer: language, script, region and
     * variant, or the fixed ID when one is set.
     */
    public void canonicalize() {

        String iface = fixedId;
        // A fixed ID replaces the whole base name and the input is not parsed.
        if (iface != null) {
            buffer.delete(0, buffer.length());
            buffer.insert(0, iface);
        } else {
            reset();

            // Process language
            canonicalizeLanguage();

            // Process script
            parseScript();

            // Process region
            parseRegion();

            // Process variant
            parseVariant();

            int len = buffer.length();
            // Drops a separator emitted with no subtag after it.
            if (len > 0 && buffer.charAt(len - 1) == '_') {
                buffer.deleteCharAt(len - 1);
            }
        }
    }

    /**
     * Parses the region subtag into the buffer. Converts three-letter codes
     * found in the lookup tables to two-letter equivalents. Leaves the parser
     * one position before the next terminator.
     *
     * @return start position in buffer where the region begins
     */
    public int parseRegion() {
        if (isAtEnd()) {
            return buffer.length();
        }

        // The character at pos is taken as the separator without being checked.
        int origPos = pos++;
        int start = buffer.length();
        char ch;
        boolean firstLetter = true;
        // Unlike the script, the region has no letter check, so digits are accepted.
        while (!isTerminator(ch = nextChar())) {
            // Add a mandatory separator before the first subtag
            if (firstLetter) {
                needsSeparator = true;
                buffer.append('_');
                start++;
                firstLetter = false;
            }
            buffer.append(CharClassifier.toUpperCase(ch));
        }
        pos--;

        // Validate length: region must be 2 or 3 chars.
        int len = buffer.length() - start;
        // An empty region adds nothing and leaves needsSeparator unchanged.
        if (len == 0) {
            // Region was absent — no separator
        } else if (len < 2 || len > 3) {
            // A one-letter or longer-than-three region is undone, including its '_', and left for
            // parseVariant. Example: "en_1" keeps "en".
            pos = origPos;
            buffer.delete(--start, buffer.length());
            needsSeparator = false;
        } else if (len == 3) {
            // Convert three-letter region codes to two-letter ones if applicable
            String rgn = buffer.substring(start);
            String alpha2 = com.ibm.icu.impl.LocaleIDs.threeToTwoLetterRegion(rgn);
            if (alpha2 != null) {
                buffer.delete(start, buffer.length());
                buffer.insert(start, alpha2);
            }
        }
        return start;
    }

    /**
     * Parses the script subtag into the buffer. Leaves the parser one position
     * before the next terminator.
     *
     * @return start position in buffer where the script begins
     */
    public int parseScript() {
        if (isAtEnd()) {
            return buffer.length();
        }

        int origPos = pos;
        pos++;
        int oldBufferLength = buffer.length();
        char ch;
        boolean firstLetter = true;
        // Scanning also stops at the first non-letter, so "en_La1n" is rejected.
        while (!isTerminator(ch = nextChar()) && CharClassifier.isLetter(ch)) {
            // Add a mandatory separator before the first subtag
            if (firstLetter) {
                buffer.append('_');
                buffer.append(CharClassifier.toUpperCase(ch));
                firstLetter = false;
            } else {
                buffer.append(CharClassifier.toLowerCase(ch));
            }
        }
        pos--;

        // Validate length: script must be exactly 4 chars.
        int len = (pos - origPos);
        // The length counts the separator plus the letters. Example: "en_Latn" gives 7 - 2 = 5.
        if (len != 5) { // include extra char read
            pos = origPos;
            buffer.delete(oldBufferLength, buffer.length());
        } else {
            oldBufferLength++; // skip the separator
        }

        return oldBufferLength;
    }

    /**
     * Builds the locale ID string with keywords appended after the
     * base name. The first keyword is prefixed by {@code @}, the
     * others by {@code ;}.
     *
     * @return the assembled locale ID string
     */
    public String buildLocaleId() {

        String result;

        // Build the base name (everything before any @ keywords)
        canonicalize();
        buffer.length();

        // Scan keywords from the input and append them
        Map extensionMap = parseExtensions();
        // canonicalize must run first; keywords are searched from the pos it leaves behind.
        if (!extensionMap.isEmpty()) {
            boolean isFirst = true;
            // Keywords come out in the map's comparator order, not input order.
            for (Map.Entry entry : ((Set<Map.Entry>) extensionMap.entrySet())) {
                char separator = isFirst ? '@' : ';';
                buffer.append(separator);
                isFirst = false;
                buffer.append((String) entry.getKey());
                buffer.append('=');
                buffer.append((String) entry.getValue());
            }
        }

        result = buffer.substring(0);

        return result;
    }

    /**
     * Parses the keywords after the first {@code @} into a sorted map.
     * Keys are normalized; empty values are skipped and the first value
     * for a key wins.
     *
     * <p>Results are cached — the parse runs at most once per instance.
     *
     * @return map of normalized keyword key to value string
     */
    public Map parseExtensions() {
        if (extensions == null) {
            // Look for the first '@'. In strict mode it only starts keywords
            // if a '=' follows; otherwise an '@' at the end of the input is ignored.
            boolean hasAt = false;
            // Only the first '@' from pos on is considered; the loop breaks after it either way.
            for (int scan = pos; scan < input.length; scan++) {
                if (input[scan] == '@') {
                    int keywordStart = scan + 1;
                    // In strict mode, an '@' with no later '=' means no keywords at all.
                    if (strict) {
                        for (int i = keywordStart; i < input.length; i++) {
                            if (input[i] == '=') {
                                pos = keywordStart;
                                hasAt = true;
                                break;
                            }
                        }
                    } else if (keywordStart < input.length) {
                        pos = keywordStart;
                        hasAt = true;
                    }
                    break;
                }
            }

            Map result = null;
            TreeMap map = null;
            if (hasAt) {
                // Process keywords, collecting key/value pairs
                do {
                    int keyStart = pos;
                    char ch;
                    do {
                        ch = nextChar();
                    } while (!(ch == '=' || ch == '\uffff'));
                    // A key runs to '=' or the end, so "a;b=1" passes "a;b" to normalizeKey; pos
                    // is left on the '='.
                    String key = CharClassifier.normalizeKey(
                            new String(input, keyStart, --pos - keyStart).trim());
                    // An empty key stops the parse, and every later keyword is dropped.
                    if (key.length() == 0) {
                        break;
                    }
                    ch = nextChar();
                    if (ch == '=') {
                        int valueStart = pos;
                        do {
                            ch = nextChar();
                        } while (!(ch == ';' || ch == '\uffff'));
                        // The value runs to ';' or the end and is trimmed; pos is left on the ';'
                        // so the loop condition consumes it.
                        String value = new String(input, valueStart, --pos - valueStart).trim();
                        if (value.length() != 0) {
                            if (result == null) {
                                result = map = new TreeMap<>(new MultiComparator(this, 3));
                            } else if (map.containsKey(key)) {
                                // A repeated key keeps its first value; the continue jumps to the
                                // ';' check.
                                continue;
                            }

                            map.put(key, value);
                        }
                    } else if (ch == '\uffff') {
                        break;
                    }
                } while (nextChar() == ';');
            }

            // An immutable empty map is cached when no keyword survives.
            extensions = result != null ? result : Collections.emptyMap();
        }

        return extensions;
    }

    /**
     * Returns true if the parser is past the end of the input or at an
     * {@code @}, {@code .} or end-of-input character.
     */
    public boolean isAtEnd() {
        return pos >= input.length
                || input[pos] == '@' || input[pos] == '\uffff' || input[pos] == '.';
    }

    /**
     * Skips a script subtag in the input without adding it to the buffer.
     */
    public void skipScript() {
        if (isAtEnd()) {
            return;
        }

        int origPos = pos;
        pos++;
        char ch;
        // Mirrors parseScript, including the length of 5, but leaves the buffer untouched.
        while (!isTerminator(ch = nextChar()) && CharClassifier.isLetter(ch)) {}
        // Validate length: script must be exactly 4 chars.
        int len = --pos - origPos;
        if (len != 5) { // include extra char read
            pos = origPos;
        }
    }

    /**
     * Returns the variant subtags of the locale ID, skipping language,
     * script and region.
     *
     * @return the variant string, or empty if absent
     */
    public String getVariant() {
        String result;

        reset();

        // Skip language
        if (hasLegacyPrefix()) {
            pos = 2;
        }
        char ch;
        do {
            ch = nextChar();
        } while (!isTerminator(ch));
        pos--;

        // Skip script
        skipScript();

        if (!isAtEnd()) {
            // Skip region without modifying buffer
            int origPos = pos;
            ch = input[origPos];
            if (ch == '_' || ch == '-') {
                pos++;
            }
            int regionStart = pos;
            while (!isTerminator(ch = nextChar())) {}
            // Applies the same 2-3 length rule as parseRegion, but leaves the buffer and
            // needsSeparator alone.
            int len = --pos - regionStart;
            if (len < 2 || len > 3) {
                // On a bad length, pos returns to just after the separator, and parseVariant reads
                // that character as variant text.
                pos = regionStart;
            }
        }

        // Return only the variant
        int variantStart = parseVariant();
        // The start is past any separators, so the result is the bare variant.
        result = buffer.substring(variantStart);

        return result;
    }
}
