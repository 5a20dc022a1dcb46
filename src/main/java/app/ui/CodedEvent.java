/*
 * Adds an int code and a long timestamp to the superclass id and name.
 */
package app.ui;

public final class CodedEvent extends DottedNameCursor {
    public final int code;
    public final long timestamp;

    public CodedEvent(int id, int code, long timestamp, String name) {
        super(id, name);
        this.code = code;
        this.timestamp = timestamp;
    }
}
