/*
 * Interface that adds no members to ICU's PluralRules.IFixedDecimal.
 */
package app.ui;

import com.ibm.icu.text.PluralRules;

public interface FixedDecimalSource extends PluralRules.IFixedDecimal {
}
