package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.vpoint.R;

/**
 * The notifications dialog over the home screen (dialog_notification). Its body, layout_body, holds
 * the detail of the notification that the arguments name (notificationItem, or notificationId with
 * notificationSource, as a deep link gives them), else the notification list; a tap on a row
 * (markReadEvents) opens the pager on it (NotificationDetailObserver).
 * viewModel is scoped to this dialog, so the pages inside share it.
 */
public class NotificationDialogFragment extends DialogFragment {
    public NotificationViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_notification, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = (NotificationViewModel) new ViewModelProvider(this, new ViewModelFactory()).get(NotificationViewModel.class);
        viewModel.markReadEvents.observe(getViewLifecycleOwner(), new NotificationDetailObserver(this, 0));
        // After a recreation the fragment manager restores the body itself.
        if (savedInstanceState != null) {
            return;
        }
        Bundle arguments = getArguments();
        boolean named = arguments != null
                && (arguments.getParcelable("notificationItem") != null || arguments.getString("notificationId") != null);
        Fragment body;
        if (named) {
            // The detail reads the same three arguments; its host dismisses this dialog when done.
            body = new NotificationDetailFragment(new Navigator(this, 1));
            body.setArguments(new Bundle(arguments));
        } else {
            // The list first; a tap on a row opens the pager on it (markReadEvents above).
            body = new NotificationListFragment();
        }
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = AddressFormatter.beginTransaction(fm, fm);
        transaction.replace(R.id.layout_body, body, body.getClass().getSimpleName());
        transaction.commit();
    }
}
