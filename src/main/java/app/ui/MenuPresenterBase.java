/*
 * Base for presenters bound to an ActionView; it caches the view's context and end icon view at
 * construction, and subclasses refresh through updateState.
 */
package app.ui;

import android.content.Context;

public abstract class MenuPresenterBase {
    public final ActionView host;
    public final Context context;
    public final com.google.android.material.internal.CheckableImageButton callbacks;

    public MenuPresenterBase(ActionView view) {
        this.host = view;
        this.context = view.getContext();
        this.callbacks = view.endIconView();
    }

    /**
     * Every position counts as enabled unless a subclass overrides this.
     */
    public boolean isEnabledAt(int position) {
        return true;
    }

    public abstract void updateState();
}
