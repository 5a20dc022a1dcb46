package app.ui;

import android.graphics.drawable.Drawable;

/**
 * What the card implementation sees of a CardView: the view and its background drawable (a
 * CardBackgroundDrawable).
 */
public final class CardViewDelegate {
    public final Object view;
    public Drawable backgroundDrawable;

    public CardViewDelegate(CardView view) {
        this.view = view;
    }

    /** Whether the card keeps its content out of the rounded corners (preventCornerOverlap). */
    public boolean isRtl() {
        return ((CardView) view).preventCornerOverlap;
    }

    /** Sets the room kept for the shadow; the card's padding is that plus its content padding. */
    public void setPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) view;
        cardView.shadowBounds.set(left, top, right, bottom);
        CardView.setRawPadding(cardView, left + cardView.contentPadding.left, top + cardView.contentPadding.top,
                right + cardView.contentPadding.right, bottom + cardView.contentPadding.bottom);
    }
}
