/*
 * Keeps the row's five views fixed from construction, while the description, icon and subtitle
 * values stay mutable for binding passes.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Abstract binding for a payment-detail row. A subclass implements the setters that store
 * description, icon and subtitle.
 */
public abstract class PaymentDetailBinding extends DataBindingBase {
    /**
     * Not set by the constructor, so it is null until a subclass assigns it; the same holds for
     * icon and subtitle.
     */
    public String description;
    public Drawable icon;
    public final ImageView iconView;
    public final HeaderView headerLayout;
    /**
     * Divider view for the payment-detail section, kept apart from iconView.
     */
    public final AppImageView paymentDetailSectionDivide;
    public final TextView titleView;
    public String subtitle;
    public final TextView subtitleView;

    public PaymentDetailBinding(Object obj, View view, ImageView imageView, HeaderView headerView, AppImageView imageView2, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.iconView = imageView;
        this.headerLayout = headerView;
        this.paymentDetailSectionDivide = imageView2;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setDescription(String str);

    public abstract void setIcon(Drawable drawable);

    public abstract void setSubtitle(String str);
}
