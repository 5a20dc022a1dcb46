/*
 * Subclass of StyledBaseView that adds no behaviour, only its no-argument and (Context,
 * AttributeSet) constructors.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

public class StyledView extends StyledBaseView {

    public StyledView() {
    }

    public StyledView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
