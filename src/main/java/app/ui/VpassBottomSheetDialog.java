/*
 * A dialog that places whatever content it is given inside a bottom sheet from the
 * design_bottom_sheet_dialog layout and fills the window. ensureContainer inflates the sheet
 * container and its BottomSheetBehavior lazily, on the first setContentView or cancel, and reuses
 * them afterwards. The cancelable flag is copied into the behavior's hideable setting. Each
 * content change also wires the touch-outside view, an accessibility delegate and a touch listener
 * on the sheet.
 */
package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.tortazo.vpoint.R;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class VpassBottomSheetDialog
        extends InfoDialog {
    public FrameLayout container;
    /**
     * Null until ensureContainer runs; the methods that use it either check for null or call
     * ensureContainer first.
     */
    public BottomSheetBehavior behavior;
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    /**
     * Records that setCanceledOnTouchOutside has been called at least once, separately from the
     * value that call set.
     */
    public boolean canceledOnTouchOutsideSet;
    public final HomeBottomSheetCallback bottomSheetCallback = new HomeBottomSheetCallback(this, 0);

    public VpassBottomSheetDialog(int theme, Context context) {
        // resolveTheme is static so that it can run before the super call.
        super(resolveTheme(theme, context), context);
        cancelable = true;
        canceledOnTouchOutside = true;

        // The title feature is requested here because window features must be requested before any
        // content is set.
        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private static int resolveTheme(int theme, Context context) {
        // A nonzero theme is used as given. With 0, the context theme's bottomSheetDialogTheme
        // attribute is used, and if that attribute is missing, the built-in light bottom sheet
        // style is used.
        if (theme != 0) {
            return theme;
        }
        TypedValue typedvalue = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, typedvalue, true)) {
            return typedvalue.resourceId;
        } else {
            return R.style.Theme_Design_Light_BottomSheetDialog;
        }
    }

    @Override
    public final void cancel() {
        // Makes sure the container and behavior exist before cancelling, even if no content was
        // ever set.
        if (behavior == null) {
            ensureContainer();
        }
        super.cancel();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // The status bar stops being translucent, the window draws the system bar backgrounds
            // itself, and the window fills the screen in both directions.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // behavior is null until the container exists, so a dialog started without content skips
        // this. Otherwise a sheet in state 5 is moved to state 4 each time the dialog starts.
        if (behavior != null && behavior.getState() == 5) {
            behavior.setState(4);
        }
    }

    @Override
    public final void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // Work happens only when the value changes. The behavior, if it exists, follows the new
        // value, and a later ensureContainer also reads this flag when it creates the behavior.
        if (cancelable != flag) {
            cancelable = flag;
            if (behavior != null) {
                behavior.setHideable(flag);
            }
        }
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean flag) {
        super.setCanceledOnTouchOutside(flag);
        // Turning on cancel on outside touch also makes the dialog cancelable. Only the field
        // changes here, not the behavior's hideable setting.
        if (flag && !cancelable) {
            cancelable = true;
        }
        canceledOnTouchOutside = flag;
        canceledOnTouchOutsideSet = true;
    }

    @Override
    public final void setContentView(int layoutResId) {
        // All three setContentView variants go through wrapInContainer, so the content ends up
        // inside the sheet and the container becomes the dialog's content.
        super.setContentView(wrapInContainer(null, layoutResId, null));
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(wrapInContainer(view, 0, null));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInContainer(view, 0, params));
    }

    public final void ensureContainer() {
        if (container == null) {
            // Inflated only once; later calls reuse the same container and behavior.
            container = (FrameLayout) View.inflate(getContext(), R.layout.design_bottom_sheet_dialog,
                    null);
            FrameLayout bottomSheet = container.findViewById(R.id.design_bottom_sheet);
            behavior = BottomSheetBehavior.from(bottomSheet);
            HomeBottomSheetCallback bottomSheetCallback = this.bottomSheetCallback;
            // addBottomSheetCallback adds it only when the sheet does not hold it yet.
            behavior.addBottomSheetCallback(bottomSheetCallback);
            behavior.setHideable(cancelable);
        }
    }

    public final FrameLayout wrapInContainer(View view, int layoutResId, ViewGroup.LayoutParams params) {
        ensureContainer();
        CoordinatorLayout coordinator = container.findViewById(R.id.coordinator);
        // A layout id is inflated only when no view is given. The coordinator is passed as the
        // parent so the root's layout params resolve, but the view is not attached to it.
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, coordinator, false);
        }
        FrameLayout bottomSheet = container.findViewById(R.id.design_bottom_sheet);
        // Old content is removed, so each setContentView replaces the sheet's child instead of
        // adding another one.
        bottomSheet.removeAllViews();
        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }
        // These three listeners and delegates are set again on every content change, each
        // replacing the earlier one.
        coordinator.findViewById(R.id.touch_outside).setOnClickListener(new CancelOnTouchOutsideListener(this));
        ViewCompat.setAccessibilityDelegate(bottomSheet, new AccessibilityDelegateWrapper(this, 1));
        bottomSheet.setOnTouchListener(new ConsumeTouchListener());

        return container;
    }
}
