/*
 * Watches accessibility events on the amount field. When the cursor moves without a selection, it
 * pulls the cursor out of the last three characters by writing to the view model's cursorPosition.
 */
package app.ui;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

public final class TextViewAccessibilityDelegate extends View.AccessibilityDelegate {

    public final TextView textView;
    public final BaseChargeFragment owner;

    public TextViewAccessibilityDelegate(ChargeSectionLayout chargeSectionLayout, BaseChargeFragment baseChargeFragment) {
        textView = chargeSectionLayout;
        owner = baseChargeFragment;
    }

    @Override
    public final void sendAccessibilityEvent(View host, int eventType) {
        AppUtils.checkNotNull(host, "host");
        super.sendAccessibilityEvent(host, eventType);
        // 8192 is AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED; other events pass through
        // unchanged.
        if (eventType == 8192) {
            TextView view = textView;
            // A range selection is left alone, and only a collapsed cursor is adjusted.
            if (view.getSelectionStart() != view.getSelectionEnd()) {
                return;
            }
            ChargeCardViewModel oldViewModel = owner.getChargeCardViewModel();
            int pos = view.getSelectionStart();
            SpannableStringBuilder fullText =
                    (SpannableStringBuilder) oldViewModel.amountInput.getValue();
            int len = 0;
            if (fullText != null) {
                len = fullText.length();
            }
            // Keeps the cursor out of the last three characters.
            int blocked = len - 3;
            // With text of length 10, blocked is 7: a cursor at 9 moves to 7, one at 7 or less
            // stays put, and empty or null text does nothing.
            if (len <= 0 || pos <= blocked) {
                return;
            }
            oldViewModel.cursorPosition.setValue(blocked);
        }
    }
}
