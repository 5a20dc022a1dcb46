/*
 * Carries a badge's display settings (background and text colors, alpha, offsets, character limit
 * and content description strings), built either from the Material badge text appearance and
 * string resources or restored from a Parcel. Both Parcel paths depend on one fixed field order:
 * the Parcel constructor reads exactly what writeToParcel writes, so adding or reordering a field
 * means changing both together.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.resources.MaterialResources;
import com.tortazo.vpoint.R;

public final class BadgeParams implements Parcelable {
    public int backgroundColor;
    public final String contentDescription;
    public final int contentDescriptionRes;
    public int horizontalOffset;
    public int maxCharacterCount;
    public int verticalOffset;
    /**
     * Alpha runs 0..255, so 255 starts fully opaque; textColor -1 is the ARGB int 0xFFFFFFFF,
     * opaque white, until a caller sets it.
     */
    public int alpha = 255;
    public int textColor = -1;

    public BadgeParams(Context context) {
        // The indices passed to the getters below are positions within R.styleable.TextAppearance,
        // resolved against the badge style, and the TypedArray must be recycled once reading is
        // done.
        TypedArray styled = context.obtainStyledAttributes(
                R.style.TextAppearance_MaterialComponents_Badge,
                R.styleable.TextAppearance
        );
        styled.getDimension(0,  0f);
        ColorStateList backgroundColorList = MaterialResources.getColorStateList(context, styled, 3);
        MaterialResources.getColorStateList(context, styled, 4);
        MaterialResources.getColorStateList(context, styled, 5);
        styled.getInt(2, 0);
        styled.getInt(1, 1);
        int badgeRes = R.styleable.TextAppearance_fontFamily;
        // fontFamily falls back to android:fontFamily when the style does not define it.
        if (!styled.hasValue(R.styleable.TextAppearance_fontFamily)) {
            badgeRes = R.styleable.TextAppearance_android_fontFamily;
        }
        styled.getResourceId(badgeRes, 0);
        styled.getString(badgeRes);
        styled.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        MaterialResources.getColorStateList(context, styled, 6);
        styled.getFloat(7, 0f);
        styled.getFloat(8, 0f);
        styled.getFloat(9, 0f);
        styled.recycle();
        // The color list read at index 3 supplies only its default color, which is taken after the
        // TypedArray has been recycled.
        backgroundColor = backgroundColorList.getDefaultColor();
        contentDescription = context.getString(R.string.mtrl_badge_numberless_content_description);
        contentDescriptionRes = R.plurals.mtrl_badge_content_description;
    }

    /**
     * Must read in writeToParcel's order, because a mismatch would shift every later int into the
     * wrong field.
     */
    public BadgeParams(Parcel data) {
        horizontalOffset = data.readInt();
        backgroundColor = data.readInt();
        alpha = data.readInt();
        textColor = data.readInt();
        verticalOffset = data.readInt();
        contentDescription = data.readString();
        contentDescriptionRes = data.readInt();
        maxCharacterCount = data.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel outParcel, int flags) {
        outParcel.writeInt(horizontalOffset);
        outParcel.writeInt(backgroundColor);
        outParcel.writeInt(alpha);
        outParcel.writeInt(textColor);
        outParcel.writeInt(verticalOffset);
        outParcel.writeString(contentDescription.toString());
        outParcel.writeInt(contentDescriptionRes);
        outParcel.writeInt(maxCharacterCount);
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BadgeParams> CREATOR = new ParcelCreator(24);
}
