/*
 * Builds a ViewPager of notification detail pages from fragment arguments. onCreateView reads a
 * starting index and a parcelable notification list, creates one NotificationDetailFragment per
 * item in list order, and selects the starting page. NotificationViewModel is obtained through the
 * parent fragment, so it is shared with that parent. SharedViewModel is activity scoped and stays
 * null when there is no activity. Only when the starting index is 0 does this fragment itself mark
 * the first notification read, record it and log its screen view.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushItemResponse;

import java.util.ArrayList;
import java.util.TimeZone;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

/**
* Fragment
* - Notification Pager
*/
public final class NotificationDetailPagerFragment extends BaseFragment {

    public FragmentNotificationDetailPagerBinding binding;

    /**
     * Obtained through requireParentFragment, which throws IllegalStateException if this fragment
     * is not nested in another fragment.
     */
    public NotificationViewModel viewModel;
    public SharedViewModel activityViewModel;

    /**
     * Starting page; stays 0 when arguments are missing or lack detail_index, since Bundle.getInt
     * defaults to 0.
     */
    public int detailIndex;
    /**
     * Filled only from the "notification" argument; if that is absent the list stays null and
     * onCreateView throws an uninitialized-property error naming notificationResponse.
     */
    public ArrayList notificationList;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BindingComponent containerBinding = ViewBindings.DEFAULTS;
        // Inflate the layout for this fragment
        this.binding = (FragmentNotificationDetailPagerBinding) BindingInflater.obtain(inflater,
                R.layout.fragment_notification_detail_pager, container, false,
                R.layout.fragment_notification_detail_pager,
                "inflate(\n               \u2026iner, false\n            )");
        Fragment parentFragment = this.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(parentFragment, "requireParentFragment()");
        ViewModelFactory factory = new ViewModelFactory();
        this.viewModel = new ViewModelProvider(parentFragment, factory).get(NotificationViewModel.class);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            ViewModelFactory activityFactory = new ViewModelFactory();
            this.activityViewModel = new ViewModelProvider(activity, activityFactory).get(SharedViewModel.class);
        }

        DataBindingBase detail = this.binding;
        if (detail == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        if (detail == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        detail.setLifecycleOwner(getViewLifecycleOwner());
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            this.detailIndex = arguments.getInt("detail_index");
        }

        Bundle itemArguments = this.getArguments();
        if (itemArguments != null) {
            ArrayList item = itemArguments.getParcelableArrayList("notification");
            if (item != null) {
                this.notificationList = item;
            }
        }

        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        NotificationPagerAdapter pagerAdapter = new NotificationPagerAdapter(childFragmentManager);
        ArrayList list = this.notificationList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationResponse");
            throw null;
        }
        // One page per item in list order, so page n shows item n and detailIndex indexes both the
        // pager and the list.
        for (NotificationPushItemResponse info : (ArrayList<NotificationPushItemResponse>) list) {
            Navigator poster = new Navigator(this, 0);
            // Fragment in ViewPager
            Fragment fragment = new NotificationDetailFragment(poster);
            Bundle detailBundle = new Bundle();
            detailBundle.putParcelable("notificationItem", info);
            // Only the parcelable item carries data; the id and source keys are put with null
            // values.
            detailBundle.putString("notificationId", null);
            detailBundle.putString("notificationSource", null);
            fragment.setArguments(detailBundle);
            // Title is the class name followed by the notification id
            String title = NotificationDetailFragment.class.getName() + info.getNotificationId();
            Intrinsics.checkNotNullParameter(title, "title");
            // fragments and titles are appended together, so their indexes stay paired with the
            // pages.
            pagerAdapter.fragments.add(fragment);
            pagerAdapter.titles.add(title);
        }

        FragmentNotificationDetailPagerBinding pagerBinding = this.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pagerBinding.contentBinding.setAdapter(pagerAdapter);
        pagerBinding = this.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clearing first leaves NotificationPageChangeListener as the only page-change listener on
        // this pager.
        pagerBinding.contentBinding.clearOnPageChangeListeners();
        pagerBinding = this.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NotificationPageChangeListener pageChangeListener = new NotificationPageChangeListener(this);
        pagerBinding.contentBinding.addOnPageChangeListener(pageChangeListener);
        pagerBinding = this.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // setCurrentItem(0) does not change a ViewPager already on item 0, so no page-selected
        // callback fires in that case; the block below does the first page's work directly.
        pagerBinding.contentBinding.setCurrentItem(this.detailIndex);
        int index = this.detailIndex;
        if (index == 0) {
            ArrayList notifications = this.notificationList;
            if (notifications == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notificationResponse");
                throw null;
            }

            if (this.viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            // With an empty list this get throws IndexOutOfBoundsException, because index is 0
            // here.
            Object notification = notifications.get(index);
            Intrinsics.checkNotNullExpressionValue(notification, "it[index]");
            NotificationViewModel.markAsRead((NotificationPushItemResponse) notification);
            if (this.viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            // Records the notification's id, title, click URL and display category through the
            // view model's static helper.
            NotificationViewModel.insertNotification(((NotificationPushItemResponse) notifications.get(this.detailIndex)).getNotificationId(), ((NotificationPushItemResponse) notifications.get(this.detailIndex)).getTitle(), ((NotificationPushItemResponse) notifications.get(this.detailIndex)).getClickUrl(), ((NotificationPushItemResponse) notifications.get(this.detailIndex)).getDisplayCategory());
            Object notificationPushItemResponse = notifications.get(this.detailIndex);
            Intrinsics.checkNotNullExpressionValue(notificationPushItemResponse, "it[index]");
            this.trackScreen((NotificationPushItemResponse) notificationPushItemResponse);
        }

        pagerBinding = this.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        IconButton btnBack = pagerBinding.btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "binding.btnBack");
        // The back button runs a ViewActionLambda built with this fragment, through the safe-click
        // wrapper.
        Intrinsics.setOnSafeClickListener(btnBack, new ViewActionLambda(this, 15));
        detail = this.binding;
        if (detail == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = detail.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Logs a notification_detail screen view carrying the item's display category and title.
     */
    public final void trackScreen(NotificationPushItemResponse item) {
        Bundle it = new Bundle();
        it.putString("display_category", item.getDisplayCategory());
        it.putString("title", item.getTitle());
        TimeZone zone = AppUtils.TIME_ZONE;
        AppUtils.logScreenViewWithBundle(it, "notification_detail");
    }
}
