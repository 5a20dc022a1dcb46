package app.ui;

import android.graphics.drawable.Drawable;

public final class ImageLoadListener implements app.ui.ValueCallback2 {

    public final app.ui.PromoteBannerFragment holder;

    public ImageLoadListener(app.ui.PromoteBannerFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void dispatch(Object resource, Object model, app.ui.Callback2 target, app.ui.ImageSource dataSource) {
        Drawable drawable = (Drawable) resource;
        NullChecks.checkNotNull(model, "model");
        NullChecks.checkNotNull(target, "target");
        NullChecks.checkNotNull(dataSource, "dataSource");
        app.ui.PromoteBannerFragment fragment = this.holder;
        app.ui.ChargeBindingBase viewDataBinding = fragment.binding;
        if (viewDataBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        viewDataBinding.container.setVisibility(8);
        app.ui.ChargeBindingBase viewDataBinding2 = fragment.binding;
        if (viewDataBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        viewDataBinding2.summary.setVisibility(0);
    }

    @Override
    public final void notifyItem(Object model, app.ui.Callback2 target) {
        NullChecks.checkNotNull(model, "model");
        NullChecks.checkNotNull(target, "target");
        app.ui.PromoteBannerFragment fragment = this.holder;
        app.ui.ChargeBindingBase viewDataBinding = fragment.binding;
        if (viewDataBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        viewDataBinding.container.setVisibility(0);
        app.ui.ChargeBindingBase viewDataBinding2 = fragment.binding;
        if (viewDataBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        viewDataBinding2.summary.setVisibility(8);
    }
}
