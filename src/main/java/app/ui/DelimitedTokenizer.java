/*
 * Splits a string into tokens at any character from a delimiter set, one token at a time. The
 * constructor loads the first token. Each nextToken call moves start and end past the previous
 * delimiter, and finished turns true once the input is used up. Example: "a,,b" with "," gives
 * "a", "", "b", then a null token with finished set.
 */
package app.ui;

public final class DelimitedTokenizer {
    public final String delimiters;
    public int end;
    public boolean finished;
    public final String input;
    public int start;
    public String token;

    public DelimitedTokenizer(String input, String delimiters) {
        int findDelimiter;
        this.input = input;
        this.delimiters = delimiters;
        if (input.length() >= 0) {
            this.start = 0;
            // The first token runs from index 0 up to the first delimiter. An empty input yields
            // an empty first token.
            findDelimiter = findDelimiter(0);
            this.end = findDelimiter;
            String substring = this.input.substring(this.start, findDelimiter);
            this.token = substring;
            this.finished = false;
            return;
        }
        throw new IndexOutOfBoundsException();
    }


    /**
     * Returns the index of the first character at or after i that matches any delimiter. If none
     * matches it returns the input length, so the last token reaches the end of the string.
     */
    public final int findDelimiter(int i) {
        while (i < this.input.length()) {
            char charAt = this.input.charAt(i);
            int length = this.delimiters.length();
            int i2 = 0;
            while (i2 < length) {
                if (charAt != this.delimiters.charAt(i2)) {
                    i2++;
                } else {
                    return i;
                }
            }
            i++;
        }
        return i;
    }

    public final void nextToken() {
        int findDelimiter;
        // While end is still inside the input it points at a delimiter, so the next token starts
        // one character after it. Adjacent delimiters therefore produce empty tokens.
        if (this.end < this.input.length()) {
            this.start = this.end + 1;
            findDelimiter = findDelimiter(this.end + 1);
            this.end = findDelimiter;
            this.token = this.input.substring(this.start, findDelimiter);
            return;
        }
        // Once end reaches the input length there is nothing left to read: the token becomes null
        // and finished becomes true.
        this.start = this.end;
        this.token = null;
        this.finished = true;
    }
}
