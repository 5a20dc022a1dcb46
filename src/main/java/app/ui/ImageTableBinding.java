/*
 * Abstract data binding that keeps direct references to one layout's views: two images, a table
 * row, a table layout, a pin entry view, a second binding and five action buttons. The constructor
 * passes the tag object and root view to DataBindingBase together with the count 1, then stores
 * each remaining argument in its final field in order. innerBinding is the only field the
 * constructor leaves unset.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

public abstract class ImageTableBinding extends DataBindingBase {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TableRow row;
    public final TableLayout table;
    public final PinEntryView headerBinding;
    public final BindingBase2 footerBinding;
    public final ActionButton button1;
    public final ActionButton button2;
    public final ActionButton button3;
    public final ActionButton button4;
    public final ActionButton button5;
    /**
     * Neither final nor assigned in the constructor, so it is null until something stores a
     * binding in it.
     */
    public ContentBinding3 innerBinding;

    public ImageTableBinding(Object obj, View view, ImageView imageView, ImageView imageView2, TableRow tableRow, TableLayout tableLayout, PinEntryView pinEntryView, BindingBase2 bindingBase2, ActionButton actionButton, ActionButton actionButton2, ActionButton actionButton3, ActionButton actionButton4, ActionButton actionButton5) {
        super(1, view, obj);
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.row = tableRow;
        this.table = tableLayout;
        this.headerBinding = pinEntryView;
        this.footerBinding = bindingBase2;
        this.button1 = actionButton;
        this.button2 = actionButton2;
        this.button3 = actionButton3;
        this.button4 = actionButton4;
        this.button5 = actionButton5;
    }
}
