/*
 * Provides a card container: a FrameLayout whose background is a CardBackgroundDrawable with a
 * corner radius and a color state list, and which keeps its elevation, content padding and two
 * layout flags. The constructor reads the CardView styleable and picks a light or dark default
 * color. It then builds the drawable, stores it in the delegate, installs it as the background and
 * finally passes the max elevation to the shared static implementation through applyScale. The
 * public padding setters do nothing, so padding reaches the FrameLayout only through
 * setRawPadding. Getters and setters mostly read or change the drawable held by the delegate.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tortazo.vpoint.R;

public class CardView extends FrameLayout {
    /**
     * A one-entry attribute set, read at index 0 to get the theme's colorBackground when the card
     * has no color of its own.
     */
    public static final int[] backgroundAttrs = {android.R.attr.colorBackground};
    /**
     * A single static instance shared by every card; each call passes in the calling card's
     * delegate.
     */
    public static final SessionCleaner implementation = new SessionCleaner();
    public final Rect contentPadding;
    public final Rect shadowBounds;
    /**
     * Holds this view and its drawable; many methods cast these back to CardView and
     * CardBackgroundDrawable, so both must stay of those types.
     */
    public final CardViewDelegate cardBackground;
    public boolean compatPadding;
    public boolean preventCornerOverlap;

    public CardView(Context context, AttributeSet set) {
        // Uses cardViewStyle as the default style attribute, so a theme can style every card.
        this(context, set, R.attr.cardViewStyle);
    }

    public CardView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        this.contentPadding = new Rect();
        this.shadowBounds = new Rect();
        this.cardBackground = new CardViewDelegate(this);
        // R.style.CardView is the fallback when neither the XML nor the theme style gives a value.
        TypedArray attributeArray = context.obtainStyledAttributes(set, androidx.cardview.R.styleable.CardView, defStyleAttr, R.style.CardView);
        ColorStateList cardBackgroundColor;
        // Attribute indexes follow the order of the CardView styleable and must change with it.
        if (attributeArray.hasValue(2)) {
            cardBackgroundColor = attributeArray.getColorStateList(2);
        } else {
            // Picks the light or dark default from the brightness of the theme background.
            TypedArray themeArray = getContext().obtainStyledAttributes(backgroundAttrs);
            // A missing theme value reads as 0, which gives a brightness of 0 and so the dark
            // default; a white background has brightness 1.0 and gets the light one, while exactly
            // 0.5 still counts as dark.
            int themeColorBackground = themeArray.getColor(0, 0);
            themeArray.recycle();
            float[] hsv = new float[3];
            Color.colorToHSV(themeColorBackground, hsv);
            cardBackgroundColor = ColorStateList.valueOf(hsv[2] > 0.5f
                    ? getResources().getColor(R.color.cardview_light_background)
                    : getResources().getColor(R.color.cardview_dark_background));
        }
        float radius = attributeArray.getDimension(3, 0.0f);
        float elevation = attributeArray.getDimension(4, 0.0f);
        float maxElevation = attributeArray.getDimension(5, 0.0f);
        this.compatPadding = attributeArray.getBoolean(7, false);
        // Defaults: corner-overlap prevention is on and compat padding is off when the attributes
        // are absent.
        this.preventCornerOverlap = attributeArray.getBoolean(6, true);
        // The general padding is the fallback for each side, so padding 16px with only a left
        // value of 4px gives content padding 4, 16, 16, 16.
        int intPadding = attributeArray.getDimensionPixelSize(8, 0);
        this.contentPadding.left = attributeArray.getDimensionPixelSize(10, intPadding);
        this.contentPadding.top = attributeArray.getDimensionPixelSize(12, intPadding);
        this.contentPadding.right = attributeArray.getDimensionPixelSize(11, intPadding);
        this.contentPadding.bottom = attributeArray.getDimensionPixelSize(9, intPadding);

        // Keeps the max elevation from falling below the elevation: elevation 8 and max 4 become a
        // max of 8.
        if (elevation > maxElevation) {
            maxElevation = elevation;
        }

        attributeArray.getDimensionPixelSize(0, 0);
        attributeArray.getDimensionPixelSize(1, 0);
        // Recycled after the last read, since a TypedArray must not be used once it is returned.
        attributeArray.recycle();

        // This one drawable is changed in place later by setCardBackgroundColor and setRadius.
        CardBackgroundDrawable background = new CardBackgroundDrawable(radius, cardBackgroundColor);
        this.cardBackground.backgroundDrawable = background;
        ((CardView) this.cardBackground.view).setBackgroundDrawable(background);

        View view = (View) this.cardBackground.view;
        // By default the outline comes from the background drawable, so children are clipped to
        // the card's shape.
        view.setClipToOutline(true);
        view.setElevation(elevation);

        // Called only after the drawable is stored in the delegate, so the implementation receives
        // a fully set delegate.
        implementation.applyScale(this.cardBackground, maxElevation);
    }

    // Lets the card implementation set padding past the no-op override below.
    public static void setRawPadding(CardView cardView, int left, int top, int right, int bottom) {
        // The only route to real padding, because setPadding and setPaddingRelative below ignore
        // their arguments.
        cardView.callSuperSetPadding(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setMinimumWidth(int minWidth) {
        super.setMinimumWidth(minWidth);
    }

    @Override
    public void setMinimumHeight(int minHeight) {
        super.setMinimumHeight(minHeight);
    }

    /**
     * Final and empty, so no subclass or caller can change padding this way.
     */
    @Override
    public final void setPaddingRelative(int start, int paddingTop, int end, int paddingBottom) {
    }

    @Override
    public final void setPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
    }

    /**
     * Replaces the color on the shared drawable and invalidates it so that the card redraws.
     */
    public void setCardBackgroundColor(ColorStateList color) {
        CardBackgroundDrawable background = (CardBackgroundDrawable) this.cardBackground.backgroundDrawable;
        background.setBackground(color);
        background.invalidateSelf();
    }

    public void setCardBackgroundColor(int color) {
        ColorStateList colorList = ColorStateList.valueOf(color);
        CardBackgroundDrawable background = (CardBackgroundDrawable) this.cardBackground.backgroundDrawable;
        background.setBackground(colorList);
        background.invalidateSelf();
    }

    /**
     * Re-applies only on a real change and passes the drawable's current padding value, so the max
     * elevation is kept.
     */
    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        if (preventCornerOverlap != this.preventCornerOverlap) {
            this.preventCornerOverlap = preventCornerOverlap;
            implementation.applyScale(this.cardBackground, ((CardBackgroundDrawable) this.cardBackground.backgroundDrawable).padding);
        }
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        if (this.compatPadding != useCompatPadding) {
            this.compatPadding = useCompatPadding;
            implementation.applyScale(this.cardBackground, ((CardBackgroundDrawable) this.cardBackground.backgroundDrawable).padding);
        }
    }

    /**
     * Changes only the view's elevation; the max elevation is not re-applied.
     */
    public void setCardElevation(float elevation) {
        ((CardView) this.cardBackground.view).setElevation(elevation);
    }

    public void setMaxCardElevation(float maxElevation) {
        implementation.applyScale(this.cardBackground, maxElevation);
    }

    public float getCardElevation() {
        return ((CardView) this.cardBackground.view).getElevation();
    }

    /**
     * Read from the drawable's padding field, the same value the corner-overlap and compat-padding
     * setters pass back to applyScale.
     */
    public float getMaxCardElevation() {
        return ((CardBackgroundDrawable) this.cardBackground.backgroundDrawable).padding;
    }

    public boolean getUseCompatPadding() {
        return this.compatPadding;
    }

    public int getContentPaddingLeft() {
        return this.contentPadding.left;
    }

    public int getContentPaddingRight() {
        return this.contentPadding.right;
    }

    public int getContentPaddingTop() {
        return this.contentPadding.top;
    }

    public int getContentPaddingBottom() {
        return this.contentPadding.bottom;
    }

    public void setRadius(float radius) {
        CardBackgroundDrawable background = (CardBackgroundDrawable) this.cardBackground.backgroundDrawable;
        // An equal radius changes nothing; otherwise the bounds are recomputed before the redraw
        // is requested.
        if (radius != background.radius) {
            background.radius = radius;
            background.updateBounds(null);
            background.invalidateSelf();
        }
    }

    public float getRadius() {
        return ((CardBackgroundDrawable) this.cardBackground.backgroundDrawable).radius;
    }

    public ColorStateList getCardBackgroundColor() {
        return ((CardBackgroundDrawable) this.cardBackground.backgroundDrawable).color;
    }

    public boolean getPreventCornerOverlap() {
        return this.preventCornerOverlap;
    }

    /**
     * A private bridge that lets the static setRawPadding reach FrameLayout's setPadding.
     */
    private void callSuperSetPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }
}
