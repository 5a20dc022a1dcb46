/*
 * Observer for GiftCodeInputFragment whose index picks one of five reactions to the observed
 * value. Index 0 hands a ProcessCameraProvider to the owner's CameraController. Index 1 starts
 * scanning if the fragment is resumed and otherwise sets pendingStart. Index 2 hides the preview
 * and releases the controller. Index 3 either hides the loading view and starts scanning, or hides
 * the preview and shows the loading view. Any other index shows or hides a content panel. Each
 * branch reads the owner's binding or barcodeManager and calls NullChecks.throwNotInitialized if
 * that field is still null.
 */
package app.ui;

import kotlin.Unit;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.Observer;

import com.tortazo.vpoint.R;

public final class ViewStateConsumer implements Observer<Object> {

    public final int index;
    public final GiftCodeInputFragment owner;

    public ViewStateConsumer(
            GiftCodeInputFragment owner,
            int index
    ) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.index) {
            case 0:
                ProcessCameraProvider provider = (ProcessCameraProvider) value;
                int requestCode = GiftCodeInputFragment.requestCode;
                NullChecks.checkParameter(this.owner, "");
                CameraController controller = this.owner.barcodeManager;
                if (controller != null) {
                    // Only stores the provider on the controller; nothing is started here.
                    controller.cameraProvider = provider;
                    return;
                } else {
                    NullChecks.throwNotInitialized("barcodeManager");
                    // If throwNotInitialized ever returned, throw null would raise a
                    // NullPointerException; it also marks for the compiler that this branch cannot
                    // fall through.
                    throw null;
                }
            case 1:
                Unit unitValue = (Unit) value;
                int requestCode2 = GiftCodeInputFragment.requestCode;
                NullChecks.checkParameter(this.owner, "");
                // Scanning starts only while the fragment is resumed; otherwise the request is
                // kept in pendingStart instead of being dropped.
                if (this.owner.resumed) {
                    this.owner.startScan();
                    return;
                } else {
                    this.owner.pendingStart = true;
                    return;
                }
            case 2:
                Unit unitValue2 = (Unit) value;
                int requestCode3 = GiftCodeInputFragment.requestCode;
                NullChecks.checkParameter(this.owner, "");
                CameraScreenBinding cameraBinding = this.owner.binding;
                if (cameraBinding != null) {
                    // 8 is View.GONE. The preview is hidden before the camera is released.
                    cameraBinding.preview.setVisibility(8);
                    CameraController cameraController = this.owner.barcodeManager;
                    if (cameraController != null) {
                        cameraController.release();
                        return;
                    } else {
                        NullChecks.throwNotInitialized("barcodeManager");
                        throw null;
                    }
                } else {
                    NullChecks.throwNotInitialized("binding");
                    throw null;
                }
            case 3:
                Boolean enabled = (Boolean) value;
                int requestCode4 = GiftCodeInputFragment.requestCode;
                NullChecks.checkParameter(this.owner, "");
                NullChecks.checkValue(enabled, "");
                // true: the camera is ready, so the loading indicator goes away and scanning
                // begins.
                if (enabled) {
                    CameraScreenBinding cameraBinding2 = this.owner.binding;
                    if (cameraBinding2 != null) {
                        cameraBinding2.loadingView.setVisibility(8);
                        this.owner.startScan();
                        return;
                    } else {
                        NullChecks.throwNotInitialized("binding");
                        throw null;
                    }
                }

                // false: the preview is hidden and the loading view shown (0 is View.VISIBLE).
                CameraScreenBinding cameraBinding3 = this.owner.binding;
                if (cameraBinding3 != null) {
                    cameraBinding3.preview.setVisibility(8);
                    CameraScreenBinding cameraBinding4 = this.owner.binding;
                    if (cameraBinding4 != null) {
                        cameraBinding4.loadingView.setVisibility(0);
                        return;
                    } else {
                        NullChecks.throwNotInitialized("binding");
                        throw null;
                    }
                } else {
                    NullChecks.throwNotInitialized("binding");
                    throw null;
                }
            default:
                Boolean show = (Boolean) value;
                int requestCode5 = GiftCodeInputFragment.requestCode;
                NullChecks.checkParameter(this.owner, "");
                // A value that is not a Boolean fails at the cast above before this check runs.
                NullChecks.checkValue(show, "isShow");
                if (show) {
                    CameraScreenBinding cameraBinding5 = this.owner.binding;
                    if (cameraBinding5 != null) {
                        cameraBinding5.content.model.setVisibility(0);
                        CameraScreenBinding cameraBinding6 = this.owner.binding;
                        if (cameraBinding6 != null) {
                            // requireActivity throws if the fragment is not attached, so this text
                            // update needs an attached fragment.
                            cameraBinding6.content.actions.setText(this.owner.requireActivity().getString(R.string.gift_use_count_over));
                            return;
                        } else {
                            NullChecks.throwNotInitialized("binding");
                            throw null;
                        }
                    }
                    NullChecks.throwNotInitialized("binding");
                    throw null;
                }

                // false hides the panel and leaves its text unchanged.
                CameraScreenBinding cameraBinding7 = this.owner.binding;
                if (cameraBinding7 != null) {
                    cameraBinding7.content.model.setVisibility(8);
                    return;
                } else {
                    NullChecks.throwNotInitialized("binding");
                    throw null;
                }
        }
    }
}
