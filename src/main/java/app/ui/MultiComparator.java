/*
 * One Comparator class serves three orderings chosen by kind: 0 orders OrderedItem by order, 1
 * orders int arrays by their first element, and any other kind compares Strings in natural order.
 */
package app.ui;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final int kind;
    public final Object value;

    public MultiComparator(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    OrderedItem item = (OrderedItem) obj;
                    OrderedItem item2 = (OrderedItem) obj2;
                    // Returns the order difference, so order 5 against order 2 gives 3 and the
                    // first item sorts after the second.
                    return item.order - item2.order;
                }
            case 1:
                {
                    int[] iArr = (int[]) obj;
                    int[] iArr2 = (int[]) obj2;
                    return iArr[0] - iArr2[0];
                }
            default:
                return ((String) obj).compareTo((String) obj2);
        }
    }
}
