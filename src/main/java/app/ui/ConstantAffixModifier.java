/*
 * Implements IndexedCollection as a stateless modifier with an empty prefix and suffix, so
 * applying it adds nothing and its length and kind are both 0; INSTANCE is a ready-made shared
 * object.
 */
package app.ui;

public final class ConstantAffixModifier implements IndexedCollection {

    public static final ConstantAffixModifier INSTANCE = new ConstantAffixModifier();

    @Override
    public final String toString() {
        return String.format("<ConstantAffixModifier prefix:'%s' suffix:'%s'>", "", "");
    }

    @Override
    public final int apply(int index, NumberStringBuilder output) {
        // The suffix goes in at index first and the prefix at 0 second, so the prefix insert
        // cannot move the suffix position; the result is the sum of both insert counts.
        int length = output.insert(index, "", null);
        return output.insert(0, "", null) + length;
    }

    @Override
    public final int getLength() {
        // Counting code points over the range 0..0 of an empty string gives 0, so the sum is 0.
        int codePointCount = "".codePointCount(0, 0);
        return "".codePointCount(0, 0) + codePointCount;
    }

    @Override
    public final int kind() {
        return 0;
    }

}
