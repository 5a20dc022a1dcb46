package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Abstract binding for a payment-detail row. A subclass implements the setters that store
 * mDescription, mIcon and mSubtitle.
 */
public abstract class PaymentDetailBinding extends DataBindingBase {
    public String mDescription;
    public Drawable mIcon;
    public final ImageView paymentDetailIcon;
    public final HeaderView paymentDetailInfoLayout;
    public final ImageView2 paymentDetailSectionDivide;
    public final TextView paymentDetailSectionText;
    public String mSubtitle;
    public final TextView subtitleView;

    public PaymentDetailBinding(Object obj, View view, ImageView imageView, HeaderView headerView, ImageView2 imageView2, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.paymentDetailIcon = imageView;
        this.paymentDetailInfoLayout = headerView;
        this.paymentDetailSectionDivide = imageView2;
        this.paymentDetailSectionText = textView;
        this.subtitleView = textView2;
    }

    public abstract void setDescription(String str);

    public abstract void setIcon(Drawable drawable);

    public abstract void setSubtitle(String str);
}
