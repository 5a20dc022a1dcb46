/*
 * Holds a name, label, timestamp, item list, offset and length in final fields. The list is stored
 * exactly as it is passed in.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class SegmentInfo {
    public final String name;
    public final String label;
    public final long timestamp;
    public final List items;
    public final int offset;
    public final int length;

    public SegmentInfo(String name, String label, long timestamp, ArrayList items, int offset, int length) {
        this.name = name;
        this.label = label;
        this.timestamp = timestamp;
        this.items = items;
        this.offset = offset;
        this.length = length;
    }
}
