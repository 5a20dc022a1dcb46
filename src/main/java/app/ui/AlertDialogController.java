/*
 * Holds the configuration of an alert dialog: title, message, icons, a list adapter, custom views,
 * and text, icon and click message for each of three buttons. The constructor reads layout
 * resource ids and flags from the theme's alertDialogStyle attributes, builds a ButtonHandler
 * bound to the dialog and requests a window feature on it. setButton fills one button slot with
 * its text and click Message. The static helpers search a view tree for a text editor, center a
 * button, resolve a ViewStub into a ViewGroup, and show or hide scroll indicators.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class AlertDialogController {
    public ImageView iconView;
    public CharSequence positiveButtonText;
    public TextView titleView;
    public CharSequence neutralButtonText;
    public Drawable neutralButtonIcon;
    public DialogListView listView;
    public View customView;
    public Button negativeButton;
    public View contentView;
    public TextView messageView;
    public Message negativeButtonMessage;
    public Message neutralButtonMessage;
    public Drawable positiveButtonIcon;
    public Button neutralButton;
    public ListAdapter listAdapter;
    public CharSequence titleText;
    public Drawable icon;
    public Message positiveButtonMessage;
    public CharSequence messageText;
    public CharSequence negativeButtonText;
    public PaddedListView paddedListView;
    public int viewLayoutResId;
    public Button positiveButton;
    public Drawable negativeButtonIcon;
    public boolean forceCenterButtons;
    public int listItemLayout;
    public int checkedItem;
    public final MessageClickListener handler;
    public final Context context;
    public final InfoDialog dialogInterface;
    public final Window window;
    public final ButtonHandler eventHandler;
    public final int buttonPanelLayout;
    public final int alertLayout;
    public final int listLayout;
    public final int buttonBarLayout;
    public final boolean showTitle;
    public final int titleHeight;

    public AlertDialogController(Context context, InfoDialog dialog, Window window) {
        this.listItemLayout = 0;
        // Starts at -1, unlike the other int fields, which keep Java's default of 0.
        this.checkedItem = -1;
        this.forceCenterButtons = false;
        // The listener gets this controller, so it can reach the button fields filled in by
        // setButton.
        this.handler = new MessageClickListener(this);

        this.context = context;
        this.dialogInterface = dialog;
        this.window = window;

        // Built from the dialog; setButton obtains every click Message from it.
        this.eventHandler = new ButtonHandler(dialog);

        // Each index passed to the getters below is a position in StyleableIds.switchAttrs, so
        // reordering that array changes which value lands in each field. Missing layout ids fall
        // back to 0, showTitle to true and titleHeight to 0.
        TypedArray typedArray_atttributeSet1 = context.obtainStyledAttributes(null, StyleableIds.switchAttrs, R.attr.alertDialogStyle, 0);
        this.buttonPanelLayout = typedArray_atttributeSet1.getResourceId(0, 0);
        // The values at indices 2 and 5 are read without being stored.
        typedArray_atttributeSet1.getResourceId(2, 0);
        this.alertLayout = typedArray_atttributeSet1.getResourceId(4, 0);
        typedArray_atttributeSet1.getResourceId(5, 0);
        this.listLayout = typedArray_atttributeSet1.getResourceId(7, 0);
        this.buttonBarLayout = typedArray_atttributeSet1.getResourceId(3, 0);
        this.showTitle = typedArray_atttributeSet1.getBoolean(6, true);
        this.titleHeight = typedArray_atttributeSet1.getDimensionPixelSize(1, 0);
        // Comes after the last read, since a recycled TypedArray must not be read again.
        typedArray_atttributeSet1.recycle();

        dialog.supportRequestWindowFeature(1);
    }

    /**
     * Depth-first search that is true when the view, or any view below it, reports
     * onCheckIsTextEditor. Children are visited from last to first, and the search stops at the
     * first hit. A non-group view that is not an editor gives false, and so does a ViewGroup with
     * no children, because the loop never runs.
     */
    public static boolean containsTextEditor(View view) {
        boolean result = false;
        if(view.onCheckIsTextEditor()) {
            result = true;
        }
        else {
            if(!(view instanceof ViewGroup)) {
                return false;
            }

            ViewGroup viewGroup = (ViewGroup)view;
            int childCount = viewGroup.getChildCount();
            while(childCount > 0) {
                result = containsTextEditor(viewGroup.getChildAt(childCount - 1));
                --childCount;
                if(result) {
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Assumes the button sits in a LinearLayout; any other layout params type makes the cast throw
     * ClassCastException. The changed params are set back on the button so that they take effect.
     */
    public static void centerButton(Button button) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)button.getLayoutParams();
        layoutParams.gravity = 1;
        layoutParams.weight = 0.5f;
        button.setLayoutParams(layoutParams);
    }

    /**
     * Prefers view1. If view1 is null, view2 is returned, inflated first when it is a ViewStub.
     * Otherwise view2 is detached from its parent and view1 is returned, inflated when it is a
     * stub. A result that is neither a stub nor a ViewGroup makes the cast throw, and two nulls
     * give null.
     */
    public static ViewGroup ensureViewGroup(View view1, View view2) {
        if(view1 == null) {
            if(view2 instanceof ViewStub) {
                view2 = ((ViewStub)view2).inflate();
            }

            return (ViewGroup)view2;
        }

        if(view2 != null) {
            ViewParent parent = view2.getParent();
            if(parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(view2);
            }
        }

        if(view1 instanceof ViewStub) {
            view1 = ((ViewStub)view1).inflate();
        }

        return (ViewGroup)view1;
    }

    /**
     * Each indicator is visible only while mainView can still scroll in its direction (-1 up, 1
     * down). Otherwise it is made INVISIBLE rather than GONE, so it keeps its space. Null
     * indicators are skipped.
     */
    public static void updateScrollIndicators(View mainView, View scrollIndicatorUpView, View scrollIndicatorDownView) {
        if(scrollIndicatorUpView != null) {
            int scrollIndicatorUpViewVisibility;
            if(mainView.canScrollVertically(-1)) {
                scrollIndicatorUpViewVisibility = View.VISIBLE;
            }
            else {
                scrollIndicatorUpViewVisibility = View.INVISIBLE;
            }

            scrollIndicatorUpView.setVisibility(scrollIndicatorUpViewVisibility);
        }

        if(scrollIndicatorDownView != null) {
            int scrollIndicatorDownViewVisibility;
            if(mainView.canScrollVertically(1)) {
                scrollIndicatorDownViewVisibility = View.VISIBLE;
            }
            else {
                scrollIndicatorDownViewVisibility = View.INVISIBLE;
            }

            scrollIndicatorDownView.setVisibility(scrollIndicatorDownViewVisibility);
        }
    }

    /**
     * buttonType picks the slot: -3 neutral, -2 negative, -1 positive, and any other value throws
     * IllegalArgumentException. A null listener stores a null Message. The slot's icon is cleared
     * each time.
     */
    public final void setButton(final int buttonType, CharSequence text, DialogInterface.OnClickListener dialogInterfaceOnClickListener) {
        Message message;

        if(dialogInterfaceOnClickListener != null) {
            message = this.eventHandler.obtainMessage(buttonType, dialogInterfaceOnClickListener);
        }
        else {
            message = null;
        }

        if(buttonType == -3) {
            this.neutralButtonText = text;
            this.neutralButtonMessage = message;
            this.neutralButtonIcon = null;
            return;
        }

        if(buttonType == -2) {
            this.negativeButtonText = text;
            this.negativeButtonMessage = message;
            this.negativeButtonIcon = null;
            return;
        }

        if(buttonType != -1) {
            throw new IllegalArgumentException("Button does not exist");
        }

        this.positiveButtonText = text;
        this.positiveButtonMessage = message;
        this.positiveButtonIcon = null;
    }
}
