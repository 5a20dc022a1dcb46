/*
 * Holds one shared, empty ListMessage instance as a static constant.
 */
package app.ui;

public abstract class EmptyHolder7 {
    public static final ListMessage empty = new ListMessage();
}
