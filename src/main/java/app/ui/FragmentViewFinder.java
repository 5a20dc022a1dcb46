/*
 * Looks up views by id inside a fragment's root view, and reports itself available only while that
 * root view exists.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import android.view.View;

public final class FragmentViewFinder extends PageViewSource {
    public final Fragment fragment;

    public FragmentViewFinder(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isAvailable() {
        return this.fragment.getView() != null;
    }

    @Override
    public final View getPageView(int i) {
        View view = this.fragment.getView();
        if (view != null) {
            return view.findViewById(i);
        }
        // Without a root view the lookup throws instead of returning null. A present root can
        // still return null for an id it does not contain.
        throw new IllegalStateException("Fragment " + this.fragment + " does not have a view");
    }
}
