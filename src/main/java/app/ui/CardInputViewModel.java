/*
 * Holds the observable state of a card input screen and checks whether a card number is
 * acceptable. The constructor fills the five LiveValue fields: the icon gets a drawable from the
 * context returned by ValueParser.getInstance(), visibility starts at 8 and enabled at true, and
 * results and errors use the no-argument constructor. isValidCardNumber is static and works apart
 * from that state. It rejects anything but ASCII digits, then numbers made of a single digit, then
 * digit runs that climb or fall by one at every step.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.tortazo.vpoint.R;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CardInputViewModel extends PointLinkageViewModel {

    /**
     * Observable values for the view: iconState, visibilityState and enabledState get their first
     * values in the constructor, while results and errors are created empty-handed through the
     * no-argument constructor.
     */
    public final LiveValue iconState;
    public final LiveValue visibilityState;
    public final LiveValue enabledState;
    public final LiveValue results;
    public final LiveValue errors;

    public static final int ZERO_VALUE = 0;

    public boolean isDirty;
    public boolean isLoading;

    public CardInputViewModel() {
        super();

        this.results = new LiveValue();
        this.errors = new LiveValue();

        MainApplication app = MainApplication.instance;
        Context context = ValueParser.getInstance();
        Object colorResolver = ColorResolver.DEFAULT;

        Drawable icon = context.getDrawable(R.color.colorPrimaryYellow);
        this.iconState = new LiveValue(icon);
        // 8 is the value of View.GONE, so the bound view starts hidden.
        this.visibilityState = new LiveValue(8);
        this.enabledState = new LiveValue(true);
    }

    /**
     * Returns true only when the string passes all four checks in order. An empty or one-character
     * string stops at the distinct-digit check with false, because its set holds at most one
     * character. A null argument throws on s.length().
     */
    public static boolean isValidCardNumber(String s) {
        int length = s.length();
        boolean allDigits = true;
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            // ':' comes right after '9' in ASCII, so this range is exactly '0' to '9'; digits from
            // other scripts fail it.
            final boolean IS_DIGIT_NUMBER__ = '0' <= c && c < ':';
            if (!IS_DIGIT_NUMBER__) {
                allDigits = false;
                break;
            }
        }
        if (!allDigits) {
            return false;
        }
        int length2 = s.length();
        Set charSet;
        // Builds the set of distinct characters. Lengths 0 and 1 take shortcuts and longer strings
        // go through a LinkedHashSet, so 1121 yields {1, 2}.
        switch (length2) {
            case 0:
                charSet = Collections.emptySet();
                break;
            case 1:
                charSet = Collections.singleton(s.charAt(0));
                KotlinSupport.checkNotNullValue(charSet, "singleton(element)");
                break;
            default:
                // The capacity hint comes from the length capped at 128; the set keeps first-seen
                // order and drops repeats.
                LinkedHashSet<Character> linkedHashSet = new LinkedHashSet<>(
                        CommonUtils.mapCapacity(
                                s.length() > 128 ? 128 : s.length()
                        )
                );
                int i = 0;
                int size2 = s.length();
                char c;
                while (i < size2) {
                    c = s.charAt(i);
                    linkedHashSet.add(c);
                    i++;
                }
                charSet = linkedHashSet;
        }
        // a number made of one repeated digit is rejected
        if (charSet.size() <= 1) {
            return false;
        }
        // Every character is a digit by now, so parseInt cannot fail on any of them; 4012 becomes
        // [4, 0, 1, 2].
        ArrayList arrayList = new ArrayList(s.length());
        for (int i = 0; i < s.length(); i++) {
            char item = s.charAt(i);
            Integer valueOf = Integer.parseInt(String.valueOf(item));
            arrayList.add(valueOf);
        }

        // digits that each step up by one (wrapping 9 to 0) are rejected
        IntRange ascendingIndices = RangesKt.until(1, arrayList.size());
        boolean allAscending = true;
        // The loop covers indices 1 to size-1. Strings reaching here have at least two distinct
        // digits, so the range is not empty, and allAscending stays true only if every
        // neighbouring pair matches.
        if (!(((Object) ascendingIndices) instanceof Collection) || !((Collection<?>) (Object) ascendingIndices).isEmpty()) {
            IntIterator iterator = ascendingIndices.iterator();
            while (iterator.hasNext()) {
                int n = iterator.nextInt();
                // (prev + 11) % 10 equals (prev + 1) % 10, so 9 is followed by 0 and 7890 counts
                // as ascending and returns false. 1243 breaks out at index 2 because 4 is not 3.
                if (((Number) arrayList.get(n)).intValue() != (((Number) arrayList.get(n - 1)).intValue() + 11) % 10) {
                    allAscending = false;
                    break;
                }
            }
        }
        if (allAscending) {
            return false;
        }

        // digits that each step down by one (wrapping 0 to 9) are rejected
        IntRange descendingIndices = RangesKt.until(1, arrayList.size());
        boolean allDescending = true;
        if (!(((Object) descendingIndices) instanceof Collection) || !((Collection<?>) (Object) descendingIndices).isEmpty()) {
            IntIterator iterator = descendingIndices.iterator();
            while (iterator.hasNext()) {
                int n = iterator.nextInt();
                // (prev + 9) % 10 is prev minus one, with 0 wrapping to 9, so 2109 is rejected.
                // 1243 fails this test at index 1 (2 is not 0), and the method returns true.
                if (((Number) arrayList.get(n)).intValue() != (((Number) arrayList.get(n - 1)).intValue() + 9) % 10) {
                    allDescending = false;
                    break;
                }
            }
        }
        return !allDescending;
    }
}
