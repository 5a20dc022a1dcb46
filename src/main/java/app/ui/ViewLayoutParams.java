package app.ui;

import android.view.ViewGroup;

/**
 * Layout params of a paged container's child: pinned children (decor, not pages) are laid out
 * apart from the pages, which are ordered by position.
 */
public class ViewLayoutParams extends ViewGroup.LayoutParams {
    public boolean pinned;
    public int position;

    public ViewLayoutParams(int width, int height) {
        super(width, height);
    }
}
