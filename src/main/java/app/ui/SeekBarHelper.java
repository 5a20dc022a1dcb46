/*
 * Applies AppCompat seek bar attributes to a SeekBar on top of what ProgressDrawableHelper
 * handles: a custom thumb, a tick mark drawable, and the tick mark's tint list and tint mode.
 * applyDrawables reads the attributes and installs the tick mark, and applyTickMarkTint applies
 * whichever tint the has-flags record. The tick mark and tint fields persist between calls, so a
 * later tint step reuses the installed drawable.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.tortazo.vpoint.R;

public final class SeekBarHelper extends ProgressDrawableHelper {
    public Drawable tickMark;
    public final SeekBar seekBar;
    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;
    /**
     * Set only when the matching attribute was present; without either flag the tick mark is left
     * untinted.
     */
    public boolean hasTickTintList = false;
    public boolean hasTickTintMode = false;

    public SeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    public final void applyTickMarkTint() {
        Drawable drawable;
        Drawable drawable2 = this.tickMark;
        if (drawable2 != null) {
            if (this.hasTickTintList || this.hasTickTintMode) {
                // mutate keeps the tint from reaching other users of the same drawable, and the
                // wrapped copy replaces the field so later tint calls act on it.
                drawable = DrawableCompat.wrap(drawable2.mutate());
                this.tickMark = drawable;
                if (this.hasTickTintList) {
                    drawable.setTintList(this.tickTintList);
                }
                if (this.hasTickTintMode) {
                    this.tickMark.setTintMode(this.tickTintMode);
                }
                // The wrapped drawable gets the seek bar's current state, so a state-dependent
                // tint shows at once.
                if (this.tickMark.isStateful()) {
                    this.tickMark.setState(this.seekBar.getDrawableState());
                }
            }
        }
    }

    @Override
    public final void applyDrawables(AttributeSet attributeSet, int i) {
        // The style attribute passed in is ignored; seekBarStyle is used here and for the styled
        // attributes read below.
        super.applyDrawables(attributeSet, R.attr.seekBarStyle);
        SeekBar seekBar = this.seekBar;
        TintTypedArray obtain = TintTypedArray.obtainStyledAttributes(seekBar.getContext(), attributeSet, R.styleable.AppCompatSeekBar, R.attr.seekBarStyle, 0);
        ViewCompat.saveAttributeDataForStyleable(seekBar, seekBar.getContext(), R.styleable.AppCompatSeekBar, attributeSet, obtain.getWrappedTypeArray(), R.attr.seekBarStyle, 0);
        // The code reads index 0 as the thumb, 1 as the tick mark, 2 as the tick tint list and 3
        // as the tick tint mode of the AppCompatSeekBar styleable.
        Drawable cachedDrawable = obtain.getDrawableIfKnown(0);
        if (cachedDrawable != null) {
            seekBar.setThumb(cachedDrawable);
        }
        Drawable drawableOrResource = obtain.getDrawable(1);
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            // The previous tick mark stops invalidating the seek bar before it is replaced.
            drawable.setCallback(null);
        }
        this.tickMark = drawableOrResource;
        if (drawableOrResource != null) {
            drawableOrResource.setCallback(seekBar);
            DrawableCompat.setLayoutDirection(drawableOrResource, seekBar.getLayoutDirection());
            if (drawableOrResource.isStateful()) {
                drawableOrResource.setState(seekBar.getDrawableState());
            }
            // This tint uses the flags left by any earlier call, because the tint attributes are
            // only read below; the final applyTickMarkTint applies the new ones.
            applyTickMarkTint();
        }
        seekBar.invalidate();
        if (obtain.hasValue(3)) {
            this.tickTintMode = DrawableUtils.parseTintMode(obtain.getInt(3, -1), this.tickTintMode);
            this.hasTickTintMode = true;
        }
        if (obtain.hasValue(2)) {
            this.tickTintList = obtain.getColorStateList(2);
            this.hasTickTintList = true;
        }
        // The typed array is recycled after the last read, and it must not be read from
        // afterwards.
        obtain.recycle();
        applyTickMarkTint();
    }
}
