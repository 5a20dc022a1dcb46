package app.ui;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Follows the home screen's app bar: pull to refresh is possible only while the bar is fully
 * expanded (offset 0), so scrolling the collapsed list up does not start a refresh.
 */
public final class ToolbarSlideCallback implements AppBarLayout.OnOffsetChangedListener {
    public final HomeFragment fragment;

    public ToolbarSlideCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        fragment.binding.menuHost.setEnabled(verticalOffset == 0);
    }
}
