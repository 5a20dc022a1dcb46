package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * The list shown in a drop-down popup (DropdownPopup2.dropDownList; appcompat's DropDownListView):
 * it can take the window focus for the popup (hijackFocus), hide its selector while the popup is
 * driven by keys (selectionHidden), and measure the height its rows need.
 */
public class PopupListView extends ListView {
    /** True while the selector is hidden (the list is shown from key or touch navigation). */
    public boolean selectionHidden;
    /** Whether the list acts as focused although the popup window has the focus. */
    public final boolean hijackFocus;

    public PopupListView(Context context, boolean hijackFocus) {
        super(context, null, android.R.attr.dropDownListViewStyle);
        this.hijackFocus = hijackFocus;
        setCacheColorHint(0);
    }

    @Override
    public boolean isInTouchMode() {
        // With the selection hidden the list behaves as in touch mode, so no selector is shown.
        return (hijackFocus && selectionHidden) || super.isInTouchMode();
    }

    @Override
    public boolean hasWindowFocus() {
        return hijackFocus || super.hasWindowFocus();
    }

    @Override
    public boolean isFocused() {
        return hijackFocus || super.isFocused();
    }

    @Override
    public boolean hasFocus() {
        return hijackFocus || super.hasFocus();
    }

    /**
     * The height the list needs for its rows (with padding and dividers) when its width is
     * widthMeasureSpec, stopping at maxHeight; each row is measured once with a view of its type.
     */
    public int measureContentHeight(int widthMeasureSpec, int maxHeight) {
        int paddingTop = getListPaddingTop();
        int paddingBottom = getListPaddingBottom();
        int dividerHeight = getDividerHeight();
        ListAdapter adapter = getAdapter();
        if (adapter == null) {
            return paddingTop + paddingBottom;
        }
        int height = paddingTop + paddingBottom;
        int dividerTotal = (dividerHeight <= 0 || getDivider() == null) ? 0 : dividerHeight;
        View child = null;
        int viewType = 0;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            if (type != viewType) {
                child = null;
                viewType = type;
            }
            child = adapter.getView(i, child, this);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = generateDefaultLayoutParams();
                child.setLayoutParams(params);
            }
            int heightSpec = params.height > 0
                    ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(widthMeasureSpec, heightSpec);
            child.forceLayout();
            if (i > 0) {
                height += dividerTotal;
            }
            height += child.getMeasuredHeight();
            if (height >= maxHeight) {
                return maxHeight;
            }
        }
        return height;
    }

    /** The row shown pressed while a forwarded drag is over it (onForwardedEvent). */
    private View forwardedPressedChild;

    /**
     * A touch forwarded from the popup's anchor (ForwardingTouchListener), already in this list's
     * coordinates: a drag shows the row under the pointer pressed, lifting the pointer over a row
     * clicks it. Returns false once the gesture is over (up or cancel) or the pointer is gone, so
     * the forwarding stops.
     */
    public boolean onForwardedEvent(android.view.MotionEvent event, int activePointerId) {
        boolean handled = true;
        int action = event.getActionMasked();
        View pressed = null;
        if (action == android.view.MotionEvent.ACTION_CANCEL) {
            handled = false;
        } else if (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_MOVE) {
            int index = event.findPointerIndex(activePointerId);
            if (index < 0) {
                handled = false;
            } else {
                int x = (int) event.getX(index);
                int y = (int) event.getY(index);
                int position = pointToPosition(x, y);
                if (position != INVALID_POSITION) {
                    pressed = getChildAt(position - getFirstVisiblePosition());
                    if (action == android.view.MotionEvent.ACTION_UP) {
                        handled = false;
                        if (pressed != null) {
                            performItemClick(pressed, position, getItemIdAtPosition(position));
                        }
                        pressed = null;
                    }
                }
            }
        }
        if (forwardedPressedChild != null && forwardedPressedChild != pressed) {
            forwardedPressedChild.setPressed(false);
        }
        if (pressed != null) {
            selectionHidden = false;
            pressed.setPressed(true);
        }
        forwardedPressedChild = pressed;
        return handled;
    }
}
