/*
 * Callback interface receiving a container's new and previous scroll offsets.
 */
package app.ui;

public interface ScrollListener2 {
    void onScrollChange(ScrollContainer scrollContainer, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
