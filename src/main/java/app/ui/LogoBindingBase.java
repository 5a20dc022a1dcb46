package app.ui;

import android.view.View;

/**
 * A data-binding base for the splash layout (the logo). The layout binds no expressions, so
 * executing the bindings only clears the dirty flags.
 */
public abstract class LogoBindingBase extends DataBindingBase {
    public LogoBindingBase(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    /** Clears the dirty flags. */
    public abstract void clearDirty();

    @Override
    public void executeBindings() {
        clearDirty();
    }
}
