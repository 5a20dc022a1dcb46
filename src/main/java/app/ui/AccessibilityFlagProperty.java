package app.ui;

import android.view.View;

import com.google.firebase.R;

public final class AccessibilityFlagProperty extends FlagProperty {
    public final int _tag;

    public AccessibilityFlagProperty() {
        super(R.id.tag_accessibility_pane_title, CharSequence.class);
        this._tag = 1;
    }

    public AccessibilityFlagProperty(int key, int tag) {
        super(key, Boolean.class);
        this._tag = tag;
    }

    @Override
    public final Object getValue(View view) {
        // Tag 0 reads screen-reader focusability, tag 1 (the no-argument constructor) the pane
        // title; any other tag reads the heading flag.
        switch (this._tag) {
            case 0:
                return Boolean.valueOf(view.isScreenReaderFocusable());
            case 1:
                return view.getAccessibilityPaneTitle();
            default:
                return Boolean.valueOf(view.isAccessibilityHeading());
        }
    }
}
