/*
 * Lets a fragment manager host fragments inside a FragmentActivity. It answers every owner
 * interface (result registry, lifecycle, back dispatcher and view-model store) by delegating to
 * that one activity. View lookups and the has-view check also go to the activity's window. Because
 * all state lives in the activity, this host holds nothing of its own beyond the reference.
 */
package app.ui;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.fragment.app.FragmentHostCallback;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import android.os.Handler;
import android.os.Looper;

import android.view.View;
import android.view.Window;

public final class FragmentHost extends FragmentHostCallback<FragmentActivity> implements ActivityResultRegistryOwner, LifecycleOwner, OnBackPressedDispatcherOwner, ViewModelStoreOwner, UpdateListener {

    public final FragmentActivity activity;

    public FragmentHost(FragmentActivity fragmentActivityBase) {
        // The base class gets a Handler on the main looper, whatever thread constructs this host.
        super(fragmentActivityBase, new Handler(Looper.getMainLooper()), 0);
        this.activity = fragmentActivityBase;
    }

    @Override
    public final ActivityResultRegistry getActivityResultRegistry() {
        return this.activity.getActivityResultRegistry();
    }

    @Override
    public final Lifecycle getLifecycle() {
        // The activity's fragment lifecycle registry is package-private in androidx, so the
        // activity's own lifecycle is returned.
        return this.activity.getLifecycle();
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return this.activity.getOnBackPressedDispatcher();
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.activity.getViewModelStore();
    }

    @Override
    public final void onUpdate(Fragment fragmentBase) {
        // Each fragment reported here is handed on to the activity's onAttachFragment.
        this.activity.onAttachFragment(fragmentBase);
    }

    @Override
    public final boolean onHasView() {
        Window window = this.activity.getWindow();
        // peekDecorView does not create the decor view, so this check stays false until the window
        // has built it and causes no side effect.
        if (window == null || window.peekDecorView() == null) {
            return false;
        }
        return true;
    }

    @Override
    public final View onFindViewById(int i) {
        // Searches the activity's view hierarchy and gives null when no view has that id.
        return this.activity.findViewById(i);
    }

    /** The activity this host serves. */
    @Override
    public final FragmentActivity onGetHost() {
        return this.activity;
    }
}
