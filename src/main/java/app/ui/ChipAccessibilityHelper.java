/*
 * Exposes a chip's close icon to accessibility services as its own virtual view next to the chip
 * body. getVisibleVirtualViews lists which ids exist and onPopulateNodeForVirtualView fills the
 * node for a given id: id 0 is always listed, and id 1, the close icon, is listed only when the
 * icon is visible and the delegate marks it enabled.
 */
package app.ui;

import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.tortazo.vpoint.R;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends ExploreHelperBase {
    public final ChipView chip;

    public ChipAccessibilityHelper(ChipView chipView, ChipView host) {
        super(host);
        this.chip = chipView;
    }

    @Override // app.ui.ExploreHelperBase
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeHolder node) {
        AccessibilityNodeInfo info = node.info;
        CharSequence emptyText = "";
        // Only id 1 gets text, bounds and a click action; any other id, including 0, is given an
        // empty description and empty bounds.
        if (virtualViewId == 1) {
            ChipView chipView = chip;
            ChipDelegate chipDelegate = chipView.delegate;
            // A description set on the delegate wins; otherwise the string resource is formatted
            // with the chip's text, or with an empty string when the chip has no text, and the
            // result is trimmed of surrounding whitespace.
            SpannableStringBuilder closeIconContentDescription = chipDelegate != null ? chipDelegate.contentDescription : null;
            if (closeIconContentDescription != null) {
                info.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chipView.getText();
                info.setContentDescription(chipView.getContext().getString(R.string.mtrl_chip_close_icon_content_description, !TextUtils.isEmpty(text) ? text : emptyText).trim());
            }
            info.setBoundsInParent(ChipView.getChipBounds(chipView));
            node.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
            // Enabled state mirrors the whole chip, so a disabled chip reports a disabled close
            // icon.
            info.setEnabled(chipView.isEnabled());
            return;
        }
        info.setContentDescription("");
        info.setBoundsInParent(ChipView.EMPTY_BOUNDS);
    }

    @Override // app.ui.ExploreHelperBase
    public final void getVisibleVirtualViews(ArrayList virtualViewIds) {
        virtualViewIds.add(0);
        Rect rect = ChipView.EMPTY_BOUNDS;
        ChipView chipView = chip;
        // Both conditions must hold; a visible icon with no delegate, or with closeIconEnabled
        // false, is left out of the list.
        if (chipView.isCloseIconVisible()) {
            ChipDelegate delegate = chipView.delegate;
            if (delegate != null && delegate.closeIconEnabled) {
                virtualViewIds.add(1);
            }
        }
    }
}
