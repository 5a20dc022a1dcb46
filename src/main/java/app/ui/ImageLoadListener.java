package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide load listener of a promotion banner: hides the placeholder once the image is ready and
 * shows it again when the load fails. Returns false so Glide still puts the result in its target.
 */
public final class ImageLoadListener implements RequestListener {

    public final app.ui.PromoteBannerFragment holder;

    public ImageLoadListener(app.ui.PromoteBannerFragment holder) {
        this.holder = holder;
    }

    /**
     * The listener of a campaign list row (kind 0 campaign page, 1 home): it has no banner
     * fragment, so it leaves the image and its result to Glide.
     */
    public ImageLoadListener(int kind) {
        this.holder = null;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        NullChecks.checkNotNull(model, "model");
        NullChecks.checkNotNull(target, "target");
        NullChecks.checkNotNull(dataSource, "dataSource");
        if (this.holder == null) {
            return false;
        }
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
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        NullChecks.checkNotNull(model, "model");
        NullChecks.checkNotNull(target, "target");
        if (this.holder == null) {
            return false;
        }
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
        return false;
    }
}
