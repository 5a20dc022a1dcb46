/*
 * Makes a dropdown text field look and act like a spinner to accessibility services. Node info is
 * reported with the Spinner class name, and its hint text is cleared when the node says the hint
 * is what is showing. Click events toggle the dropdown through DropdownBinding, but only while
 * touch exploration is on.
 */
package app.ui;

import android.os.BaseBundle;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

public final class SpinnerAccessibilityDelegate extends com.google.android.material.textfield.TextInputLayout.AccessibilityDelegate {
    public final DropdownBinding host;

    public SpinnerAccessibilityDelegate(DropdownBinding dropdownBinding, ActionView actionView) {
        super(actionView);
        // This field is the DropdownBinding the callbacks act on. It is distinct from the View
        // parameter named host in the overrides.
        this.host = dropdownBinding;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
        boolean isShowingHintText;
        super.onInitializeAccessibilityNodeInfo(host, info);
        String name = Spinner.class.getName();
        info.setClassName(name);
        AccessibilityNodeInfo nodeInfo = info.unwrap();
        // Below API 26 the compat library keeps boolean flags as bits of an int in the node's
        // extras; mask 4 is tested as the hint-showing flag, and missing extras count as false.
        if (Build.VERSION.SDK_INT >= 26) {
            isShowingHintText = nodeInfo.isShowingHintText();
        } else {
            BaseBundle extras = nodeInfo.getExtras();
            isShowingHintText = extras != null ? (extras.getInt("androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY", 0) & 4) == 4 : false;
        }
        if (isShowingHintText) {
            info.setHintText(null);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        AutoCompleteTextView autoCompleteTextView = DropdownBinding.getAutoCompleteTextView(this.host, this.host.host.getEditText());
        // Type 1 is AccessibilityEvent.TYPE_VIEW_CLICKED. Other event types, and sessions without
        // touch exploration, leave the dropdown alone, though the text view has already been
        // looked up by then.
        if (event.getEventType() != 1 || !this.host.accessibilityManager.isTouchExplorationEnabled()) {
            return;
        }
        DropdownBinding.showHideDropdown(this.host, autoCompleteTextView);
    }
}
