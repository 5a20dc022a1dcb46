/*
 * Mutable range fields; remainingCount is the smaller of end minus start and length minus
 * position.
 */
package app.ui;

public final class SelectionRange {
	public int end;
	public boolean isActive;
	public int length;
	public int position;
	public int start;

	public final int remainingCount() {
		return Math.min(this.end - this.start, this.length - this.position);
	}
}
