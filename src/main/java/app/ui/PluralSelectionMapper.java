/*
 * Builds number-format properties by letting a fallback transformer produce them and then
 * replacing positiveModifier with an entry chosen by sign and, when PluralRules are given, by
 * plural category.
 */
package app.ui;

import com.ibm.icu.text.PluralRules;

public final class PluralSelectionMapper implements Transformer3 {
    public final PluralRules rules;
    public final Transformer3 fallback;

    public final KeyframeSet defaultForm;

    public PluralSelectionMapper(KeyframeSet defaultForm, PluralRules rules, Transformer3 fallback) {
        this.defaultForm = defaultForm;
        this.rules = rules;
        this.fallback = fallback;
    }

    @Override
    public final ResolvedNumber forQuantity(FixedDecimalSource fixedDecimalSource) {
        ResolvedNumber numberProps = this.fallback.forQuantity(fixedDecimalSource);
        applyPlural(numberProps, fixedDecimalSource);
        return numberProps;
    }

    public final void applyPlural(ResolvedNumber numberProps, FixedDecimalSource fixedDecimalSource) {
        com.ibm.icu.impl.StandardPlural pluralCategory;
        IndexedCollection i;
        KeyframeSet keyframeSet = this.defaultForm;

        int c;

        // Without rules, the sign index alone picks a keyframe: 0 gives endKeyframe, a negative
        // value gives centerKeyframe, and a positive value gives startKeyframe.
        if (rules == null) {

            int t = ((SignedQuantity) fixedDecimalSource).getPluralIndex();
            i = t == 0 ? keyframeSet.endKeyframe : t < 0 ? keyframeSet.centerKeyframe
                    : keyframeSet.startKeyframe;

            numberProps.positiveModifier = i;
        } else {
            pluralCategory = NumberFormatUtils.selectPluralCategory(numberProps.notation, this.rules, fixedDecimalSource);
            c = ((SignedQuantity) fixedDecimalSource).getPluralIndex();

            // Table index: sign offset (0..2) plus three entries per plural category
            c = c + 1 + pluralCategory.ordinal() * 3;
            // For example, sign index 1 and a category with ordinal 2 give 1 + 1 + 6 = 8. The
            // keyframes array must cover every category the rules can select.
            numberProps.positiveModifier = keyframeSet.keyframes[c];
        }
    }
}
