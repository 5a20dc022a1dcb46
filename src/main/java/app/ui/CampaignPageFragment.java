/*
 * Shows a vertical list of campaign banners, taking the items and an error code either from the
 * fragment arguments or later through showCampaigns. onCreateView inflates and stores the binding.
 * onViewCreated builds the CampaignListAdapter, attaches it, and then either fills it at once or
 * shows a skeleton placeholder through showLoading. showCampaigns hides that placeholder, attaches
 * the adapter again and hands it the new data. binding, campaignListAdapter, bannerItems,
 * errorCode and loadingAdapter are shared by these methods, so the binding must exist before the
 * list is touched and the adapter must exist before showCampaigns reaches it.
 */
package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortazo.vpoint.R;

import java.io.Serializable;
import java.util.ArrayList;

public final class CampaignPageFragment extends BaseFragment {
    public static final int FLAG_NONE;
    /**
     * Set in onCreateView; every access that checks it throws through failUninitialized and the
     * following throw if it is still null.
     */
    public FragmentCampaignPageBinding binding;
    public CampaignListAdapter campaignListAdapter;
    /**
     * Filled from the arguments in onViewCreated or from showCampaigns, like bannerItems; a null
     * bannerItems means no data has arrived yet and decides whether the skeleton is shown.
     */
    public String errorCode;
    public ArrayList bannerItems = null;
    /**
     * Placeholder returned by the skeleton builder, kept so it can be hidden once real items are
     * shown; null until showLoading runs with a binding.
     */
    public LoadingDialog loadingAdapter = null;

    static {
        FLAG_NONE = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.requireParam(layoutInflater, "inflater");
        DefaultsHolder defaultsHolder = DefaultsSource.defaults;
        // The view is inflated without attaching it to viewGroup, because the fragment framework
        // adds the returned root view itself.
        FragmentCampaignPageBinding abstractBindingView = (FragmentCampaignPageBinding) LayoutInflaterBinder.inflate(layoutInflater, R.layout.fragment_campaign_page, viewGroup, false, R.layout.fragment_campaign_page, "inflate(\n            inf…          false\n        )");
        this.binding = abstractBindingView;
        return abstractBindingView.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Serializable serializable;
        String string;
        AppUtils.requireParam(view, "view");
        super.onViewCreated(view, bundle);
        FragmentCampaignPageBinding abstractBindingView = this.binding;
        if (abstractBindingView == null) {
            AppUtils.failUninitialized("binding");
            throw null;
        }
        abstractBindingView.setFragment(this);
        Bundle arguments = getArguments();
        // Arguments only overwrite the fields when present, so items stored by an earlier
        // showCampaigns call survive when the arguments lack them.
        if (arguments != null && (serializable = arguments.getSerializable("bannerItemResponse")) != null) {
            this.bannerItems = (ArrayList) serializable;
        }
        BaseBundle arguments2 = getArguments();
        if (arguments2 != null && (string = arguments2.getString("errorCode")) != null) {
            this.errorCode = string;
        }
        // The adapter receives whatever items and error code are known now, possibly null; later
        // data reaches it through updateItems.
        CampaignListAdapter campaignListAdapter = new CampaignListAdapter(this.bannerItems, this.errorCode, new CampaignPageItemListener(this), 2, false);
        this.campaignListAdapter = campaignListAdapter;
        FragmentCampaignPageBinding abstractBindingView2 = this.binding;
        if (abstractBindingView2 == null) {
            AppUtils.failUninitialized("binding");
            throw null;
        }
        abstractBindingView2.handler.setAdapter(campaignListAdapter);
        FragmentCampaignPageBinding abstractBindingView3 = this.binding;
        if (abstractBindingView3 == null) {
            AppUtils.failUninitialized("binding");
            throw null;
        }
        GridAdapter itemListView = abstractBindingView3.handler;
        // Orientation 1 is vertical, and false means the list is not reversed.
        itemListView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        // With items already known, the skeleton is skipped and the list is filled directly by the
        // same steps as showCampaigns; otherwise the placeholder stays until showCampaigns is
        // called.
        if (this.bannerItems != null) {
            if (this.binding != null) {
                LoadingDialog loadingDialog = this.loadingAdapter;
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }
                FragmentCampaignPageBinding abstractBindingView4 = this.binding;
                if (abstractBindingView4 == null) {
                    AppUtils.failUninitialized("binding");
                    throw null;
                }
                GridAdapter itemListView2 = abstractBindingView4.handler;
                CampaignListAdapter campaignListAdapter2 = this.campaignListAdapter;
                if (campaignListAdapter2 == null) {
                    AppUtils.failUninitialized("campaignListAdapter");
                    throw null;
                }
                itemListView2.setAdapter(campaignListAdapter2);
                CampaignListAdapter campaignListAdapter3 = this.campaignListAdapter;
                if (campaignListAdapter3 != null) {
                    campaignListAdapter3.updateItems(this.errorCode, this.bannerItems);
                    return;
                } else {
                    AppUtils.failUninitialized("campaignListAdapter");
                    throw null;
                }
            }
            return;
        }
        showLoading();
    }

    // Shows skeleton rows in the list until the campaigns arrive.
    public final void showLoading() {
        FragmentCampaignPageBinding abstractBindingView = this.binding;
        if (abstractBindingView != null) {
            GridAdapter itemListView;
            SkeletonBuilder skeletonBuilder = new SkeletonBuilder(itemListView = abstractBindingView.handler);
            FragmentCampaignPageBinding abstractBindingView2 = this.binding;
            if (abstractBindingView2 == null) {
                AppUtils.failUninitialized("binding");
                throw null;
            }
            // The builder is given the list's current adapter, which on the onViewCreated path is
            // the campaign adapter attached just before.
            skeletonBuilder.adapter = abstractBindingView2.handler.getAdapter();
            // One loading row is shown, tinted with the skeleton grey resolved against the list's
            // context.
            skeletonBuilder.count = 1;
            skeletonBuilder.layoutResId = R.layout.row_campaign_item_loading;
            skeletonBuilder.color = ColorResolver.resolve(R.color.skeleton_gray, itemListView.getContext());
            this.loadingAdapter = skeletonBuilder.show();
        }
    }

    public final void showCampaigns(String str, ArrayList arrayList) {
        // The data is stored before the binding check, so a call made before the view exists is
        // not lost and onViewCreated picks it up.
        this.bannerItems = arrayList;
        this.errorCode = str;
        // With a binding but no adapter yet, that is between onCreateView and onViewCreated, this
        // call throws through failUninitialized.
        if (this.binding != null) {
            LoadingDialog loadingDialog = this.loadingAdapter;
            if (loadingDialog != null) {
                loadingDialog.hide();
            }
            FragmentCampaignPageBinding abstractBindingView = this.binding;
            if (abstractBindingView == null) {
                AppUtils.failUninitialized("binding");
                throw null;
            }
            GridAdapter itemListView = abstractBindingView.handler;
            CampaignListAdapter campaignListAdapter = this.campaignListAdapter;
            if (campaignListAdapter == null) {
                AppUtils.failUninitialized("campaignListAdapter");
                throw null;
            }
            // The campaign adapter is attached again after the skeleton is hidden, so the list
            // ends up on it even if the skeleton changed the list's adapter.
            itemListView.setAdapter(campaignListAdapter);
            CampaignListAdapter campaignListAdapter2 = this.campaignListAdapter;
            if (campaignListAdapter2 != null) {
                campaignListAdapter2.updateItems(str, arrayList);
            } else {
                AppUtils.failUninitialized("campaignListAdapter");
                throw null;
            }
        }
    }
}
