package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds the loading screen of a single view (what SkeletonBuilder is for a list): the layout
 * layoutId is inflated and put in the view's place, at the view's position in its parent, until
 * the ViewSwapper that build() returns puts the view back.
 */
public final class LoadingIndicatorBuilder {
    public final View view;
    /** The view's index in its parent; build() finds it. */
    public int position;
    public int layoutId;
    /** The inflated loading layout; null until inflateLayout. */
    public View loadingView;

    public LoadingIndicatorBuilder(View view) {
        this.view = view;
    }

    /** Inflates layoutId against the view's parent, so that the parent's layout params apply. */
    public void inflateLayout() {
        ViewGroup parent = (ViewGroup) view.getParent();
        loadingView = LayoutInflater.from(view.getContext()).inflate(layoutId, parent, false);
    }

    public void setup() {
        inflateLayout();
    }

    public void prepare() {
        inflateLayout();
    }

    /**
     * Puts the loading layout in the view's place (with the view's id and layout params) and
     * returns the swapper that restores the view. A view without a parent is left as it is.
     */
    public ViewSwapper build() {
        if (loadingView == null) {
            inflateLayout();
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            position = parent.indexOfChild(view);
        }
        ViewSwapper swapper = new ViewSwapper(this);
        ViewRef ref = swapper.holder;
        if (parent != null) {
            ref.frame = parent;
            ref.visibilityState = position;
            parent.removeView(view);
            loadingView.setId(ref.viewIdValue);
            parent.addView(loadingView, position, ref.layoutParams);
            ref.contentView = loadingView;
            ref.currentView = loadingView;
        }
        return swapper;
    }
}
