/*
 * Abstract source that reports availability and supplies a view for each page index.
 */
package app.ui;

import android.view.View;

public abstract class PageViewSource {
    public abstract boolean isAvailable();

    public abstract View getPageView(int i);
}
