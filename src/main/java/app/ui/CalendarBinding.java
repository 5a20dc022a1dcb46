/*
 * Holds the views of one inflated layout as public final fields, so callers reach each header
 * arrow, icon, picker, grid, panel and title text directly instead of looking them up. The
 * constructor is the only place these fields are assigned. It hands the root view and the binding
 * component on to DataBindingBase.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CalendarBinding extends DataBindingBase {
    public final LinearLayout header;
    public final ImageView prevArrow;
    public final ImageView nextArrow;
    public final ImageView todayIcon;
    public final ImageView eventIcon;
    public final ImageButton menuButton;
    public final HeaderView monthPicker;
    public final HeaderView yearPicker;
    public final HeaderView weekPicker;
    public final ImageView dayIcon;
    public final ImageView holidayIcon;
    public final GridAdapter gridView;
    public final ActionButton dayPanel;
    public final TextView titleText;

    /**
     * Arguments are matched to fields by position, so callers must pass the views in the declared
     * order; gridAdapter lands in gridView and imageViewBase in dayPanel.
     */
    public CalendarBinding(Object bindingComponent, View view, LinearLayout headerLayout, ImageView prevArrowView, ImageView nextArrowView, ImageView todayIconView, ImageView eventIconView, ImageButton menuButtonView, HeaderView monthPickerView, HeaderView yearPickerView, HeaderView weekPickerView, ImageView dayIconView, ImageView holidayIconView, GridAdapter gridAdapter, ActionButton imageViewBase, TextView textView) {
        // The root view and the binding component go to the superclass with a leading 0, which
        // this class never reads itself.
        super(0, view, bindingComponent);
        this.header = headerLayout;
        this.prevArrow = prevArrowView;
        this.nextArrow = nextArrowView;
        this.todayIcon = todayIconView;
        this.eventIcon = eventIconView;
        this.menuButton = menuButtonView;
        this.monthPicker = monthPickerView;
        this.yearPicker = yearPickerView;
        this.weekPicker = weekPickerView;
        this.dayIcon = dayIconView;
        this.holidayIcon = holidayIconView;
        this.gridView = gridAdapter;
        this.dayPanel = imageViewBase;
        this.titleText = textView;
    }
}
