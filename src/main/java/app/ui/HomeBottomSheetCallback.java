package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom sheet callback of a screen's sheet in the material library's form: state changes
 * and slides go to SheetCallbackAdapter of the same kind (applyInt and applyFloat), which holds
 * the handling (kind 2: the home screen's sheet).
 */
public final class HomeBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final SheetCallbackAdapter adapter;

    public HomeBottomSheetCallback(View.OnCreateContextMenuListener owner, int kind) {
        this.adapter = new SheetCallbackAdapter(owner, kind);
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        adapter.applyInt(bottomSheet, newState);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        adapter.applyFloat(bottomSheet, slideOffset);
    }
}
