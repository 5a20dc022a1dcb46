package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushItemResponse;
import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushListResponse;

import java.util.ArrayList;

/**
 * The notification list inside the notifications dialog (NotificationDialogFragment): the
 * notifications and, in a bottom sheet, the campaigns (push notifications) stored by the last load,
 * each in its own list. It loads the list again when it opens; its observers (StateObserver), header
 * actions (CampaignDialogAction, ViewClickHandler2) and sheet callbacks (SheetCallbackAdapter) read
 * the members below; a tap on a row (ErrorDialogAction 16) goes to the dialog's view model, which
 * opens the detail pager on it.
 */
public final class NotificationListFragment extends Fragment implements CampaignCallback {

    /** Class-initialisation marker the observer lambdas read before acting. */
    public static final int INITIAL_INDEX = 0;

    public BaseItemBinding binding;
    public NotificationViewModel viewModel;
    public BottomSheetBehavior<View> bottomSheetBehavior;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ViewBindings.inflate(inflater, R.layout.fragment_notification_list, container, false);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog's view model: its pushEvents and markReadEvents open the detail pager.
        viewModel = (NotificationViewModel) new ViewModelProvider(requireParentFragment(), new ViewModelFactory())
                .get(NotificationViewModel.class);
        viewModel.refreshEvents.observe(getViewLifecycleOwner(), new StateObserver(this, 0));
        viewModel.loadingCounter.observe(getViewLifecycleOwner(), new StateObserver(this, 1));
        viewModel.displayUpdates.observe(getViewLifecycleOwner(), new StateObserver(this, 2));
        viewModel.errorEvent.observe(getViewLifecycleOwner(), new StateObserver(this, 3));
        viewModel.sessionStatus.observe(getViewLifecycleOwner(), new StateObserver(this, 4));

        bottomSheetBehavior = BottomSheetBehavior.from((View) binding.titleBinding);
        bottomSheetBehavior.addBottomSheetCallback(new HomeBottomSheetCallback(this, 3));
        AppUtils.setClickListener(binding.footerBinding, new CampaignDialogAction(this, 0));
        AppUtils.setClickListener(binding.selectedIcon, new CampaignDialogAction(this, 1));
        AppUtils.setClickListener(binding.sortBinding, new CampaignDialogAction(this, 3));
        binding.label.setOnClickListener(new ViewClickHandler2(this, 10));

        binding.listBinding.setRefreshing(true);
        viewModel.refresh(false);
    }

    /**
     * Rebuilds both lists from the stored notifications; a non-null message replaces the rows
     * with that error text (NotificationListAdapter shows it).
     */
    public final void refreshList(String message) {
        String baseDate = SettingsRepository.getNotificationPushBaseDate();
        ArrayList<NotificationPushItemResponse> notifications = NotificationViewModel.getNotifications();
        ArrayList<NotificationPushItemResponse> campaigns = NotificationViewModel.getPushNotifications();
        binding.topDivider.setAdapter(new NotificationListAdapter(
                new NotificationPushListResponse(baseDate, notifications), message, this));
        binding.bottomDivider.setAdapter(new NotificationListAdapter(
                new NotificationPushListResponse(baseDate, campaigns), message, this));
    }
}
