/*
 * Binds a card-reading screen to the status value of its state object, turning the load state into
 * hint and caption text, a result image and the action button's visibility. Observers mark bits in
 * dirtyFlags (1 for a status change, 2 for the view model, 8 from invalidateAll), and
 * executeBindings takes and clears those bits under the object lock before updating the views.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class ReadingCardBinding extends ItemBinding2 {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // These ids are placed in slots 5, 6 and 7 of the 8-slot array from mapBindings, which the
        // constructor hands to the base class as the animation views.
        sparseIntArray.put(R.id.lottie_animation_area, 5);
        sparseIntArray.put(R.id.lottie_animation, 6);
        sparseIntArray.put(R.id.icon_area, 7);
    }

    public ReadingCardBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 8, null, VIEW_IDS));
    }

    private ReadingCardBinding(View view, Object[] objArr) {
        super(null, view, (Button) objArr[4], (ImageView) objArr[2], (AnimatedView2) objArr[7], (TextView) objArr[3], (AnimationView) objArr[6], (AnimatedView2) objArr[5], (TextView) objArr[1]);
        // -1 marks every bit dirty, but invalidateAll below replaces it with 8 and requests a
        // rebind, so the first executeBindings fills all views.
        this.dirtyFlags = -1;
        this.actionButton.setTag(null);
        this.image.setTag(null);
        this.caption.setTag(null);
        this.hint.setTag(null);
        ((AnimatedView2) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FullWidthSpacer fullWidthSpacer = this.state;
        int visibility = 0;
        LoadState loadState = null;
        // Mask 13 covers the values 1, 4 and 8, so views update after a status change or
        // invalidateAll; value 2 alone, set by onChangeViewModel, lies outside it and changes
        // nothing here.
        long j2 = 13 & j;
        boolean z2;
        String str;
        String str2;
        Drawable drawable;
        if (j2 != 0) {
            LiveValue observableState = fullWidthSpacer != null ? fullWidthSpacer.status : null;
            // Registering under id 0 routes later changes of the status value to onFieldChange
            // with i equal to 0, which sets dirty bit 1.
            updateRegistration(0, observableState);
            if (observableState != null) {
                loadState = (LoadState) observableState.getValue();
            }
            boolean z5 = loadState == LoadState.NOT_REQUESTED;
            boolean z6 = loadState == LoadState.SUCCESS;
            if (j2 != 0) {
                long j4;
                if (z5) {
                    // These extra bits exist only in the local copy j; of them, only 256 (state is
                    // not NOT_REQUESTED) is read again below.
                    j |= 512;
                    j4 = 8192;
                } else {
                    j |= 256;
                    j4 = 4096;
                }
                j |= j4;
            }
            if ((j & 13) != 0) {
                long j3;
                if (z6) {
                    j |= 32;
                    j3 = 128;
                } else {
                    j |= 16;
                    j3 = 64;
                }
                j |= j3;
            }
            if (z5) {
                str = this.hint.getResources().getString(R.string.set_my_number_card);
            } else {
                str = this.hint.getResources().getString(R.string.reading_my_number_card);
            }
            if (z6) {
                str2 = this.caption.getResources().getString(R.string.successfully_read);
            } else {
                str2 = this.caption.getResources().getString(R.string.fail_to_read);
            }
            // Every state other than SUCCESS, including null and NOW_READING, gets the failure
            // caption and drawable.
            if (z6) {
                drawable = DrawableUtils.getDrawable(R.drawable.ic_reading_success, this.image.getContext());
            } else {
                drawable = DrawableUtils.getDrawable(R.drawable.ic_reading_failure, this.image.getContext());
            }
            z2 = z5;
        } else {
            z2 = false;
            drawable = null;
            str = null;
            str2 = null;
        }
        // The button is visible for NOT_REQUESTED or NOW_READING and invisible (4) otherwise.
        // Example: a null state object gives a null loadState, so bit 256 is set but the
        // NOW_READING test fails, z stays false, and the button is hidden while the hint shows the
        // reading text.
        boolean z = (j & 256) != 0 && loadState == LoadState.NOW_READING;
        long j5 = j & 13;
        if (j5 != 0) {
            if (z2) {
                z = true;
            }
            if (j5 != 0) {
                if (z) {
                    j |= 2048;
                } else {
                    j |= 1024;
                }
            }
            if (!z) {
                visibility = 4;
            }
        }
        if ((13 & j) != 0) {
            this.actionButton.setVisibility(visibility);
            this.image.setImageDrawable(drawable);
            BindingAdapters.setText(this.caption, str2);
            BindingAdapters.setText(this.hint, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            LiveValue observableState = (LiveValue) obj;
            return onChangeViewModel(i2);
        }
        LiveValue observableState = (LiveValue) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
