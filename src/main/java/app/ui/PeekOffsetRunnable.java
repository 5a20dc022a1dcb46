package app.ui;

import android.view.View;

/**
 * Posted by HomeFragment.adjustSheetPeek once the layout is measured: the sheet's peek height
 * becomes the space below the content's anchor view (kind 0), less the offset, so the sheet
 * starts just under the home card; a peek that would not be positive is left as it is.
 */
public final class PeekOffsetRunnable implements Runnable {
    public final HomeFragment fragment;
    public final int offset;
    public final int kind;

    public PeekOffsetRunnable(HomeFragment fragment, int offset, int kind) {
        this.fragment = fragment;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) {
            return;
        }
        AuthScreenBinding binding = fragment.binding;
        View root = binding.rootLayout;
        int[] anchor = new int[2];
        int[] top = new int[2];
        binding.contentView.getLocationInWindow(anchor);
        root.getLocationInWindow(top);
        int peek = root.getHeight() - (anchor[1] - top[1]) - offset;
        if (peek > 0) {
            fragment.bottomSheetBehavior.setPeekHeight(peek);
            fragment.setPeekHeight(peek);
        }
    }
}
