/*
 * Holds final references to the child views of one bound layout: mostly app-specific widget types,
 * with platform LinearLayout, TextView and ImageView among them, plus a mutable view model slot.
 * The class is abstract, so a concrete subclass supplies the binding behavior. The constructor
 * only forwards the root view and obj to the base class and stores each view in its field.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ContentBinding4 extends DataBindingBase {
	public final ButtonView leftPanel;
    public final ButtonView rightPanel;
    public final LinearLayout headerLayout;
    public final AmountField headerIcon;
    public final ActionButton headerTitle;
    public final TextView subtitle;
    public final ActionButton bodyText;
    public final LinearLayout footerLayout;
    public final AmountField footerIcon;
    public final AmountField footerLabel;
    public final ImageView logoImage;
    public final AmountField actionIcon;
    public final ActionButton actionText;
    public final LinearLayout actionLayout;
    public final ActionButton actionLabel;
    public final BaseViewBinding2 spinner;
    public final AmountField closeIcon;
    public final StyledButton startButton;
    public final StyledButton stopButton;
    public final JpkiOnLayout inputLeft;
    public final JpkiOnLayout inputRight;
    public final ToolbarView toolbar;
    /**
     * This is the only field that is not final and not set by the constructor. It stays null until
     * assigned from outside, so code that reads it earlier must allow for null.
     */
    public JpkiViewModel viewModel;

    /**
     * Takes every view as already found by the caller. No argument is checked for null here, so a
     * missing view is stored as null and fails only when it is used.
     */
    public ContentBinding4(
		Object obj,
		View view,
		ButtonView leftPanel,
		ButtonView rightPanel,
		LinearLayout headerLayout,
		AmountField headerIcon,
		ActionButton headerTitle,
		TextView subtitle, 
		ActionButton bodyText, 
		LinearLayout footerLayout, 
		AmountField footerIcon, 
		AmountField footerLabel, 
		ImageView logoImage, 
		AmountField actionIcon, 
		ActionButton actionText, 
		LinearLayout actionLayout, 
		ActionButton actionLabel, 
		BaseViewBinding2 spinner, 
		AmountField closeIcon, 
		StyledButton startButton, 
		StyledButton stopButton, 
		JpkiOnLayout inputLeft, 
		JpkiOnLayout inputRight, 
		ToolbarView toolbar) {

		// The base constructor runs first, with the fixed value 10 and with view and obj passed in
		// the reverse of this constructor's parameter order.
		super(10, view, obj);
		this.leftPanel = leftPanel;
		this.rightPanel = rightPanel;
		this.headerLayout = headerLayout;
		this.headerIcon = headerIcon;
		this.headerTitle = headerTitle;
		this.subtitle = subtitle;
		this.bodyText = bodyText;
		this.footerLayout = footerLayout;
		this.footerIcon = footerIcon;
		this.footerLabel = footerLabel;
		this.logoImage = logoImage;
		this.actionIcon = actionIcon;
		this.actionText = actionText;
		this.actionLayout = actionLayout;
		this.actionLabel = actionLabel;
		this.spinner = spinner;
		this.closeIcon = closeIcon;
		this.startButton = startButton;
		this.stopButton = stopButton;
		this.inputLeft = inputLeft;
		this.inputRight = inputRight;
		this.toolbar = toolbar;
	}
}
