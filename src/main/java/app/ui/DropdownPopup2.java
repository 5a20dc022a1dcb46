/*
 * Shows a ListAdapter in a PopupWindowHost dropped down from anchorView, keeping offsets, width,
 * adapter and list view as mutable state between calls. show() creates the PopupListView on first
 * use, measures it against the space the window reports as free, then either updates the window
 * already on screen or configures it and calls showAsDropDown. dismiss() drops the list so that
 * the next show() builds a new one. On older SDKs, three PopupWindow methods are reached by
 * reflection. They are resolved once in the static block, and each call site skips them when the
 * lookup left null. anchorView must be set before show().
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public abstract class DropdownPopup2 implements DismissableDialog {
    /**
     * These are null when the SDK is above the version checked in the static block or when the
     * lookup failed. Callers test for null before invoking.
     */
    public static Method setClipToScreenEnabledMethod;
    public static Method setEpicenterBoundsMethod;
    public static Method getMaxAvailableHeightMethod;

    public View anchorView;
    public boolean clipToScreenSet;
    public boolean modal;
    public PopupListView dropDownList;
    public ObserverAdapter dataSetObserver;
    public boolean clipToScreen;
    public AdapterView.OnItemClickListener itemClickListener;
    public ListAdapter listAdapter;
    public Rect epicenterBounds;
    public final int dropDownHeight;
    public int dropDownWidth;
    public final int windowLayoutType;
    public int dropDownGravity;
    public final int maxVisibleItems;
    public final PopupLayoutTask resizePopupRunnable;
    public final TouchListener touchInterceptor;
    public final ScrollListener scrollListener;
    public final PopupLayoutTask showDropDownRunnable;
    public final Rect tempRect;
    public final Context context;
    public final Handler handler;
    public int horizontalOffset;
    public int verticalOffset;
    public boolean verticalOffsetSet;
    public final PopupWindowHost popup;

    static {
        // A failed lookup is swallowed and leaves the field null, so show() falls back or skips
        // that step rather than failing.
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                setClipToScreenEnabledMethod = PopupWindow.class
                        .getDeclaredMethod("setClipToScreenEnabled", boolean.class);
            } catch (NoSuchMethodException e) {
            }

            try {
                setEpicenterBoundsMethod = PopupWindow.class
                        .getDeclaredMethod("setEpicenterBounds", Rect.class);
            } catch (NoSuchMethodException e) {
            }
        }

        if (Build.VERSION.SDK_INT <= 23) {
            try {
                getMaxAvailableHeightMethod = PopupWindow.class
                        .getDeclaredMethod("getMaxAvailableHeight",
                                View.class, int.class, boolean.class);
            } catch (NoSuchMethodException e) {
            }
        }
    }

    /**
     * Builds a list popup window wrapper.
     *
     * @param context the context used for resources
     */
    public DropdownPopup2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        dropDownHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        dropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowLayoutType = 1002;
        dropDownGravity = 0;
        maxVisibleItems = Integer.MAX_VALUE;
        // Kind 2 is the runnable that dismiss() removes from the handler, and kind 1 is the one
        // show() posts.
        resizePopupRunnable = new PopupLayoutTask(this, 2);
        touchInterceptor = new TouchListener(this);
        scrollListener = new ScrollListener(this);
        showDropDownRunnable = new PopupLayoutTask(this, 1);
        tempRect = new Rect();

        this.context = context;
        // The handler uses the main looper, so runnables posted from show() run on the UI thread.
        handler = new Handler(context.getMainLooper());

        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.sizeAttrs,
                defStyleAttr, defStyleRes);
        // Index 0 of StyleableIds.sizeAttrs is the horizontal offset and index 1 is the vertical
        // offset. Both default to 0 pixels.
        horizontalOffset = a.getDimensionPixelOffset(0, 0);
        verticalOffset = a.getDimensionPixelOffset(1, 0);
        // A nonzero styled vertical offset counts as explicit, so show() will not replace it with
        // the background's negative top padding.
        if (verticalOffset != 0) {
            verticalOffsetSet = true;
        }
        a.recycle();

        popup = new PopupWindowHost(context, attrs, defStyleAttr, defStyleRes);
        // INPUT_METHOD_NEEDED keeps the soft keyboard usable while the popup is open, and show()
        // reads this mode back when it measures.
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    @Override
    public final void dismiss() {
        PopupWindow window = popup;
        window.dismiss();
        // Clearing the content view together with dropDownList makes the next show() build and
        // attach a fresh list.
        window.setContentView(null);
        dropDownList = null;
        handler.removeCallbacks(resizePopupRunnable);
    }

    public final int getVerticalOffset() {
        // This returns 0 until an offset is set by the styled attribute or by setVerticalOffset.
        // It does so even after show() has stored the background's negative top padding in
        // verticalOffset.
        if (!verticalOffsetSet) {
            return 0;
        }

        return verticalOffset;
    }

    @Override
    public final boolean isShowing() {
        return popup.isShowing();
    }

    public void setAdapter2(ListAdapter adapter) {
        // The observer is created once and reused. On later calls it is moved from the old adapter
        // to the new one, so at most one adapter reports to it. A null adapter just leaves it
        // unregistered.
        ObserverAdapter observer = this.dataSetObserver;
        if (observer == null) {
            this.dataSetObserver = new ObserverAdapter(this, 0);
        } else {
            Adapter previousAdapter = listAdapter;
            if (previousAdapter != null) {
                previousAdapter.unregisterDataSetObserver(observer);
            }
        }

        listAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(this.dataSetObserver);
        }

        // The list exists only between show() and dismiss(). Before that, the adapter is stored
        // and attached when show() creates the list.
        AbsListView list = this.dropDownList;
        if (list != null) {
            list.setAdapter(listAdapter);
        }
    }

    /**
     * Set the width of the popup window by the size of its content. The final width may be
     * larger to accommodate styled window dressing.
     *
     * @param width Desired width of content in pixels.
     */
    public final void setContentWidth(int width) {
        // The background's padding is added so the content itself gets the requested width. For
        // example, with left and right padding of 4 each, width 100 gives dropDownWidth 108. Set
        // the background first, because the padding is read only at this call.
        Drawable popupBackground = popup.getBackground();
        if (popupBackground != null) {
            Rect rect = tempRect;
            popupBackground.getPadding(rect);
            this.dropDownWidth = rect.left + rect.right + width;
        } else {
            this.dropDownWidth = width;
        }
    }

    /**
     * Creates the list view shown in the dropdown.
     *
     * @param context Context used for contained views.
     * @param hijackFocus Specifies whether this list popup window needs to hijack focus.
     * @return The dropdown list.
     */
    public PopupListView createDropDownList(Context context, boolean hijackFocus) {
        // hijackFocus is passed as the opposite of modal by show().
        return new PopupListView(context, hijackFocus);
    }

    public final void setVerticalOffset(int offset) {
        verticalOffset = offset;
        verticalOffsetSet = true;
    }

    @Override
    public final PopupListView getInfo() {
        return dropDownList;
    }

    /**
     * Creates the list on first use, measures the popup and then either updates the
     * showing window or shows it as a dropdown of the anchor view.
     */
    @Override
    public final void show() {
        PopupListView list = this.dropDownList;
        PopupWindowHost popupWindow = popup;
        int collapsedWidth = 0;
        Context context = this.context;
        if (list == null) {
            (this.dropDownList = createDropDownList(context, !modal)).setAdapter(listAdapter);
            dropDownList.setOnItemClickListener(itemClickListener);
            dropDownList.setFocusable(true);
            dropDownList.setFocusableInTouchMode(true);
            dropDownList.setOnItemSelectedListener(new ItemSelectedListener(this));
            dropDownList.setOnScrollListener(scrollListener);
            popupWindow.setContentView(dropDownList);
        } else {
            ViewGroup contentView = (ViewGroup) popupWindow.getContentView();
        }

        Drawable background = popupWindow.getBackground();
        Rect rect = tempRect;
        int bodyPadding;
        // bodyPadding is the background's top plus bottom padding. For example, top 8 and bottom 8
        // give 16. Unless an offset was set explicitly, the popup is raised by the top padding,
        // giving a verticalOffset of -8.
        if (background != null) {
            background.getPadding(rect);
            int top = rect.top;
            bodyPadding = rect.bottom + top;
            if (!verticalOffsetSet) {
                verticalOffset = -top;
            }
        } else {
            rect.setEmpty();
            bodyPadding = 0;
        }

        // With INPUT_METHOD_NOT_NEEDED, the available height is computed ignoring bottom
        // decorations.
        boolean ignoreBottomDecorations =
                popupWindow.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED;
        View anchor = anchorView;
        int offset = verticalOffset;
        int maxHeight;
        measured: {
            // On SDK 23 and below, the three-argument form is called by reflection. If it is
            // missing or throws, the two-argument public form is used. The labelled break skips
            // that fallback after a successful call.
            if (Build.VERSION.SDK_INT <= 23) {
                Method method = getMaxAvailableHeightMethod;
                if (method != null) {
                    try {
                        maxHeight = (Integer) method.invoke(popupWindow, anchor, offset, ignoreBottomDecorations);
                        break measured;
                    } catch (Exception e) {
                    }
                }
                maxHeight = popupWindow.getMaxAvailableHeight(anchor, offset);
            } else {
                maxHeight = popupWindow.getMaxAvailableHeight(anchor, offset, ignoreBottomDecorations);
            }
        }

        int heightSetting = dropDownHeight;
        int contentHeight;
        // MATCH_PARENT takes all available height plus the background padding. Any other setting
        // measures the list's content within that height.
        if (heightSetting == ViewGroup.LayoutParams.MATCH_PARENT) {
            contentHeight = maxHeight + bodyPadding;
        } else {
            int widthSetting = dropDownWidth;
            int widthSpec;
            // The width spec subtracts the background's side padding from the screen width. For
            // example, a screen of 1080 with padding 8 and 8 gives AT_MOST 1064 for WRAP_CONTENT
            // and EXACTLY 1064 for MATCH_PARENT. An explicit width is used EXACTLY as given.
            if (widthSetting == ViewGroup.LayoutParams.WRAP_CONTENT) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(
                        context.getResources().getDisplayMetrics().widthPixels
                                - (rect.left + rect.right), View.MeasureSpec.AT_MOST);
            } else if (widthSetting == ViewGroup.LayoutParams.MATCH_PARENT) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(
                        context.getResources().getDisplayMetrics().widthPixels
                                - (rect.left + rect.right), View.MeasureSpec.EXACTLY);
            } else {
                widthSpec = View.MeasureSpec.makeMeasureSpec(widthSetting, View.MeasureSpec.EXACTLY);
            }

            int listContent = dropDownList.measureContentHeight(widthSpec, maxHeight);

            // Add padding only if the list has items in it
            int listPadding;
            // For example, 300 pixels of rows with list padding 4 and 4 and bodyPadding 16 gives
            // 324. An empty list gives a height of 0.
            if (listContent > 0) {
                int paddingTop = dropDownList.getPaddingTop();
                listPadding = dropDownList.getPaddingBottom() + paddingTop + bodyPadding;
            } else {
                listPadding = 0;
            }
            contentHeight = listContent + listPadding;
        }

        boolean noInputMethod = popupWindow.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED;
        PopupWindowCompat.setWindowLayoutType(popupWindow, windowLayoutType);

        // A window that is already showing is resized and moved in place. If the anchor has since
        // left its window, nothing is updated.
        if (popupWindow.isShowing()) {
            View shownAnchor = anchorView;
            WeakHashMap cache = ViewRegistry.viewMap;
            if (!shownAnchor.isAttachedToWindow()) {
                return;
            }

            int popupWidth = dropDownWidth;
            if (popupWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
                popupWidth = -1;
            } else if (popupWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // WRAP_CONTENT width follows the anchor's current width rather than the measured
                // list width.
                popupWidth = anchorView.getWidth();
            }

            // For a MATCH_PARENT height, the window's own width and height are reset before the
            // update. The height passed to update is contentHeight when no input method is used,
            // and -1 otherwise.
            if (heightSetting == ViewGroup.LayoutParams.MATCH_PARENT) {
                if (noInputMethod) {
                    heightSetting = contentHeight;
                } else {
                    heightSetting = -1;
                }
                if (noInputMethod) {
                    popupWindow.setWidth(dropDownWidth == ViewGroup.LayoutParams.MATCH_PARENT
                            ? ViewGroup.LayoutParams.MATCH_PARENT : 0);
                    popupWindow.setHeight(0);
                } else {
                    popupWindow.setWidth(dropDownWidth == ViewGroup.LayoutParams.MATCH_PARENT
                            ? ViewGroup.LayoutParams.MATCH_PARENT : collapsedWidth);
                    popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                }
            } else if (heightSetting == ViewGroup.LayoutParams.WRAP_CONTENT) {
                heightSetting = contentHeight;
            }

            // Any negative width or height is passed to update as -1.
            popupWindow.setOutsideTouchable(true);
            popupWindow.update(anchorView, horizontalOffset, verticalOffset,
                    popupWidth < 0 ? -1 : popupWidth,
                    heightSetting < 0 ? -1 : heightSetting);
        } else {
            int popupWidth = dropDownWidth;
            if (popupWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
                popupWidth = -1;
            } else if (popupWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                popupWidth = anchorView.getWidth();
            }

            if (heightSetting == ViewGroup.LayoutParams.MATCH_PARENT) {
                heightSetting = -1;
            } else if (heightSetting == ViewGroup.LayoutParams.WRAP_CONTENT) {
                heightSetting = contentHeight;
            }

            // A window not yet shown is sized once here. WRAP_CONTENT width becomes the anchor
            // width, and WRAP_CONTENT height becomes the measured contentHeight.
            popupWindow.setWidth(popupWidth);
            popupWindow.setHeight(heightSetting);

            // Clipping to the screen is always enabled first. An explicit clipToScreen setting
            // then overrides it just below.
            if (Build.VERSION.SDK_INT <= 28) {
                Method clipMethod = setClipToScreenEnabledMethod;
                if (clipMethod != null) {
                    try {
                        clipMethod.invoke(popupWindow, Boolean.TRUE);
                    } catch (Exception e) {
                    }
                }
            } else {
                popupWindow.setIsClippedToScreen(true);
            }

            popupWindow.setOutsideTouchable(true);
            // The touch interceptor and outside-touchable are set before showing, so touches
            // outside the popup reach touchInterceptor.
            popupWindow.setTouchInterceptor(touchInterceptor);
            if (clipToScreenSet) {
                PopupWindowHost.setClipToScreenEnabled(popupWindow, clipToScreen);
            }

            // The epicenter bounds may be null. They are passed through unchanged on both the
            // reflective path and the public path.
            if (Build.VERSION.SDK_INT <= 28) {
                Method epicenterMethod = setEpicenterBoundsMethod;
                if (epicenterMethod != null) {
                    try {
                        epicenterMethod.invoke(popupWindow, epicenterBounds);
                    } catch (Exception e) {
                    }
                }
            } else {
                popupWindow.setEpicenterBounds(epicenterBounds);
            }

            popupWindow.showAsDropDown(anchorView, horizontalOffset, verticalOffset, dropDownGravity);

            // Selection -1 starts the list with no item selected.
            dropDownList.setSelection(-1);

            // When the popup is not modal or the list is in touch mode, the selection highlight is
            // hidden and a layout pass is requested so the change is drawn.
            if (!modal || dropDownList.isInTouchMode()) {
                PopupListView shownList = dropDownList;
                if (shownList != null) {
                    shownList.selectionHidden = true;
                    shownList.requestLayout();
                }
            }

            // Non-modal popups post showDropDownRunnable to the main handler, so it runs after
            // this call returns.
            if (!modal) {
                handler.post(showDropDownRunnable);
            }
        }
    }

    public final void setBackgroundDrawable(Drawable d) {
        // Set the background before setContentWidth or show(), because both read its padding at
        // call time.
        popup.setBackgroundDrawable(d);
    }

    public final int getHorizontalOffset() {
        return horizontalOffset;
    }

    public final void setHorizontalOffset(int offset) {
        this.horizontalOffset = offset;
    }

    public final Drawable getBackground() {
        return popup.getBackground();
    }
}
