/*
 * Token matcher built on an ICU UnicodeSet of ignorable code points, with an empty string passed
 * to the parent. consumeMatch does nothing and isAtEnd always returns false, so a match leaves the
 * result untouched. The three shared instances use the default, strict and empty sets.
 */
package app.ui;

import com.ibm.icu.text.UnicodeSet;

public final class IgnorableMatcher extends UnicodeSetTokenMatcher implements Marker9 {
	public static final IgnorableMatcher DEFAULT = new IgnorableMatcher(
		UnicodeSetFactory.create(IgnorableSets.DEFAULT_IGNORABLES));

	public static final IgnorableMatcher STRICT = new IgnorableMatcher(
		UnicodeSetFactory.create(IgnorableSets.STRICT_IGNORABLES));

	public static final IgnorableMatcher EMPTY = new IgnorableMatcher(UnicodeSetFactory.create(IgnorableSets.EMPTY));

	public IgnorableMatcher(UnicodeSet uniset) {
		super("", uniset);
	}

	@Override public final String toString() {
		return "<IgnorablesMatcher>";
	}

	@Override public final void consumeMatch(BoundedText segment, ShapeValue result) {
	}

	@Override public final boolean isAtEnd(ShapeValue result) {
		return false;
	}
}
