package bf;

import android.content.Context;
import android.content.ContextWrapper;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;

import java.util.List;
import java.util.Map;

public final class ue15u5db extends ContextWrapper {
    public static final GenericTransitionOptions й = new GenericTransitionOptions();
    public RequestOptions Ꭴ;
    public final ArrayPool Џ;
    public final Registry 亱;
    public final ImageViewTargetFactory अ;
    public final Glide.RequestOptionsFactory э;
    public final List आ;
    public final Map п;
    public final Engine Ꭱ;
    public final boolean щ;
    public final int ___25;

    public ue15u5db(Context context, ArrayPool pool, Registry registry, ImageViewTargetFactory targetFactory, Glide.RequestOptionsFactory optionsFactory,
            Map valuesByKey, List list, Engine engine) {
        // The application context is wrapped instead of the passed one, so a passed activity is
        // not held through the base context. щ is always false and ___25 is always 4.
        super(context.getApplicationContext());
        Џ = pool;
        亱 = registry;
        अ = targetFactory;
        this.э = optionsFactory;
        आ = list;
        this.п = valuesByKey;
        Ꭱ = engine;
        щ = false;
        ___25 = 4;
    }
}
