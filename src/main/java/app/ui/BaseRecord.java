/*
 * Abstract ChunkedSink subtype adding two public int fields, no behavior.
 */
package app.ui;

public abstract class BaseRecord extends ChunkedSink {
	/**
	 * Both fields start at zero and are unchecked.
	 */
	public int cursor;
	public int length;
}
