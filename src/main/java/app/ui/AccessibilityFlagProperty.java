/*
 * Reads one accessibility flag of a View as a Boolean: screen-reader focusability for tag 0, and
 * heading status for any other tag.
 */
package app.ui;

import android.view.View;

import com.google.firebase.R;

public final class AccessibilityFlagProperty extends FlagProperty {
    public final int _tag;

    public AccessibilityFlagProperty() {
        // Tag 1 here means getValue reads the heading flag.
        super(R.id.tag_accessibility_pane_title, CharSequence.class);
        this._tag = 1;
    }

    public AccessibilityFlagProperty(int key, int tag) {
        super(key, Boolean.class);
        this._tag = tag;
    }

    @Override
    public final Boolean getValue(View view) {
        switch (this._tag) {
            case 0:
                return Boolean.valueOf(view.isScreenReaderFocusable());
            default:
                return Boolean.valueOf(view.isAccessibilityHeading());
        }
    }
}
