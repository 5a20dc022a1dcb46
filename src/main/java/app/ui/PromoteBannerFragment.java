/*
 * Shows a promotional banner image whose URL comes from a serialized banner item in the fragment
 * arguments. onCreateView inflates the layout and stores its binding, which onViewCreated reads
 * afterwards, so the two must run in that order. onViewCreated picks one of three image URIs by
 * screen density and loads it with Glide into the summary view. When no URI is usable, it hides
 * that view and leaves the container shown. The chosen URL is kept in bannerUrl, which starts as
 * an empty string.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.PromoteBannerItemResponse;

import java.util.ArrayList;

public final class PromoteBannerFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public ChargeBindingBase binding;
    public String bannerUrl = "";

    /**
     * Returns the first argument that is neither null nor empty, checked in argument order, or an
     * empty string when none qualifies; example: (null, "", "c") gives "c".
     */
    public static String pickFirstNonEmpty(String value1, String value2, String value3) {
        if (value1 == null || value1.length() == 0) {
            return (value2 == null || value2.length() == 0) ? (value3 == null || value3.length() == 0) ? "" : value3 : value2;
        }
        return value1;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinSupport.checkNotNullParameter(inflater, "inflater");
        FragmentActivity requireActivity = requireActivity();
        new ModelProvider(requireActivity, ActivityUtils.ownerOf(requireActivity, "requireActivity()")).get(SharedViewModel.class);
        BindingComponent bindingComponent = BindingDefaults.DEFAULTS;
        // Inflates without attaching to the container, because the fragment framework adds the
        // returned root view itself.
        ChargeBindingBase chargeBindingBase = (ChargeBindingBase) BindingInflater.obtain(inflater, R.layout.fragment_home_promote_banner, container, false,
                R.layout.fragment_home_promote_banner, "inflate(\n            inf\u2026          false\n        )");
        this.binding = chargeBindingBase;
        return chargeBindingBase.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinSupport.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ChargeBindingBase chargeBindingBase = this.binding;
        if (chargeBindingBase == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            chargeBindingBase = null;
        }
        // Uses the view's lifecycle owner, not the fragment itself, as the lifecycle of the
        // binding.
        chargeBindingBase.setLifecycleOwner(getViewLifecycleOwner());
        Bundle arguments = getArguments();
        if (arguments != null) {
            // When there are no arguments or no item under this key, the method ends here and the
            // layout keeps its defaults.
            PromoteBannerItemResponse promoteBannerItemResponse = (PromoteBannerItemResponse) arguments.getSerializable("promoteBannerList");
            if (promoteBannerItemResponse != null) {
                float f = getResources().getDisplayMetrics().density;
                String image_uri_1 = promoteBannerItemResponse.getImage_uri_1();
                String image_uri_2 = promoteBannerItemResponse.getImage_uri_2();
                String image_uri_3 = promoteBannerItemResponse.getImage_uri_3();
                ChargeBindingBase chargeBindingBase2 = this.binding;
                if (chargeBindingBase2 == null) {
                    KotlinSupport.throwUninitializedPropertyAccessException("binding");
                    chargeBindingBase2 = null;
                }
                // Visibility 0 is View.VISIBLE, and the container is shown before any URI is
                // chosen.
                chargeBindingBase2.container.setVisibility(0);
                // Prefer the image that matches the screen density, falling back to the others.
                if (f <= 1.0f) {
                    this.bannerUrl = pickFirstNonEmpty(image_uri_1, image_uri_2, image_uri_3);
                } else if (1.0f < f && f <= 2.0f) {
                    // Example: with density 1.5, an empty second URI and a non-empty third URI,
                    // the third URI is selected.
                    this.bannerUrl = pickFirstNonEmpty(image_uri_2, image_uri_3, image_uri_1);
                } else {
                    // Densities above 2 prefer the third URI, then fall back to the second and
                    // only then to the first.
                    this.bannerUrl = pickFirstNonEmpty(image_uri_3, image_uri_2, image_uri_1);
                }
                // This is empty only when all three URIs are null or empty.
                if (this.bannerUrl.length() > 0) {
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this);
                    String url = this.bannerUrl;
                    com.bumptech.glide.RequestBuilder<Drawable> builder = requestManager.load(url);
                    ImageLoadListener listener = new ImageLoadListener(this);
                    // The listener list is replaced so ImageLoadListener is the only listener on
                    // this request.
                    com.bumptech.glide.RequestBuilder<Drawable> apply = builder.listener(listener);
                    ChargeBindingBase chargeBindingBase3 = this.binding;
                    if (chargeBindingBase3 == null) {
                        KotlinSupport.throwUninitializedPropertyAccessException("binding");
                        chargeBindingBase3 = null;
                    }
                    // Glide loads into the summary view asynchronously, and the return skips the
                    // hiding steps below.
                    apply.into(chargeBindingBase3.summary);
                    return;
                }
                ChargeBindingBase chargeBindingBase4 = this.binding;
                if (chargeBindingBase4 == null) {
                    KotlinSupport.throwUninitializedPropertyAccessException("binding");
                    chargeBindingBase4 = null;
                }
                chargeBindingBase4.container.setVisibility(0);
                ChargeBindingBase chargeBindingBase5 = this.binding;
                if (chargeBindingBase5 == null) {
                    KotlinSupport.throwUninitializedPropertyAccessException("binding");
                    chargeBindingBase5 = null;
                }
                // Visibility 8 is View.GONE, so the container stays visible while the image view
                // takes no space.
                chargeBindingBase5.summary.setVisibility(8);
            }
        }
    }
}
