/*
 * Shows one menu item as a button with its icon, its condensed title, or both. setState copies the
 * icon, title, id, visibility and enabled state from a MenuItemImpl and decides whether the text
 * is visible; a configuration change recomputes whether wide-screen text is allowed. Clicks go to
 * the invoker, and touches on items with a submenu go first to a TouchForwarder created in
 * setState. onTouchEvent, canRetry and configuration changes read itemData2 without a null check,
 * so setState must run first.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.TooltipCompat;

public class MenuItemView extends ImageViewBase
        implements Stateful, View.OnClickListener, StatusChecker {
    public MenuBuilder.ItemInvoker invoker;

    public final int minWidth;

    /**
     * Last left padding given to setPadding, or -1 before any call. The icon-centering step in
     * onMeasure calls super.setPadding directly, so this value survives and is restored once text
     * shows.
     */
    public int savedPaddingLeft;
    public boolean allowsText;

    public MenuItemImpl itemData2;

    public CharSequence title;
    public Drawable icon;

    public boolean expandedFormat;

    /**
     * Largest allowed icon width or height: 32dp rounded to pixels, for example 64 at density 2.0.
     */
    public final int maxIconSize;

    public TouchForwarder forwardingListener;

    public ActionMenuItemView.PopupCallback popup;

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Resources res = context.getResources();

        allowsText = isWideScreen();

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.tintAttrs,
                0, 0);
        // Index 0 of StyleableIds.tintAttrs is read as the minimum width in pixels, with 0 meaning
        // none.
        minWidth = a.getDimensionPixelSize(0, 0);
        a.recycle();

        maxIconSize =
                (int) (32 * res.getDisplayMetrics().density + 0.5f);

        setOnClickListener(this);

        savedPaddingLeft = -1;
        setSaveEnabled(false);
    }

    @Override
    public void onClick(View v) {
        if (invoker != null) {
            invoker.invokeItem(itemData2);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        allowsText = isWideScreen();

        updateTextButtonVisibility();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final boolean textVisible = hasText();

        if (textVisible && savedPaddingLeft >= 0) {
            super.setPadding(savedPaddingLeft, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int textWidth = getMeasuredWidth();
        // Without an exact width, the view is widened to minWidth, capped by an AT_MOST limit.
        // With minWidth 96, AT_MOST 80 and a measured 50, it remeasures at exactly 80; under
        // UNSPECIFIED a measured 90 remeasures at 96.
        final int newWidth = widthMode == MeasureSpec.AT_MOST ? Math.min(widthSize, minWidth)
                : minWidth;
        if (widthMode != MeasureSpec.EXACTLY && minWidth > 0 && textWidth < newWidth) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        }

        // For example, a measured width of 100 and an icon 40 wide give a left padding of 30. The
        // super call leaves savedPaddingLeft holding the caller's value.
        if (!textVisible && icon != null) {
            // Centers the icon horizontally when no text is shown.
            super.setPadding((getMeasuredWidth() - icon.getBounds().width()) / 2, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(null);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // Submenu items offer the event to the forwarder first; if the forwarder consumes it,
        // normal touch handling is skipped.
        if (itemData2.hasSubMenu() && forwardingListener != null
                && forwardingListener.onTouch(this, e)) {
            return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        savedPaddingLeft = left;
        super.setPadding(left, top, right, bottom);
    }

    public final boolean isWideScreen() {
        Configuration config = getContext().getResources().getConfiguration();

        // True when the width is at least 480dp or the orientation is landscape.
        return config.screenWidthDp >= 480 ||
                (config.screenWidthDp >= 640 && config.screenHeightDp >= 480)
                || config.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public final boolean canRetry() {
        return hasText() && itemData2.getIcon() == null;
    }

    public void onAttachedToMenu(boolean showTextAsIcon) {
    }

    public final boolean hasText() {
        return !TextUtils.isEmpty(getText());
    }

    public void setExpandedFormat(boolean expandedFormat) {
        // Only a real change notifies the item, so repeating the same value does nothing.
        if (this.expandedFormat != expandedFormat) {
            this.expandedFormat = expandedFormat;
            if (itemData2 != null) {

                itemData2.actionFormatChanged();
            }
        }
    }

    @Override
    public final boolean isFinished() {
        return hasText();
    }

    @Override
    public MenuItemImpl getState() {
        return itemData2;
    }

    public void onAnimate(boolean x) {
    }

    public final void updateTextButtonVisibility() {
        // Text is shown if there is no icon, or if the item asks for text (with-text flag) and there is room.
        final boolean visible = !TextUtils.isEmpty(title)
                & (icon == null
                || itemData2.showsTextAsAction()
                && (allowsText || expandedFormat));

        setText(visible ? title : null);

        // An explicit content description or tooltip wins. Otherwise the title is used only while
        // the text is hidden, so an icon-only button still has a label.
        CharSequence cdt = itemData2.getContentDescription();
        if (!TextUtils.isEmpty(cdt)) {
            setContentDescription(cdt);
        } else {
            setContentDescription(visible ? null : itemData2.getTitle());
        }
        CharSequence tooltip = itemData2.getTooltipText();
        if (!TextUtils.isEmpty(tooltip)) {
            TooltipCompat.setTooltipText(this, tooltip);
        } else {
            TooltipCompat.setTooltipText(this, visible ? null : itemData2.getTitle());
        }
    }

    @Override
    public final void setState(MenuItemImpl itemData2) {
        this.itemData2 = itemData2;
        Drawable icon = itemData2.getIcon();
        this.icon = icon;

        // Scales the icon down to fit within maxIconSize, keeping its aspect ratio.
        if (icon != null) {
            int w = icon.getIntrinsicWidth();
            int h = icon.getIntrinsicHeight();
            // For example, a 128x64 icon with a limit of 64 scales its height to 32 and its width
            // to 64, and the second check then passes.
            if (w > maxIconSize) {
                h = (int) (h * ((float) maxIconSize / w));
                w = maxIconSize;
            }
            if (h > maxIconSize) {
                w = (int) (w * ((float) maxIconSize / h));
                h = maxIconSize;
            }
            icon.setBounds(0, 0, w, h);
        }
        setCompoundDrawables(icon, null, null, null);

        updateTextButtonVisibility();


        // The shown text uses the condensed title, while the full title serves only as the
        // fallback for the description and tooltip.
        this.title = itemData2.getTitleCondensed();

        updateTextButtonVisibility();

        this.setId(itemData2.getItemId());

        setVisibility(itemData2.isVisible() ? View.VISIBLE : View.GONE);
        setEnabled(itemData2.isEnabled());

        // The forwarder is created once and kept for later items; onTouchEvent still checks
        // hasSubMenu before using it.
        if (itemData2.hasSubMenu() && forwardingListener == null) {
            forwardingListener = new TouchForwarder(this);
        }
    }
}
