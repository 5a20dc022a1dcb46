package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushItemResponse;
import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushListResponse;

import java.util.ArrayList;

/**
 * The notification list inside the notifications dialog (NotificationDialogFragment): the
 * notifications and the campaigns (push notifications) stored by the last load, each in its own
 * list; a tap on a row opens the detail pager on it through the dialog's view model
 * (pushEvents, markReadEvents). Its observers (StateObserver), dialog actions
 * (CampaignDialogAction, DialogClickAction) and sheet callbacks read the members below.
 */
public final class NotificationListFragment extends Fragment implements NotificationCallback {

    /** Class-initialisation marker the observer lambdas read before acting. */
    public static final int INITIAL_INDEX = 0;

    public BaseItemBinding binding;
    public NotificationViewModel viewModel;
    public BottomSheetBehavior<View> bottomSheetBehavior;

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

    /**
     * A tapped row: the item and its index in its category's list (set by the adapter) go to
     * the dialog's view model, which opens the detail pager on it.
     */
    @Override
    public void invoke(int position, NotificationPushItemResponse item) {
        viewModel.pushEvents.setValue(item);
        viewModel.markReadEvents.setValue(item.index);
    }
}
