package app.ui;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.fragment.app.FragmentHostCallback;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.Lifecycle;

import android.view.View;
import android.view.Window;

/**
 * Hands every host service to the wrapped activity.
 */
public final class FragmentHost extends FragmentHostCallback implements ActivityResultRegistryOwner, LifecycleProvider, OnBackPressedOwner, UpdateListener {

    public final FragmentActivity activity;

    public FragmentHost(FragmentActivity fragmentActivityBase) {
        super(fragmentActivityBase);
        this.activity = fragmentActivityBase;
    }

    @Override
    public final ActivityResultRegistry getActivityResultRegistry() {
        return this.activity.getActivityResultRegistry();
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Returns the activity's fragment lifecycle registry, not the activity's own lifecycle.
        return this.activity.mFragmentLifecycleRegistry;
    }

    @Override
    public final BackPressDispatcher getOnBackPressedDispatcher() {
        return this.activity.getOnBackPressedDispatcher();
    }

    @Override
    public final ResourceRegistry getViewModelStore() {
        return this.activity.getViewModelStore();
    }

    @Override
    public final void onUpdate(Fragment fragmentBase) {
        this.activity.onAttachFragment(fragmentBase);
    }

    @Override
    public final boolean hasDecorView() {
        Window window = this.activity.getWindow();
        // False when there is no window or no decor view yet; peekDecorView only reads and never
        // creates it.
        if (window == null || window.peekDecorView() == null) {
            return false;
        }
        return true;
    }

    @Override
    public final View findViewById(int i) {
        return this.activity.findViewById(i);
    }
}
