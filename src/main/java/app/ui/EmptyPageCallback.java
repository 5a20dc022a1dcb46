/*
 * A ViewPropertySetter whose int and float setters both ignore their arguments and leave the view
 * unchanged.
 */
package app.ui;

import android.view.View;

public final class EmptyPageCallback extends ViewPropertySetter {
    @Override // app.ui.ViewPropertySetter
    public final void applyInt(View view, int value) {
    }

    @Override // app.ui.ViewPropertySetter
    public final void applyFloat(View view, float value) {
    }
}
