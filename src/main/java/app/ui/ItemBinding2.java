/*
 * Abstract binding whose final fields hold one item layout's views, fixed once by the constructor,
 * while its state and dialog layout variables stay mutable and are assigned later.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemBinding2 extends DataBindingBase {

    public final Button actionButton;
    public final ImageView image;
    public final AnimatedView2 leftIcon;
    public final TextView caption;
    public final AnimationView content;
    public final AnimatedView2 rightIcon;
    public final TextView hint;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public FullWidthSpacer state;

    public ItemBinding2(Object lifecycleObject, View root, Button button, ImageView image,
                           AnimatedView2 left, TextView caption, AnimationView content,
                           AnimatedView2 right, TextView hint) {
        super(2, root, lifecycleObject);
        this.actionButton = button;
        this.image = image;
        this.leftIcon = left;
        this.caption = caption;
        this.content = content;
        this.rightIcon = right;
        this.hint = hint;
    }

    /** The reading sheet this layout belongs to (its layout variable "dialog"); set by the sheet once its view exists. */
    public JpkiReadingDialog dialog;

    /**
     * Only stores the reference, so the reading sheet calls this after its view exists.
     */
    public void setDialog(JpkiReadingDialog dialog) {
        this.dialog = dialog;
    }
}
