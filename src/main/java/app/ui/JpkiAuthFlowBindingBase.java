package app.ui;

import android.view.View;

/**
 * Abstract binding base that calls DataBindingBase with the given view and object and a fixed
 * first argument of 0.
 */
public abstract class JpkiAuthFlowBindingBase extends DataBindingBase {

    public JpkiAuthFlowBindingBase(Object obj, View view) {
        super(0, view, obj);
    }

    public JpkiAuthFlowBindingBase(Object obj, View view, int i) {
        super(0, view, obj);
    }
}
