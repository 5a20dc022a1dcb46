package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * The binding of a campaign row (layout row_campaign_item): the campaign image, the row body
 * (the click target), the company (category) text, the end date and the campaign title.
 */
public abstract class ContentBinding extends DataBindingBase {
    public final AppImageView imageView;
    public final HeaderView contentLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;

    public ContentBinding(Object bindingComponent, View root, AppImageView imageView, HeaderView contentLayout,
            TextView titleView, TextView subtitleView, TextView countView) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }
}
