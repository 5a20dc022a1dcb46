/*
 * Applies a button drawable and tint to a CompoundButton: loadFromAttributes reads them from XML
 * attributes, and applyButtonTint later re-tints the button's current drawable using the stored
 * tint list and mode. applyButtonTint changes nothing until hasButtonTint or hasButtonTintMode is
 * true, and this class never sets those flags itself.
 */
package app.ui;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import java.lang.reflect.Field;

public final class CompoundButtonTintHelper {
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public boolean hasTintPending;
    public final CompoundButton mView;
    public ColorStateList mButtonTintList = null;
    public PorterDuff.Mode mButtonTintMode = null;

    public CompoundButtonTintHelper(CompoundButton view) {
        this.mView = view;
    }

    public final void applyButtonTint() {
        Drawable buttonDrawable;
        // From API 23 the platform exposes getButtonDrawable; older versions keep the drawable
        // only in the private mButtonDrawable field, which is read here by reflection.
        if (Build.VERSION.SDK_INT >= 23) {
            buttonDrawable = this.mView.getButtonDrawable();
        } else {
            buttonDrawable = null;
            // The lookup result, even a failed one, is cached in CalendarUtils, and
            // fieldLookupDone stops it from being repeated; a missing field leaves the cache null,
            // so later calls get a null drawable.
            if (!CalendarUtils.fieldLookupDone) {
                try {
                    CalendarUtils.buttonDrawableField = CompoundButton.class.getDeclaredField("mButtonDrawable");
                    CalendarUtils.buttonDrawableField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                }
                CalendarUtils.fieldLookupDone = true;
            }
            Field field = CalendarUtils.buttonDrawableField;
            if (field != null) {
                try {
                    buttonDrawable = (Drawable) field.get(this.mView);
                } catch (IllegalAccessException e2) {
                    // An access failure clears the cached field, so later calls skip reflection
                    // and leave the drawable null.
                    CalendarUtils.buttonDrawableField = null;
                }
            }
        }
        if (buttonDrawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            // The drawable is wrapped and mutated so that tinting it does not change other views
            // sharing the same drawable state.
            Drawable mutate = CalendarUtils.wrap(buttonDrawable).mutate();
            if (this.hasButtonTint) {
                mutate.setTintList(this.mButtonTintList);
            }
            if (this.hasButtonTintMode) {
                mutate.setTintMode(this.mButtonTintMode);
            }
            // A stateful drawable would otherwise show its default state until the next state
            // change, so the view's current state is pushed in before the drawable is set back.
            if (mutate.isStateful()) {
                mutate.setState(this.mView.getDrawableState());
            }
            this.mView.setButtonDrawable(mutate);
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        boolean z;
        int resourceId2;
        int resourceId;
        CompoundButton compoundButton = this.mView;
        Context context = compoundButton.getContext();
        int[] iArr = StyleableIds.checkboxAttrs;
        TypedHolder obtain = TypedHolder.obtain(context, attributeSet, iArr, i);
        ViewCompat.saveAttributeDataForStyleable(compoundButton, compoundButton.getContext(), iArr, attributeSet, (TypedArray) obtain.secondary, i, 0);
        try {
            // The attribute at index 1 is tried first; if it is absent, zero, or its resource is
            // missing, index 0 is used instead. For example, if index 1 names a missing drawable,
            // NotFoundException is caught, z stays false, and the drawable at index 0 is loaded.
            if (!obtain.hasAttribute(1) || (resourceId2 = obtain.getResourceIdOrDefault(1, 0)) == 0) {
                z = false;
            } else {
                try {
                    this.mView.setButtonDrawable(DrawableUtils.getDrawable(resourceId2, this.mView.getContext()));
                    z = true;
                } catch (Resources.NotFoundException e) {
                    z = false;
                }
            }
            if (!z && obtain.hasAttribute(0) && (resourceId = obtain.getResourceIdOrDefault(0, 0)) != 0) {
                this.mView.setButtonDrawable(DrawableUtils.getDrawable(resourceId, this.mView.getContext()));
            }
            if (obtain.hasAttribute(2)) {
                this.mView.setButtonTintList(obtain.getColorOrResource(2));
            }
            if (obtain.hasAttribute(3)) {
                // The stored integer is read with -1 as the fallback, and null is passed to
                // parseTintMode as the default mode.
                this.mView.setButtonTintMode(com.google.android.material.internal.ViewUtils.parseTintMode(obtain.getIntOrDefault(3, -1), null));
            }
        } finally {
            // Recycling in finally returns the typed array even when loading a drawable throws.
            obtain.recycleAttributes();
        }
    }
}
