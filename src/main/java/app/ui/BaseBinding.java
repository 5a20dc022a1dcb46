package app.ui;

import android.view.View;

public abstract class BaseBinding extends DataBindingBase {
    public final BackButtonView childBinding;
    public final TouchBase contentBinding;

    public BaseBinding(Object obj, View view, BackButtonView backButtonView, TouchBase touchBase) {
        super(0, view, obj);
        this.childBinding = backButtonView;
        this.contentBinding = touchBase;
    }
}
