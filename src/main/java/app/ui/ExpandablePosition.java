/*
 * Describes a position in an expandable list by group, child, flat list index and type. It gives
 * value equality and a shared pool from which obtain draws instances.
 */
package app.ui;

import java.util.ArrayList;

public final class ExpandablePosition {
    /**
     * Shared across threads through obtain, which locks on this list while taking an instance. The
     * 5 is only the list's initial capacity.
     */
    public static final ArrayList POOL = new ArrayList(5);
    public int childPos;
    public int flatListPos;
    public int groupPos;
    public int type;

    /**
     * Takes the first pooled instance when one exists and clears its fields inside the lock, or
     * builds a new one. The arguments are then stored as the type and the group, child and flat
     * list positions.
     */
    public static ExpandablePosition obtain(int type, int n, int n2, int n3) {
        ExpandablePosition object;
        ArrayList object2 = POOL;
        synchronized (object2) {
            if (object2.size() > 0) {
                object = (ExpandablePosition)object2.remove(0);
                object.groupPos = 0;
                object.childPos = 0;
                object.flatListPos = 0;
                object.type = 0;
            } else {
                object = new ExpandablePosition();
            }
        }
        object.type = type;
        object.groupPos = n;
        object.childPos = n2;
        object.flatListPos = n3;
        return object;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = this == object;
        if (bl) {
            return true;
        }
        if (object != null && ExpandablePosition.class == object.getClass()) {
            ExpandablePosition other = (ExpandablePosition)object;
            bl = this.groupPos != other.groupPos;
            if (bl) {
                return false;
            }
            bl = this.childPos != other.childPos;
            if (bl) {
                return false;
            }
            bl = this.flatListPos != other.flatListPos;
            if (bl) {
                return false;
            }
            int n = this.type;
            int n2 = other.type;
            if (n != n2) return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal positions hash alike. For
        // example, groupPos 1, childPos 2, flatListPos 3 and type 0 give ((1*31+2)*31+3)*31+0 =
        // 31806.
        return ((this.groupPos * 31 + this.childPos) * 31 + this.flatListPos) * 31 + this.type;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ExpandableListPosition{groupPos=");
        stringBuilder.append(this.groupPos);
        stringBuilder.append(", childPos=");
        stringBuilder.append(this.childPos);
        stringBuilder.append(", flatListPos=");
        stringBuilder.append(this.flatListPos);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
