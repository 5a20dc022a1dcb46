/*
 * Click handler for the gift code input fragment whose behaviour is chosen by an action code fixed
 * at construction: 0 hides or closes the camera scanner, 1 switches the shared view model to text
 * input, and any other value handles the camera permission path. invoke casts its argument to a
 * View, runs onViewClick and returns ActionEvent.instance for every code. Each branch reads fields
 * of the fragment that throw when still null, so the listener must only fire after the fragment
 * has set binding, barcodeManager and sharedViewModel.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

public final class ScannerClickListener extends FunctionBase implements SuspendFunction2 {
    /**
     * Selects the branch in onViewClick; every value other than 0 or 1 takes the permission
     * branch.
     */
    public final int action;
    public final GiftCodeInputFragment fragment;

    public ScannerClickListener(GiftCodeInputFragment giftCodeInputFragment, int i) {
        super(1);
        this.action = i;
        this.fragment = giftCodeInputFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                onViewClick((View) obj);
                return ActionEvent.instance;
            case 1:
                onViewClick((View) obj);
                return ActionEvent.instance;
            default:
                onViewClick((View) obj);
                return ActionEvent.instance;
        }
    }

    public final void onViewClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "");
                CameraScreenBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A visibility of 0 is View.VISIBLE; if neither the preview nor the overlay is
                // visible the scanner is already hidden, so the fragment closes it instead.
                if (binding.preview.getVisibility() != 0) {
                    CameraScreenBinding binding2 = this.fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (binding2.overlayView.getVisibility() != 0) {
                        this.fragment.closeScanner();
                        return;
                    }
                }
                CameraController cameraController = this.fragment.barcodeManager;
                if (cameraController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("barcodeManager");
                    throw null;
                }
                // The camera is released before its views are hidden, so nothing keeps drawing
                // into a gone preview.
                cameraController.release();
                CameraScreenBinding binding3 = this.fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so both the preview and overlay stop taking layout space.
                binding3.preview.setVisibility(8);
                CameraScreenBinding binding4 = this.fragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.overlayView.setVisibility(8);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "");
                SharedViewModel sharedViewModel = this.fragment.sharedViewModel;
                if (sharedViewModel != null) {
                    sharedViewModel.setInputMode(InputMode.INPUT);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(view, "");
                // Runtime permission prompts and shouldShowRequestPermissionRationale exist only
                // from API 23 on.
                if (Build.VERSION.SDK_INT >= 23) {
                    GiftCodeInputFragment giftCodeInputFragment = this.fragment;
                    // A true rationale means the user can still be asked again, so the view model
                    // is told to show its permission flow.
                    if (giftCodeInputFragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                        SharedViewModel sharedViewModel2 = giftCodeInputFragment.sharedViewModel;
                        if (sharedViewModel2 != null) {
                            sharedViewModel2.permissionEvent.setValue(ActionEvent.instance);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                            throw null;
                        }
                    }
                    // With no rationale the user is sent to this app's system settings page; a
                    // null activity would give the URI "package:null".
                    Context activity = giftCodeInputFragment.getActivity();
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + (activity != null ? activity.getPackageName() : null)));
                    intent.addCategory("android.intent.category.DEFAULT");
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, starting the settings screen as
                    // its own task.
                    intent.addFlags(268435456);
                    giftCodeInputFragment.startActivity(intent);
                    return;
                }
                // Below API 23 permissions are granted at install, so only the permission event is
                // posted.
                SharedViewModel sharedViewModel3 = this.fragment.sharedViewModel;
                if (sharedViewModel3 != null) {
                    sharedViewModel3.permissionEvent.setValue(ActionEvent.instance);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
        }
    }
}
