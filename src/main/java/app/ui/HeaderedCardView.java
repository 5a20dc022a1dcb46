/*
 * Builds a card with a header row. It inflates its own template, keeps the header label, sub text,
 * button text, button icon and card, then sets them up from XML attributes. A header part with no
 * value for its attribute is hidden rather than left empty, and elevation and background colour
 * are applied only when given. Content children declared for this view end up inside the card, and
 * the header button's click handling is set through one of two setters.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class HeaderedCardView extends LinearLayout {
    public final CardView card;
    public final LinearLayout headerButton;
    public final ImageView headerButtonIcon;
    public final TextView headerButtonText;
    public final TextView headerLabel;
    public final TextView headerSubText;

    public HeaderedCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        AppUtils.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.widget_headered_cardview, this);
        View findViewById = findViewById(R.id.header_button);
        AppUtils.checkNotNullExpressionValue(findViewById, "this.findViewById(R.id.header_button)");
        this.headerButton = (LinearLayout) findViewById;
        // Attributes are read by index from ViewAttrs.PAGER_ATTRS: 4 is the label, 5 the sub text,
        // 3 the button text, 2 the button icon, 1 the elevation and 0 the background colour, as
        // used below.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, ViewAttrs.PAGER_ATTRS, 0, 0);
        View findViewById2 = findViewById(R.id.tv_header_label);
        AppUtils.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_header_label)");
        this.headerLabel = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.tv_header_sub_text);
        AppUtils.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.tv_header_sub_text)");
        this.headerSubText = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.tv_header_button_text);
        AppUtils.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.tv_header_button_text)");
        this.headerButtonText = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.iv_header_button_icon);
        AppUtils.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.iv_header_button_icon)");
        this.headerButtonIcon = (ImageView) findViewById5;
        View findViewById6 = findViewById(R.id.card);
        AppUtils.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.card)");
        this.card = (CardView) findViewById6;
        try {
            String string = obtainStyledAttributes.getString(4);
            boolean z = true;
            // A null or empty string hides the label; 8 is View.GONE, so the view takes no space.
            if (string != null && string.length() != 0) {
                z = false;
            }
            if (z) {
                this.headerLabel.setVisibility(8);
            } else {
                this.headerLabel.setText(string);
            }
            String string2 = obtainStyledAttributes.getString(5);
            boolean z2 = true;
            if (string2 != null && string2.length() != 0) {
                z2 = false;
            }
            if (z2) {
                this.headerSubText.setVisibility(8);
            } else {
                this.headerSubText.setText(string2);
            }
            String string3 = obtainStyledAttributes.getString(3);
            boolean z3 = true;
            if (string3 != null && string3.length() != 0) {
                z3 = false;
            }
            if (z3) {
                this.headerButtonText.setVisibility(8);
            } else {
                this.headerButtonText.setText(string3);
            }
            // A missing drawable hides the icon in the same way.
            Drawable drawable = obtainStyledAttributes.getDrawable(2);
            if (drawable == null) {
                this.headerButtonIcon.setVisibility(8);
            } else {
                this.headerButtonIcon.setImageDrawable(drawable);
            }
            // -1 marks an absent elevation, so only values of 0 or more reach the card, and 0
            // itself flattens it.
            float f = obtainStyledAttributes.getFloat(1, -1.0f);
            if (f >= 0.0f) {
                this.card.setElevation(f);
            }
            // 0 stands for no colour given, so a fully transparent colour of 0 cannot be set this
            // way.
            int i = obtainStyledAttributes.getInt(0, 0);
            if (i != 0) {
                this.card.setCardBackgroundColor(i);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if setting a view throws.
            obtainStyledAttributes.recycle();
        }
    }

    /** Children added after inflation go into the inner card instead of this layout. */
    @Override // android.view.ViewGroup, android.view.ViewManager
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        // While the card is not yet in the hierarchy, as during the constructor's inflate call,
        // views are added to this layout itself. That is how the template gets attached before the
        // card exists.
        ViewGroup findViewById = (CardView) findViewById(R.id.card);
        if (findViewById == null) {
            super.addView(view, i, layoutParams);
        } else {
            findViewById.addView(view, i, layoutParams);
        }
    }

    public final LinearLayout getHeaderButton() {
        return this.headerButton;
    }

    public final void setHeaderButtonListener(Callback onClickListener) {
        AppUtils.checkNotNullParameter(onClickListener, "listener");
        // The Callback is wrapped in a ViewActionLambda and installed through
        // AppUtils.setClickAction, whereas the other setter puts a plain listener straight on the
        // same header button.
        AppUtils.setClickAction(this.headerButton, new ViewActionLambda(onClickListener, 25));
    }

    public final void setHeaderButtonClickListener(View.OnClickListener onClickListener) {
        AppUtils.checkNotNullParameter(onClickListener, "listener");
        this.headerButton.setOnClickListener(onClickListener);
    }
}
