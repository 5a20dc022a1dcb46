package app.ui;

import android.os.Build;
import android.view.View;

/**
 * A view's accessibility flag by kind (2: heading, in the framework from API 28); below the
 * framework's release it is read from the view's tag.
 */
public final class AccessibilityTagProperty extends ViewTagProperty {
    public final int kind;

    public AccessibilityTagProperty(int tagKey, int kind) {
        super(tagKey);
        this.kind = kind;
    }

    @Override
    public Object readValue(View view) {
        if (kind == 2 && Build.VERSION.SDK_INT >= 28) {
            return view.isAccessibilityHeading();
        }
        return view.getTag(tagKey);
    }
}
