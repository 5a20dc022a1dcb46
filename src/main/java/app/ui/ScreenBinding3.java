/*
 * Holds the views of a data-bound screen as final fields assigned once in the constructor, plus a
 * CardInputViewModel slot.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class ScreenBinding3 extends DataBindingBase {
    public final FrameLayout containerView;
    public final ButtonBinding2 btnConfigure;
    public final ButtonView toolbarLayout;
    public final View gradationMask;
    public final View leftLine;
    public final ButtonBinding bottomUi;
    public final View inputBackgroundView;
    public final BindingBase2 toolbarInclude;
    public final TextView termsText;
    /**
     * Not assigned by the constructor, so it stays null until set elsewhere.
     */
    public CardInputViewModel viewModel;

    public ScreenBinding3(Object obj, View view, FrameLayout root, ButtonBinding2 contentLayout, ButtonView toolbarLayout, 
                       View gradationMask, ButtonBinding bottomUi, View leftLine, View rightLine, 
                       BindingBase2 toolbarInclude, TextView termsText) {
        super(5, view, obj);
        this.containerView = root;
        // Parameter names do not match the fields: contentLayout is stored as btnConfigure, and
        // rightLine below is stored as inputBackgroundView.
        this.btnConfigure = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.gradationMask = gradationMask;
        this.bottomUi = bottomUi;
        this.leftLine = leftLine;
        this.inputBackgroundView = rightLine;
        this.toolbarInclude = toolbarInclude;
        this.termsText = termsText;
    }
}
