/*
 * Reacts to values from a notification dialog's view model and picks one of three actions by type.
 * Type 0 takes a clicked position, chooses the push or regular notification list from the current
 * push event's display category, and swaps a detail pager into the dialog body. Type 1 opens a
 * link in a Custom Tab. Any other type resets the link status flag and closes the dialog.
 */
package app.ui;

import androidx.browser.customtabs.CustomTabsIntent;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushItemResponse;

import java.util.ArrayList;
import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class NotificationDetailObserver implements Observer<Object> {
    /**
     * Set once at construction. 0 and 1 select their own branches in onChanged, and every other
     * value falls to the dismissal branch.
     */
    public final int type;
    public final NotificationDialogFragment owner;

    public NotificationDetailObserver(NotificationDialogFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Handles the new value for the action selected by {@code type}.
     *
     * @param it The new value
     */
    @Override
    public void onChanged(final Object it) {
        switch (this.type) {
            // shows the NotificationDetailPagerFragment.
            case 0: {
                // The emitted value is the position of the clicked item, and it becomes the
                // pager's starting page under "detail_index".
                final Integer position = (Integer) it;
                final NotificationPushItemResponse clickedEvent =
                        (NotificationPushItemResponse) owner.viewModel.pushEvents.getValue();

                // Without a current push event there is no category to choose a list from, so
                // nothing is shown.
                if (clickedEvent == null) {
                    return;
                }

                ArrayList<NotificationPushItemResponse> items;
                // Only a PUSH_NOTIFICATION category pages through the push list. Every other
                // category, including unparsed ones, uses the general notification list.
                if (ValueParser.parseNotificationCategory(clickedEvent.getDisplayCategory())
                        == DisplayCategory.PUSH_NOTIFICATION) {
                    items = NotificationViewModel.getPushNotifications();
                } else {
                    items = NotificationViewModel.getNotifications();
                }

                final FragmentManager fm = owner.getChildFragmentManager();
                final FragmentTransaction transaction = AddressFormatter.beginTransaction(fm, fm);
                // The first pair animates the replace, sliding in from the right and out to the
                // left. The second pair is the mirrored slide used when the transaction is
                // reversed.
                transaction.setCustomAnimations(R.anim.slide_in_right,
                        R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

                final NotificationDetailPagerFragment pagerFragment =
                        new NotificationDetailPagerFragment();
                final Bundle arguments = new Bundle();
                arguments.putInt("detail_index", position);
                arguments.putParcelableArrayList("notification", items);
                pagerFragment.setArguments(arguments);

                // The replace removes whatever fragment occupies layout_body. Tagging with the
                // simple class name lets the pager be found later by tag.
                transaction.replace(R.id.layout_body, pagerFragment,
                        NotificationDetailPagerFragment.class.getSimpleName());
                transaction.commit();
                transaction.setReorderingAllowed(true);
                break;
            }

            // opens the link.
            case 1: {
                final String link = (String) it;
                final Activity activity = owner.getActivity();

                // A detached fragment has no activity, so startActivity and
                // overridePendingTransition would have nothing to run against.
                if (activity == null) {
                    return;
                }

                CustomTabsIntent holder =
                        new CustomTabsIntent.Builder().build();
                ((Intent) holder.intent).setData(Uri.parse(link));
                owner.startActivity((Intent) holder.intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }

            // performs the dismissal of the dialog.
            default: {
                final ActionEvent linkStatus = (ActionEvent) it;
                // The link status is reset to false before the dialog closes, so observers of that
                // flag see the change first.
                owner.viewModel.updateLinkStatus(false);

                final Dialog dialog = owner.getDialog();

                // getDialog can return null, for example after the dialog is already gone.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
        }
    }
}
