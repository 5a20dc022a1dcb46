/*
 * Mutable holder whose cursor starts at -1, unlike BaseRecord's zero default.
 */
package app.ui;

public final class RecordState {
	public int cursor = -1;
	public int length = 0;
}
