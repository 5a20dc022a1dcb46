/*
 * Stacks a dialog's title, content and button panels vertically and shares the available height
 * among them. onMeasure sorts the visible children by id and falls back to the plain
 * LinearLayoutCompat measure when it meets any other child or a second content panel. Otherwise it
 * measures the title and buttons without a height limit, reserves only the buttons' minimum, and
 * fits the content into what remains. Any leftover height then goes first to the buttons and then
 * to the content. onLayout places the measured children top to bottom using the layout's vertical
 * gravity, each child's horizontal gravity, margins and dividers. getChildMinHeight gives the
 * smallest height the button panel may shrink to.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tortazo.vpoint.R;

import java.util.WeakHashMap;

public class AlertDialogLayout extends LinearLayoutCompat {
    public AlertDialogLayout(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measurement runs in passes: classify children, measure title and buttons, fit the content,
     * then grow buttons and content into spare height, then fix the width of MATCH_PARENT
     * children.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View buttonPanel = null;
        View contentPanel = null;
        View titlePanel = null;

        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // GONE children take no part in the measurement.
            if (child.getVisibility() != GONE) {
                final int id = child.getId();
                if (id == R.id.topPanel) {
                    titlePanel = child;
                    continue;
                }

                if (id == R.id.buttonPanel) {
                    buttonPanel = child;
                    continue;
                }

                // 想定外の子ビューがある場合は通常の計測に任せる
                if (id != R.id.contentPanel && id != R.id.customPanel) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }

                // Only one content panel is handled; a second visible content or custom panel also
                // falls back to the superclass.
                if (contentPanel != null) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }

                contentPanel = child;
            }
        }

        final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);

        // paddingHeight collects the total height used so far, starting from the vertical padding.
        int paddingHeight = this.getPaddingTop() + this.getPaddingBottom();
        int resolveStatus = 0;

        int titleHeight = 0;
        if (titlePanel != null) {
            // A height spec of 0 is UNSPECIFIED with size 0, so the title takes its natural
            // height.
            titlePanel.measure(widthMeasureSpec, 0);

            titleHeight = titlePanel.getMeasuredHeight();
            paddingHeight += titleHeight;
            resolveStatus = View.combineMeasuredStates(resolveStatus, titlePanel.getMeasuredState());
        }

        int buttonMinHeight = 0;
        int buttonHeight = 0;
        if (buttonPanel != null) {
            buttonPanel.measure(widthMeasureSpec, 0);

            // Only the minimum height is reserved now, so the content can claim space first.
            buttonMinHeight = getChildMinHeight(buttonPanel);

            // 最小高さを超える分は後で余裕があれば割り当てる
            buttonHeight = buttonPanel.getMeasuredHeight() - buttonMinHeight;
            paddingHeight += buttonMinHeight;
            resolveStatus = View.combineMeasuredStates(resolveStatus, buttonPanel.getMeasuredState());
        }

        int contentHeight = 0;
        int maxHeight = 0;
        if (contentPanel != null) {
            int heightSpec = 0;
            // Mode 0 is UNSPECIFIED, and then the content is measured without a limit; otherwise
            // it gets what is left after padding, title and button minimum, never below 0, in the
            // parent's mode.
            if (heightMode != 0) {
                maxHeight = Math.max(0, heightSize - paddingHeight);
                heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, heightMode);
            }

            contentPanel.measure(widthMeasureSpec, heightSpec);

            contentHeight = contentPanel.getMeasuredHeight();
            paddingHeight += contentHeight;
            resolveStatus = View.combineMeasuredStates(resolveStatus, contentPanel.getMeasuredState());
        }

        // 残りの高さ
        int maxHeight1 = heightSize - paddingHeight;
        // Example with an AT_MOST 600 spec and no padding: title 50, buttons wanting 120 with
        // minimum 48, and content 300 give 398 used and 202 left; the buttons take min(202, 72) =
        // 72 extra, are fixed at exactly 120, and 130 is left.
        if (buttonPanel != null) {
            // The reserved minimum is taken out before the button's final height is added, so it
            // is not counted twice.
            paddingHeight -= buttonMinHeight;

            final int viewHeight = Math.min(maxHeight1, buttonHeight);
            // When nothing is left or the buttons want nothing beyond their minimum, they are
            // fixed at that minimum.
            if (viewHeight > 0) {
                buttonMinHeight += viewHeight;
                maxHeight1 -= viewHeight;
            }

            buttonPanel.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(buttonMinHeight, MeasureSpec.EXACTLY));
            paddingHeight += buttonPanel.getMeasuredHeight();
            resolveStatus = View.combineMeasuredStates(resolveStatus, buttonPanel.getMeasuredState());
        }

        // 余った高さをコンテンツ部分に割り当てる
        if (contentPanel != null && maxHeight1 > 0) {
            // The content's limit is its earlier height plus the leftover, e.g. 300 + 130 = 430,
            // and its old height is replaced by the new one in the total.
            int maxHeight2 = maxHeight1 + contentHeight;
            contentPanel.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxHeight2, heightMode));
            paddingHeight -= contentHeight;
            paddingHeight += contentPanel.getMeasuredHeight();
            resolveStatus = View.combineMeasuredStates(resolveStatus, contentPanel.getMeasuredState());
        }

        int width = 0;
        // Width is the widest visible child plus horizontal padding, resolved together with the
        // children's combined measured states.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width = Math.max(width, child.getMeasuredWidth());
            }
        }

        int maxWidthSize = width;
        maxWidthSize += this.getPaddingLeft() + this.getPaddingRight();
        width = View.resolveSizeAndState(maxWidthSize, widthMeasureSpec, resolveStatus);
        // Height is resolved against the parent spec without child state bits.
        paddingHeight = View.resolveSizeAndState(paddingHeight, heightMeasureSpec, 0);
        setMeasuredDimension(width, paddingHeight);

        // 幅が確定していない場合は MATCH_PARENT の子を確定幅で測り直す
        boolean searchMatchParent = widthMode != MeasureSpec.EXACTLY;
        if (searchMatchParent) {
            int maxWidthSize1 = getMeasuredWidth();
            final int widthSize = MeasureSpec.makeMeasureSpec(maxWidthSize1, MeasureSpec.EXACTLY);

            for (int i = 0; i < childCount; i++) {
                final View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }

                // Each child's height is pinned to its measured value during this remeasure so
                // that only its width changes; the original height is restored afterwards.
                final WeightLayoutParams lp = (WeightLayoutParams) child.getLayoutParams();
                if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    int oldHeight = lp.height;
                    lp.height = child.getMeasuredHeight();

                    measureChildWithMargins(child, widthSize, 0, heightMeasureSpec, 0);
                    lp.height = oldHeight;
                }
            }
        }
    }

    /**
     * Returns the view's own minimum height when it is positive, otherwise descends through groups
     * that have exactly one child; a group with several children, or a plain view without a
     * minimum, yields 0.
     */
    public static int getChildMinHeight(@NonNull View child) {
        WeakHashMap tagPool = ViewRegistry.viewMap;
        int minHeight = child.getMinimumHeight();
        if (minHeight > 0) {
            return minHeight;
        }

        // 子が一つだけのグループはその子の最小高さを使う
        if (child instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) child;
            if (viewGroup.getChildCount() == 1) {
                return getChildMinHeight(viewGroup.getChildAt(0));
            }
        }

        return 0;
    }

    /**
     * Places children at their measured sizes without resizing, keeping a running top edge.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = this.getPaddingLeft();
        int right = r - l;
        int paddingRight = right - this.getPaddingRight();

        int childLeft = paddingLeft;
        // right becomes the inner width between the left and right padding, while paddingRight
        // keeps the inner right edge.
        right = right - paddingLeft - this.getPaddingRight();

        int measuredHeight = this.getMeasuredHeight();

        int childCount = this.getChildCount();
        int gravity = getGravity();

        // 垂直方向
        int majorGravity = gravity & 112;
        // 水平方向
        int horGravity = gravity & 8388615;

        // 以降 paddingLeft は次の子ビューの上端位置として使う
        switch (majorGravity) {
            // Bottom: the free space b - t - measuredHeight is added to the top padding.
            case Gravity.BOTTOM:
                // 下揃え
                paddingLeft = this.getPaddingTop() + b - t - measuredHeight;
                break;
            case Gravity.CENTER_VERTICAL:
                // 中央揃え
                gravity = this.getPaddingTop();
                // Example: height 800, measured height 470 and top padding 10 give 330 / 2 + 10 =
                // 175.
                paddingLeft = (b - t - measuredHeight) / 2 + gravity;
                break;
            default:
                // デフォルトは上揃え
                paddingLeft = this.getPaddingTop();
        }

        Drawable dividerDrawable = getDividerDrawable();
        // A missing divider counts as zero height.
        int dividerHeight = dividerDrawable == null ? 0 : dividerDrawable.getIntrinsicHeight();

        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            if (child == null || child.getVisibility() == GONE) {
                continue;
            }

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            LinearLayoutCompat.LayoutParams lParams = (LinearLayoutCompat.LayoutParams) child.getLayoutParams();

            int maxImageDividerWidth = dividerHeight;
            int order = lParams.gravity;
            // A negative child gravity means none was set, so the layout's horizontal gravity
            // applies.
            if (order < 0) {
                order = horGravity;
            }

            WeakHashMap tagPool = ViewRegistry.viewMap;
            // Start and end are resolved against the layout direction, and only the horizontal
            // bits are kept.
            order = Gravity.getAbsoluteGravity(order, this.getLayoutDirection()) & 7;
            int currentLeft;
            switch (order) {
                // Centred within the padded width, then shifted by the left margin minus the right
                // margin.
                case 1:
                    // 水平方向の中央
                    currentLeft = (right - childWidth) / 2 + childLeft + lParams.leftMargin - lParams.rightMargin;
                    break;
                case 5:
                    // right
                    currentLeft = paddingRight - childWidth;
                    currentLeft -= lParams.rightMargin;
                    break;
                default:
                    // left
                    currentLeft = childLeft + lParams.leftMargin;
            }

            // A divider before the child moves it down by the divider's intrinsic height, and the
            // top and bottom margins are added around the child.
            paddingLeft = hasDividerBeforeChildAt(i) ? (paddingLeft + maxImageDividerWidth) : paddingLeft;
            paddingLeft += lParams.topMargin;
            child.layout(currentLeft, paddingLeft, currentLeft + childWidth, paddingLeft + childHeight);
            paddingLeft += childHeight + lParams.bottomMargin;
        }
    }
}
