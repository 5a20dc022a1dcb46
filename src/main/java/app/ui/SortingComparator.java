/*
 * Orders values of many unrelated types, with the sortKind given at construction choosing both the
 * casts and the rule; callers must pass objects of the type their kind expects, or compare throws
 * ClassCastException. Kinds 0 and 5 go through compareViews, which switches on sortKind again to
 * choose elevation order or layout-param order. Kinds 9 to 16 pass two transaction dates or
 * absolute amounts to CharClassifier.compare, with the operand order differing by kind. Any kind
 * not listed, including 6, falls to the constructor ordering.
 */
package app.ui;

import android.view.View;

import com.tortazo.vpoint.service.data.remote.app.response.TransactionItemResponse;

import java.lang.reflect.Constructor;
import java.util.Comparator;
import java.util.TimeZone;
import java.util.WeakHashMap;

public final class SortingComparator implements Comparator{
    /**
     * Selects the rule in both compare and compareViews and stays fixed for the comparator's life.
     */
    public final int sortKind;

    public SortingComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (sortKind) {
            case 0:
                return compareViews((View) o1, (View) o2);
            case 1: {
                byte[] x = (byte[]) o1;
                byte[] y = (byte[]) o2;
                // Length decides first, so any shorter array precedes a longer one whatever its
                // content; only equal-length arrays are compared byte by byte as signed values, so
                // 0x80 (-128) sorts before 0x01.
                if (x.length == y.length) {
                    for (int i = 0; i < x.length; i++) {
                        byte res = x[i];
                        byte res2 = y[i];
                        if (res != res2) {
                            // The difference of two signed bytes lies between -255 and 255, so the
                            // subtraction cannot overflow.
                            return res - res2;
                        }
                    }
                    return 0;
                }
                // For example, lengths 3 and 5 give -2, putting the 3-byte array first.
                return x.length - y.length;
            }
            case 2:
                SortableItem tag = (SortableItem) o1;
                SortableItem tag2 = (SortableItem) o2;
                return tag.oldPos - tag2.oldPos;
            case 3:
                SortableRow tag3 = (SortableRow) o1;
                SortableRow tag4 = (SortableRow) o2;
                // Rows with an adapter come before rows without one; ties then go to flagged rows,
                // then higher priority, then lower position.
                if ((tag3.adapter == null) != (tag4.adapter == null)) {
                    return tag3.adapter == null ? 1 : -1;
                }
                if (tag3.flagged != tag4.flagged) {
                    return tag3.flagged ? -1 : 1;
                }
                if (tag3.priority != tag4.priority) {
                    // The operands are reversed to sort by descending priority: priorities 5 and 2
                    // give 2 - 5 = -3, so the priority-5 row comes first.
                    return tag4.priority - tag3.priority;
                }
                if (tag3.position != tag4.position) {
                    return tag3.position - tag4.position;
                }
                return 0;
            case 4:
                Slot tag5 = (Slot) o1;
                Slot tag6 = (Slot) o2;
                return tag5.index - tag6.index;
            case 5:
                return compareViews((View) o1, (View) o2);
            case 7: {
                AffixMatcher lhs = (AffixMatcher) o1;
                AffixMatcher rhs = (AffixMatcher) o2;
                // Longer prefix sorts first, then longer suffix, and equal matchers return 0.
                if (AffixMatcher.lengthOf(lhs.prefix) != AffixMatcher.lengthOf(rhs.prefix)) {
                    // The lengths already differ here, so <= means strictly shorter, and the
                    // shorter prefix returns 1 and sorts after.
                    return AffixMatcher.lengthOf(lhs.prefix) <= AffixMatcher.lengthOf(rhs.prefix) ? 1 : -1;
                } else if (AffixMatcher.lengthOf(lhs.suffix) != AffixMatcher.lengthOf(rhs.suffix)) {
                    return AffixMatcher.lengthOf(lhs.suffix) <= AffixMatcher.lengthOf(rhs.suffix) ? 1 : -1;
                } else if (!lhs.equals(rhs)) {
                    // Unequal matchers whose lengths match are put in order by hash code, higher
                    // hash first.
                    return lhs.hashCode() <= rhs.hashCode() ? 1 : -1;
                } else {
                    return 0;
                }
            }
            case 8:
                // ICU parse results, ordered by how far each one consumed the input.
                com.ibm.icu.impl.number.parse.ParsedNumber shapeValue = (com.ibm.icu.impl.number.parse.ParsedNumber) o1;
                com.ibm.icu.impl.number.parse.ParsedNumber shapeValue2 = (com.ibm.icu.impl.number.parse.ParsedNumber) o2;
                // Smaller charEnd sorts first, so after sorting, the result that consumed the most
                // input is last.
                return shapeValue.charEnd - shapeValue2.charEnd;
            case 9:
                // Passing o2's date first reverses the operand order relative to kind 13, which
                // passes o1's date first.
                return CharClassifier.compare(((TransactionItemResponse) o2).getTran_date(), ((TransactionItemResponse) o1).getTran_date());
            case 10:
                return CharClassifier.compare(((TransactionItemResponse) o2).getTran_date(), ((TransactionItemResponse) o1).getTran_date());
            case 11:
                return CharClassifier.compare(((TransactionItemResponse) o2).getTran_date(), ((TransactionItemResponse) o1).getTran_date());
            case 12:
                return CharClassifier.compare(((TransactionItemResponse) o2).getTran_date(), ((TransactionItemResponse) o1).getTran_date());
            case 13:
                // Only this date kind passes o1 before o2, the reverse of kinds 9 to 12 and 15.
                return CharClassifier.compare(((TransactionItemResponse) o1).getTran_date(), ((TransactionItemResponse) o2).getTran_date());
            case 14: {
                TransactionItemResponse obj3 = (TransactionItemResponse) o1;
                TimeZone zone = AppUtilsKt.timeZone;
                // Amounts are compared by magnitude, so -50 and 50 both become 50.0; kind 16
                // passes the same values with o1 and o2 swapped.
                return CharClassifier.compare(Math.abs(AppUtilsKt.parseDoubleValue(obj3.getTran_amt())), Math.abs(AppUtilsKt.parseDoubleValue(((TransactionItemResponse) o2).getTran_amt())));
            }
            case 15:
                return CharClassifier.compare(((TransactionItemResponse) o2).getTran_date(), ((TransactionItemResponse) o1).getTran_date());
            case 16: {
                TransactionItemResponse obj3 = (TransactionItemResponse) o2;
                TimeZone zone = AppUtilsKt.timeZone;
                return CharClassifier.compare(Math.abs(AppUtilsKt.parseDoubleValue(obj3.getTran_amt())), Math.abs(AppUtilsKt.parseDoubleValue(((TransactionItemResponse) o1).getTran_amt())));
            }
            default:
                // Constructors with more parameters sort first
                return CharClassifier.compare(((Constructor) o2).getParameterTypes().length, ((Constructor) o1).getParameterTypes().length);
        }
    }

    /**
     * Kind 0 orders views by elevation, highest Z first; every other kind orders them by layout
     * params, which must be ViewLayoutParams or the cast fails.
     */
    public final int compareViews(View view1, View view2) {
        switch (sortKind) {
            case 0:
                WeakHashMap map = ViewRegistry.tags;
                float z1 = view1.getZ();
                float z2 = view2.getZ();
                if (z1 > z2) {
                    return -1;
                }
                // Equal Z returns 0, so a stable sort keeps tied views in their input order.
                return z1 < z2 ? 1 : 0;
            default:
                ViewLayoutParams params1 = (ViewLayoutParams) view1.getLayoutParams();
                ViewLayoutParams params2 = (ViewLayoutParams) view2.getLayoutParams();
                // Unpinned views sort before pinned ones, and within each group the lower position
                // comes first.
                if (params1.pinned != params2.pinned) {
                    return params1.pinned ? 1 : -1;
                }
                return params1.position - params2.position;
        }
    }
}
