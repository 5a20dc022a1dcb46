package app.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Base of StyledView: made bare, or from a layout's attributes.
 */
public class StyledBaseView {
    public StyledBaseView() {
    }

    public StyledBaseView(Context context, AttributeSet attributeSet) {
    }
}
