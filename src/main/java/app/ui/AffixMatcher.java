/*
 * Pairs an optional prefix key and an optional suffix key with a flag mask, and acts as an event
 * dispatcher that forwards work to whichever keys are present. A null key means absent throughout:
 * lengthOf counts it as 0, and matches pairs it only with a null string. dispatch copies the flags
 * into a node whose label and tag agree with the keys. match fills the prefix first, then the
 * suffix once the value already holds something.
 */
package app.ui;

import java.util.Objects;

public final class AffixMatcher implements EventDispatcher {
	public final SortKey prefix;
	public final SortKey suffix;
	public final int flags;
	public static final SortingComparator EMPTY = new SortingComparator(7);

	public AffixMatcher(SortKey p, SortKey s, int f) {
		this.prefix = p;
		this.suffix = s;
		this.flags = f;
	}

	public static int lengthOf(SortKey prefix) {
		return prefix == null ? 0 : prefix.text.length();
	}

	/**
	 * True when both are null, or when the key's text equals the value; a null key never matches a
	 * non-null string.
	 */
	public static boolean matches(SortKey target, String value) {
		return (target == null && value == null) || (target != null && target.text.equals(value));
	}

	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof AffixMatcher)) {
			return false;
		}
		AffixMatcher other = (AffixMatcher) o;
		return Objects.equals(this.prefix, other.prefix)
				&& Objects.equals(this.suffix, other.suffix)
				&& this.flags == other.flags;
	}

	@Override
	public final int hashCode() {
		return Objects.hashCode(this.prefix)
				^ Objects.hashCode(this.suffix)
				^ this.flags;
	}

	@Override
	public final String toString() {
		// Only bit 1 of flags shows in the text, as ":negative".
		int f = this.flags & 1;
		String neg = (f == 0) ? " " : ":negative ";
		return new StringBuilder("<AffixMatcher").append(neg)
				.append(this.prefix)
				.append("#")
				.append(this.suffix)
				.append(">")
				.toString();
	}

	@Override
	public final void dispatch(ShapeValue node) {
		if (matches(this.prefix, node.label) && matches(this.suffix, node.tag)) {
			// Nulls become empty strings only after both parts have matched, so an absent key
			// leaves "" on the node rather than null.
			if (node.label == null) node.label = "";
			if (node.tag == null) node.tag = "";

			node.flags |= this.flags;
			if (this.prefix != null) this.prefix.dispatch(node);
			if (this.suffix != null) this.suffix.dispatch(node);
		}
	}

	@Override
	public final boolean isHandled(BoundedText reader) {
		if (this.prefix != null && this.prefix.isHandled(reader)) return true;
		return this.suffix != null && this.suffix.isHandled(reader);
	}

	@Override
	public final boolean match(BoundedText text, ShapeValue value) {
		boolean matched = false;

		// Once the value holds something, only the suffix may be read, and only if no tag is set
		// yet and the label agrees with the prefix.
		if (value.hasValue()) {
			if (value.tag != null) return false;
			if (this.suffix == null) return false;
			if (!matches(this.prefix, value.label)) return false;

			int start = text.start;
			matched = this.suffix.match(text, value);
			// The tag is recorded only if the suffix consumed input, which shows as text.start
			// having moved.
			if (start != text.start) {
				value.tag = this.suffix.text;
			}
			return matched;
		}

		if (value.label != null) return false;
		if (this.prefix == null) return false;

		int start = text.start;
		matched = this.prefix.match(text, value);
		if (start != text.start) {
			value.label = this.prefix.text;
		}
		return matched;
	}
}
