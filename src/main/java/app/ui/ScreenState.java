/*
 * Contract for a layout state that measures rows, reports column widths and item count, looks up
 * items by index, and sets per-item alpha, offset, visibility and selection plus an overall scale.
 */
package app.ui;

public interface ScreenState {
    void clear();

    void setItemAlpha(Constraint item, float alpha);

    void reset();

    float getItemOffset(Constraint item);

    float measure(RowDefinition system, boolean selected);

    float getColumnWidth(int column);

    int getCount();

    void setScale(float scaleFactor);

    float getItemHeight(Constraint item, boolean selected);

    Constraint getItemAt(int index);

    boolean isItemVisible(Constraint item);

    void setItemState(Constraint item, float alpha, boolean selected);
}
