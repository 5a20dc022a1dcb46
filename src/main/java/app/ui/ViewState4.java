/*
 * Mutable holder for one view's state: its views, flags, index range, saved Bundle and helper
 * objects. Only layoutId is fixed at construction; isRecycled starts false, and every other field
 * keeps its Java default until a caller sets it.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.ListMenuPresenter;

public final class ViewState4 {
    public View contentView;
    public boolean isShown;
    public boolean isPending;
    public RecyclerAttachInfo callbacks;
    public ContextThemeWrapper dialogConfig;
    public Bundle savedState;
    public boolean isSelected;
    public ListMenuPresenter itemState;
    public DismissOverlayView transitionInfo;
    public int startIndex;
    public int endIndex;
    public int position;
    public boolean isEnabled;
    public View anchorView;
    public final int layoutId;
    public boolean isRecycled;

    public ViewState4(int layoutId) {
        this.layoutId = layoutId;
        this.isRecycled = false;
    }
}
