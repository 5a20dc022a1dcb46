/*
 * Builds a tabbed campaign screen. onCreateView inflates the layout and stores its binding.
 * onViewCreated then fetches two view models with the host activity as owner and wires a
 * ViewPager2 to a tab bar, a pull-to-refresh view, a btnBack button and a close button. It also
 * registers six observers. Every read of binding or a view model goes through a null check that
 * throws, so onViewCreated and onResume depend on onCreateView having stored the binding first.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import androidx.viewpager2.widget.ViewPager2;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpoint.R;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public final class CampaignFragment extends BaseFragment {

    public static final int INITIAL_TAB = 0;
    public CampaignViewModel campaignViewModel;
    public ViewBindingBase4 binding;
    public SharedViewModel sharedViewModel;

    // Logs the analytics event for the given tab index.
    public static void trackCampaignTab(final int n) {
        // Index 0 logs campaign_all, 1 logs campaign_campaign and 2 logs campaign_misc; any other
        // value, negatives included, logs nothing.
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    AppUtils.logScreenView("campaign_misc");
                }
            }
            else {
                AppUtils.logScreenView("campaign_campaign");
            }
        }
        else {
            AppUtils.logScreenView("campaign_all");
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        RuntimeSupport.checkNotNullParameter(layoutInflater, "inflater");
        final BindingComponent defaultComponent = BindingDefaults.defaultComponent;
        // Inflates fragment_campaign with attachToRoot false, so the container only supplies
        // layout parameters and the fragment framework attaches the returned root itself.
        final ViewBindingBase4 binding = (ViewBindingBase4) BindingInflater.inflate(layoutInflater, R.layout.fragment_campaign, viewGroup, false,
                R.layout.fragment_campaign, "inflate(\n            inf\u2026          false\n        )");
        // Kept in a field because onResume and onViewCreated read it later; before this runs they
        // throw on access.
        this.binding = binding;
        return binding.root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        final ViewBindingBase4 binding = this.binding;
        // Here and in every later check the helper is expected to throw; the throw null after it
        // runs only if it returns, and then raises NullPointerException, so execution never goes
        // on with a null binding.
        if (binding == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reads the page the pager shows now, so each return to the fragment logs that tab again,
        // not only the first display.
        final int currentTab = binding.pagerView.getCurrentItem();
        trackCampaignTab(currentTab);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        RuntimeSupport.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final FragmentActivity activity = this.getActivity();
        // Both view models take the activity as owner; if getActivity() returns null neither field
        // is assigned, and unless an earlier call set campaignViewModel the check below throws.
        if (activity != null) {
            final ViewModelFactory campaignFactory = new ViewModelFactory();
            this.campaignViewModel = new ModelProvider(activity, campaignFactory).get(CampaignViewModel.class);
            final ViewModelFactory sharedFactory = new ViewModelFactory();
            this.sharedViewModel = new ModelProvider(activity, sharedFactory).get(SharedViewModel.class);
        }
        ViewBindingBase4 binding = this.binding;
        if (binding == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding and the observers below use getViewLifecycleOwner().
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (this.binding == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CampaignViewModel campaignViewModel = this.campaignViewModel;
        if (campaignViewModel == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        if (campaignViewModel == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        this.registerViewModel(campaignViewModel, true);
        binding = this.binding;
        if (binding == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Retains up to three pages on each side of the current one, which covers every index from
        // 0 to 2 that trackCampaignTab logs.
        binding.pagerView.setOffscreenPageLimit(3);
        binding = this.binding;
        if (binding == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final FragmentManager childFragmentManager = this.getChildFragmentManager();
        RuntimeSupport.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        final Lifecycle lifecycle = this.getLifecycle();
        RuntimeSupport.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // The adapter gets the child fragment manager and the fragment's own lifecycle, not the
        // view lifecycle owner used by the observers.
        final BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(childFragmentManager, lifecycle);
        binding.pagerView.setAdapter(bannerPagerAdapter);
        binding = this.binding;
        if (binding == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final CompositePageChangeListener pageChangeListener = new CompositePageChangeListener(this, 3);
        binding.pagerView.registerOnPageChangeCallback(pageChangeListener);
        binding = this.binding;
        if (binding == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Swiping is turned off, so pages change only through setCurrentItem calls or the tab bar.
        binding.pagerView.setUserInputEnabled(false);
        binding = this.binding;
        if (binding == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final CampaignCallbacks tabConfiguration = new CampaignCallbacks(this);
        final IndexAdapter tabBar = binding.footerView;
        final ViewPager2 pagerView = binding.pagerView;
        // Must follow setAdapter, because TabLayoutMediator.attach throws IllegalStateException
        // when the ViewPager2 has no adapter yet; CampaignCallbacks is the strategy that sets up
        // each tab.
        new com.google.android.material.tabs.TabLayoutMediator(tabBar, pagerView, tabConfiguration).attach();
        binding = this.binding;
        if (binding == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final CampaignTabListener tabSelectedListener = new CampaignTabListener(this);
        // The mediator has already added its own tab-selected listener during attach, so both
        // listeners run on each selection.
        binding.footerView.addOnTabSelectedListener(tabSelectedListener);
        binding = this.binding;
        if (binding == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Starts with the refresh spinner hidden; the spinner uses one colour, colorPrimary, and a
        // new CampaignCallbacks instance, separate from the tab one, handles pull-to-refresh.
        binding.contentView.setRefreshing(false);
        binding = this.binding;
        if (binding == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final int[] colors = {R.color.colorPrimary};
        final ListBinding contentView = binding.contentView;
        contentView.setColorSchemeResources(colors);
        contentView.setOnRefreshListener(new CampaignCallbacks(this));
        binding = this.binding;
        if (binding == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Selects tab 0 with smooth scrolling only after the adapter and mediator are in place, so
        // the tab bar follows the pager.
        binding.pagerView.setCurrentItem(CampaignFragment.INITIAL_TAB, true);
        binding = this.binding;
        if (binding == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final ActionButton backButton = binding.headerBinding;
        // The label binding.btnBack only names the value in the null-check message.
        RuntimeSupport.checkNotNullExpressionValue(backButton, "binding.btnBack");
        AppUtils.setSafeOnClickListener(backButton, new ViewActionLambda(this, 5));
        binding = this.binding;
        if (binding == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final ConsumingTouchListener touchListener = new ConsumingTouchListener(1);
        binding.closeButton.setOnTouchListener(touchListener);
        // loadingCounter and errorEvent are read through the AuthViewModel type, the other three
        // campaign streams through CampaignViewModel.
        AuthViewModel baseViewModel = this.campaignViewModel;
        if (baseViewModel == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Each ObserverAction gets this fragment and an index from 0 to 5, one per stream, and
        // every observer is tied to the view lifecycle owner, the same owner set on the binding.
        baseViewModel.loadingCounter.observe(this.getViewLifecycleOwner(), new ObserverAction(this, 0));
        campaignViewModel = this.campaignViewModel;
        if (campaignViewModel == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        campaignViewModel.campaignList.observe(this.getViewLifecycleOwner(), new ObserverAction(this, 1));
        campaignViewModel = this.campaignViewModel;
        if (campaignViewModel == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        campaignViewModel.bannerList.observe(this.getViewLifecycleOwner(), new ObserverAction(this, 2));
        campaignViewModel = this.campaignViewModel;
        if (campaignViewModel == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        campaignViewModel.selectedCampaign.observe(this.getViewLifecycleOwner(), new ObserverAction(this, 3));
        final SharedViewModel sharedViewModel = this.sharedViewModel;
        if (sharedViewModel == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        }
        // Index 4 is the only observer on sharedViewModel, the activity-owned model obtained with
        // the second factory.
        sharedViewModel.refreshRequest.observe(this.getViewLifecycleOwner(), new ObserverAction(this, 4));
        baseViewModel = this.campaignViewModel;
        if (baseViewModel == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        baseViewModel.errorEvent.observe(this.getViewLifecycleOwner(), new ObserverAction(this, 5));
    }
}
