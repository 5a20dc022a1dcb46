package app.ui;

import android.view.View;

public final class FragmentViewFinder extends PageViewSource {
    public final FragmentBase fragment;

    public FragmentViewFinder(FragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean hasView() {
        return this.fragment.mView != null;
    }

    /**
     * Throws IllegalStateException instead of returning null when the fragment has no view, so
     * callers should check hasView first.
     */
    @Override
    public final View findViewById(int i) {
        View view = this.fragment.mView;
        if (view != null) {
            return view.findViewById(i);
        }
        throw new IllegalStateException("Fragment " + this.fragment + " does not have a view");
    }
}
