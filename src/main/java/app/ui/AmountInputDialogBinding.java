/*
 * Holds final references to the views and nested bindings of one data-bound layout, all supplied
 * at construction and never reassigned. Being abstract, it can only be created through a subclass,
 * which must pass every view to the constructor. The root view and the binding component go up to
 * DataBindingBase together with the fixed value 26.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AmountInputDialogBinding extends DataBindingBase {
    public final CardContainer cardView;
    public final ItemViewBinding itemView;
    public final ImageTextBinding imageTextA;
    public final ImageTextBinding imageTextB;
    public final ImageTextBinding imageTextC;
    /**
     * contentLayout, divider and textView are plain platform views; the other fields use the
     * layout's own binding and container types.
     */
    public final LinearLayout contentLayout;
    public final ImageTextBinding imageTextD;
    public final ImageTextBinding imageTextE;
    public final ItemViewBinding itemViewA;
    public final ItemViewBinding itemViewB;
    public final ItemViewBinding itemViewC;
    public final ItemViewBinding actionButton;
    public final ItemViewBinding itemViewE;
    public final ImageTextBinding imageTextF;
    public final ImageTextBinding imageTextG;
    public final PaymentDetailBinding paymentDetail;
    public final ImageTextBinding imageTextH;
    public final ItemViewBinding itemViewF;
    public final ItemViewBinding itemViewG;
    public final ItemViewBinding itemViewH;
    public final ImageTextBinding imageTextI;
    public final ItemViewBinding itemViewI;
    public final ItemViewBinding itemViewJ;
    public final ItemViewBinding itemViewK;
    public final ItemViewBinding itemViewL;
    public final ItemViewBinding itemViewM;
    public final ItemViewBinding itemViewN;
    public final View divider;
    public final BindingBase2 itemBinding;
    public final TextView textView;

    /**
     * Stores each argument in the field of the same name; nothing is checked for null here, so a
     * null argument simply leaves that field null.
     */
    public AmountInputDialogBinding(Object dataBindingComponent, View root, CardContainer cardView,
            ItemViewBinding itemView, ImageTextBinding imageTextA, ImageTextBinding imageTextB,
            ImageTextBinding imageTextC, LinearLayout contentLayout, ImageTextBinding imageTextD,
            ImageTextBinding imageTextE, ItemViewBinding itemViewA, ItemViewBinding itemViewB,
            ItemViewBinding itemViewC, ItemViewBinding actionButton, ItemViewBinding itemViewE,
            ImageTextBinding imageTextF, ImageTextBinding imageTextG, PaymentDetailBinding paymentDetail,
            ImageTextBinding imageTextH, ItemViewBinding itemViewF, ItemViewBinding itemViewG,
            ItemViewBinding itemViewH, ImageTextBinding imageTextI, ItemViewBinding itemViewI,
            ItemViewBinding itemViewJ, ItemViewBinding itemViewK, ItemViewBinding itemViewL,
            ItemViewBinding itemViewM, ItemViewBinding itemViewN, View divider,
            BindingBase2 itemBinding, TextView textView) {
        // Java requires this call first, so DataBindingBase is set up with root before any field
        // below is assigned; any overridden method it calls during construction would still see
        // these fields as null.
        super(
                26,
                root,
                dataBindingComponent);
        this.cardView = cardView;
        this.itemView = itemView;
        this.imageTextA = imageTextA;
        this.imageTextB = imageTextB;
        this.imageTextC = imageTextC;
        this.contentLayout = contentLayout;
        this.imageTextD = imageTextD;
        this.imageTextE = imageTextE;
        this.itemViewA = itemViewA;
        this.itemViewB = itemViewB;
        this.itemViewC = itemViewC;
        this.actionButton = actionButton;
        this.itemViewE = itemViewE;
        this.imageTextF = imageTextF;
        this.imageTextG = imageTextG;
        this.paymentDetail = paymentDetail;
        this.imageTextH = imageTextH;
        this.itemViewF = itemViewF;
        this.itemViewG = itemViewG;
        this.itemViewH = itemViewH;
        this.imageTextI = imageTextI;
        this.itemViewI = itemViewI;
        this.itemViewJ = itemViewJ;
        this.itemViewK = itemViewK;
        this.itemViewL = itemViewL;
        this.itemViewM = itemViewM;
        this.itemViewN = itemViewN;
        this.divider = divider;
        this.itemBinding = itemBinding;
        this.textView = textView;
    }
}
