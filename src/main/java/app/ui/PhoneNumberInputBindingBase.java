/*
 * Abstract base that keeps final references to the views of one layout for a DataBindingBase
 * subclass. The constructor only forwards 0, root and bindingComponent to DataBindingBase and
 * stores each view argument in its field, so a subclass must supply every view at construction.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class PhoneNumberInputBindingBase extends DataBindingBase {
    public final ActionView bottomView;
    public final BackButtonView buttonSubmit;
    public final BackButtonView 계좌명;
    public final BackButtonView divider;
    public final SwipeDetectorView messageContainer;
    public final ButtonBinding2 holder;
    public final SlideBannerView layoutTop;
    public final LinearLayout phoneNumberInput;
    public final View mergeLayoutFailBottom;
    public final EditText tagContainerMessage;
    public final ImageView wrapper;
    public final AmountField numberPickerListView;
    public final FrameLayout stateContainer;
    public final GridAdapter stateContainerUpBottom;
    public final GridAdapter syncElapsedTextView;

    /**
     * Argument order differs from field declaration order, so positional calls must follow this
     * signature. divider, 계좌명 and buttonSubmit are all BackButtonView, and syncElapsedTextView and
     * stateContainerUpBottom are both GridAdapter, so swapping any of these still compiles.
     */
    public PhoneNumberInputBindingBase(Object bindingComponent, View root, BackButtonView divider, BackButtonView 계좌명, BackButtonView buttonSubmit, ButtonBinding2 holder, EditText tagContainerMessage,
            LinearLayout phoneNumberInput, View mergeLayoutFailBottom, AmountField numberPickerListView, GridAdapter syncElapsedTextView, FrameLayout stateContainer,
            GridAdapter stateContainerUpBottom, ImageView wrapper, SwipeDetectorView messageContainer, SlideBannerView layoutTop, ActionView bottomView) {
        // bindingComponent is the first parameter but is passed last to DataBindingBase.
        super(0, root, bindingComponent);
        this.divider = divider;
        this.계좌명 = 계좌명;
        this.buttonSubmit = buttonSubmit;
        this.holder = holder;
        this.tagContainerMessage = tagContainerMessage;
        this.phoneNumberInput = phoneNumberInput;
        this.mergeLayoutFailBottom = mergeLayoutFailBottom;
        this.numberPickerListView = numberPickerListView;
        this.syncElapsedTextView = syncElapsedTextView;
        this.stateContainer = stateContainer;
        this.stateContainerUpBottom = stateContainerUpBottom;
        this.wrapper = wrapper;
        this.messageContainer = messageContainer;
        this.layoutTop = layoutTop;
        this.bottomView = bottomView;
    }
}
