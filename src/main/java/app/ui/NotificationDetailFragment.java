/*
 * A detail screen for a single notification. onCreateView inflates the layout and gets a
 * NotificationViewModel owned by the parent fragment and a SharedViewModel owned by the activity.
 * It reads the item, id and source from the arguments; when HomeFragment.deepLinkHandled is set,
 * it looks the item up by id and source instead, showing a loading layout and requesting a refresh
 * if none is found. It then registers six ViewModelObserver callbacks, numbered 0 to 5, and calls
 * bindNotification. That method fills the views from the item and, for a deep-linked open, marks
 * the item read and logs it; it ends by clearing the static deep-link flag.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushItemResponse;

import java.util.Date;
import java.util.TimeZone;

public final class NotificationDetailFragment extends BaseFragment {
  public TransactionDetailBinding binding;
  public NotificationViewModel viewModel;
  public SharedViewModel sharedViewModel;
  /**
   * Built only when a deep-linked open finds no matching notification.
   */
  public ViewSwapper loadingOverlay;
  /**
   * A copy of HomeFragment.deepLinkHandled taken at creation time; it stays set for this fragment
   * after bindNotification clears the static flag.
   */
  public boolean showCloseButton;
  /**
   * Comes from the arguments or, for a deep-linked open, from the lookup; when null,
   * bindNotification only sets the close button and shows dateBadge.
   */
  public NotificationPushItemResponse notificationItem;
  /**
   * notificationId and notificationSource are read from the arguments and used as the lookup keys
   * for a deep-linked open.
   */
  public String notificationId;
  public String notificationSource;
  public final Navigator host;

  public NotificationDetailFragment(Navigator host) {
    super();
    this.host = host;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    AppUtils.checkNotNullParameter(inflater, "inflater");
    BindingComponent defaultComponent = ViewBindings.defaultComponent;
    // The binding is inflated without attaching to container, because the returned root is
    // attached by the framework.
    this.binding = (TransactionDetailBinding) BindingInflater.obtain(inflater, R.layout.fragment_notification_detail, container, false, R.layout.fragment_notification_detail, "inflate(\n               \u2026iner, false\n            )");

    Fragment parentFragment = this.requireParentFragment();
    AppUtils.checkNotNullExpressionValue(parentFragment, "this.requireParentFragment()");
    ViewModelFactory factory = new ViewModelFactory();
    // Owned by the parent fragment, so the parent and its other children share this view model;
    // requireParentFragment throws if this fragment is not nested.
    this.viewModel = new ViewModelProvider(parentFragment, factory).get(NotificationViewModel.class);

    FragmentActivity fragmentActivity = this.requireActivity();
    ViewModelFactory activityFactory = ActivityOwnerSource.resolve(fragmentActivity, "requireActivity()");
    // Owned by the activity, so the SharedViewModel is shared across the activity's fragments.
    this.sharedViewModel = new ViewModelProvider(fragmentActivity, activityFactory).get(SharedViewModel.class);

    NotificationDetailBinding binding = this.binding;
    if (binding == null) {
      AppUtils.throwUninitializedPropertyAccessException("binding");
    }
    if (this.viewModel == null) {
      AppUtils.throwUninitializedPropertyAccessException("viewModel");
    }
    if (binding == null) {
      AppUtils.throwUninitializedPropertyAccessException("binding");
    }
    // Uses the view lifecycle owner, as the observers below do.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // Read here because bindNotification resets the static flag at its end.
    this.showCloseButton = HomeFragment.deepLinkHandled;

    Bundle args = this.getArguments();
    if (args != null) {
      // A missing or null parcelable leaves notificationItem unchanged rather than clearing it.
      NotificationPushItemResponse item = (NotificationPushItemResponse) args.getParcelable("notificationItem");
      if (item != null) {
        this.notificationItem = item;
      }
    }

    BaseBundle args2 = this.getArguments();
    this.notificationId = args2 != null ? args2.getString("notificationId") : null;
    BaseBundle args3 = this.getArguments();
    this.notificationSource = args3 != null ? args3.getString("notificationSource") : null;

    if (this.showCloseButton) {
      if (this.viewModel == null) {
        AppUtils.throwUninitializedPropertyAccessException("viewModel");
      }

      String id = this.notificationId;
      String source = this.notificationSource;
      // For a deep-linked open, the lookup result replaces any item from the arguments, even when
      // it is null.
      this.notificationItem = NotificationViewModel.findNotification(id, source);
      if (this.notificationItem == null) {
        TransactionDetailBinding binding2 = this.binding;
        if (binding2 == null) {
          AppUtils.throwUninitializedPropertyAccessException("binding");
        }
        HeaderView header = binding2.header;
        // The loading layout is built over the header and kept in loadingOverlay.
        LoadingIndicatorBuilder builder = new LoadingIndicatorBuilder(header);
        builder.layoutId = R.layout.layout_notification_detail_loading;
        builder.inflateLayout();
        this.loadingOverlay = builder.build();

        if (this.viewModel == null) {
          AppUtils.throwUninitializedPropertyAccessException("viewModel");
        }

        NotificationViewModel vm = this.viewModel;
        // Requests a reload of the notifications while the loading layout is shown.
        vm.refresh(false);
      }
    }

    if (this.viewModel == null) {
      AppUtils.throwUninitializedPropertyAccessException("viewModel");
    }

    NotificationViewModel refreshViewModel = this.viewModel;
    // The index passed to ViewModelObserver selects which of its six callbacks runs; every one is
    // bound to the view lifecycle owner.
    refreshViewModel.refreshEvents.observe(this.getViewLifecycleOwner(), new ViewModelObserver(this, 0));

    if (this.viewModel == null) {
      AppUtils.throwUninitializedPropertyAccessException("viewModel");
    }

    AuthViewModel loadingViewModel = this.viewModel;
    loadingViewModel.loadingCounter.observe(this.getViewLifecycleOwner(), new ViewModelObserver(this, 1));

    if (this.viewModel == null) {
      AppUtils.throwUninitializedPropertyAccessException("viewModel");
    }

    NotificationViewModel displayViewModel = this.viewModel;
    displayViewModel.displayUpdates.observe(this.getViewLifecycleOwner(), new ViewModelObserver(this, 2));

    if (this.viewModel == null) {
      AppUtils.throwUninitializedPropertyAccessException("viewModel");
    }

    AuthViewModel errorViewModel = this.viewModel;
    androidx.lifecycle.LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
    ViewModelObserver observer = new ViewModelObserver(this, 3);
    errorViewModel.errorEvent.observe(lifecycleOwner, observer);

    if (this.viewModel == null) {
      AppUtils.throwUninitializedPropertyAccessException("viewModel");
    }

    AuthViewModel sessionViewModel = this.viewModel;
    sessionViewModel.sessionStatus.observe(this.getViewLifecycleOwner(), new ViewModelObserver(this, 4));

    SharedViewModel homeViewModel = this.sharedViewModel;
    if (homeViewModel == null) {
      AppUtils.throwUninitializedPropertyAccessException("sharedViewModel");
    }

    androidx.lifecycle.LifecycleOwner sharedLifecycleOwner = this.getViewLifecycleOwner();
    AppUtils.checkNotNullExpressionValue(sharedLifecycleOwner, "viewLifecycleOwner");
    ViewModelObserver sharedObserver = new ViewModelObserver(this, 5);
    homeViewModel.sharedEvent.observe(sharedLifecycleOwner, sharedObserver);

    // Called only after the item has been resolved and every observer is registered.
    this.bindNotification();

    NotificationDetailBinding binding3 = this.binding;
    if (binding3 == null) {
      AppUtils.throwUninitializedPropertyAccessException("binding");
    }
    View root = binding3.root;
    AppUtils.checkNotNullExpressionValue(root, "binding.root");
    return root;
  }

  public final void bindNotification() {
    // Parse failures and any other exception propagate unchanged out of onCreateView through
    // sneakyThrow.
    try {
      TransactionDetailBinding currentBinding;
      if (this.showCloseButton) {
        currentBinding = this.binding;
        if (currentBinding == null) {
          AppUtils.throwUninitializedPropertyAccessException("binding");
        }

        // 0 is View.VISIBLE and 8 is View.GONE.
        currentBinding.btnClose.setVisibility(0);
        currentBinding = this.binding;
        if (currentBinding == null) {
          AppUtils.throwUninitializedPropertyAccessException("binding");
        }

        BackButtonView closeButton = currentBinding.btnClose;
        AppUtils.checkNotNullExpressionValue(closeButton, "binding.btnClose");
        // DeepLinkClickAction index 0 is the close action; index 1, set below, is the detail
        // button.
        AppUtils.setClickListener(closeButton, new DeepLinkClickAction(this, 0));
      } else {
        currentBinding = this.binding;
        if (currentBinding == null) {
          AppUtils.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.btnClose.setVisibility(8);
      }

      // Inside the display period, dateBadge is hidden, nameKanjiLabel is shown and the block is
      // left early; otherwise, including a null item, the opposite visibilities are set.
      periodCheck: {
        NotificationPushItemResponse item = this.notificationItem;
        if (item != null) {
          TimeZone timeZone = DisplayUtils.JAPAN_TIME_ZONE;
          String displayStartDate = item.getDisplayStartDate();
          NotificationPushItemResponse currentItem = this.notificationItem;
          // The item is read again for the end date, so a null here passes null to isWithinPeriod.
          if (DisplayUtils.isWithinPeriod(displayStartDate, currentItem == null ? null : currentItem.getDisplayEndDate())) {
            currentBinding = this.binding;
            if (currentBinding == null) {
              AppUtils.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.dateBadge.setVisibility(8);
            currentBinding = this.binding;
            if (currentBinding == null) {
              AppUtils.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.nameKanjiLabel.setVisibility(0);
            break periodCheck;
          }
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
          AppUtils.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.dateBadge.setVisibility(0);
        currentBinding = this.binding;
        if (currentBinding == null) {
          AppUtils.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.nameKanjiLabel.setVisibility(8);
      }

      NotificationPushItemResponse item = this.notificationItem;
      if (item != null) {
        if (this.showCloseButton) {
          if (this.viewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
          }

          // Marking the item read, logging the screen view and inserting the record happen only
          // for a deep-linked open.
          NotificationViewModel.markAsRead(item);
          Bundle bundle = new Bundle();
          bundle.putString("display_category", item.getDisplayCategory());
          bundle.putString("title", item.getTitle());
          TimeZone timeZone = DisplayUtils.JAPAN_TIME_ZONE;
          // The screen view is logged under the name notification_detail, with the item's category
          // and title.
          DisplayUtils.logScreenViewWithBundle(bundle, "notification_detail");
          if (this.viewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
          }

          NotificationViewModel.insertNotification(item.getNotificationId(), item.getTitle(), item.getClickUrl(), item.getDisplayCategory());
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
          AppUtils.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.titleLabel.setText(item.getTitle());
        // A push-notification item hides the category label and shows its campaign period; any
        // other category shows the category text and the publish date.
        if (ValueParser.parseNotificationCategory(item.getDisplayCategory()) == DisplayCategory.PUSH_NOTIFICATION) {
          currentBinding = this.binding;
          if (currentBinding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
          }

          currentBinding.categoryLabel.setVisibility(8);
          String displayStartDate = item.getDisplayStartDate();
          TimeZone timeZone = DisplayUtils.JAPAN_TIME_ZONE;
          // Parsing the raw format can throw ParseException, which leaves this method through
          // sneakyThrow.
          Date startDate = DisplayUtils.createRawDateFormat().parse(displayStartDate);
          String startText = startDate == null ? null : DisplayUtils.createDisplayDateFormat().format(startDate);
          String endText;
          // An empty end date becomes a single space, so the period string has an open end.
          if (item.getDisplayEndDate().length() == 0) {
            endText = " ";
          } else {
            String displayEndDate = item.getDisplayEndDate();
            Date endDate = DisplayUtils.createRawDateFormat().parse(displayEndDate);
            endText = endDate == null ? null : DisplayUtils.createDisplayDateFormat().format(endDate);
          }

          currentBinding = this.binding;
          if (currentBinding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
          }

          String period = this.getString(R.string.notification_campaign_period, startText, endText);
          currentBinding.dateLabel.setText(period);
        } else {
          currentBinding = this.binding;
          if (currentBinding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
          }

          currentBinding.categoryLabel.setVisibility(0);
          currentBinding = this.binding;
          if (currentBinding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
          }

          currentBinding.categoryLabel.setText(item.getDisplayCategory());
          String publishDate = item.getPublishDate();
          TimeZone timeZone = DisplayUtils.JAPAN_TIME_ZONE;
          Date date = DisplayUtils.createRawDateFormat().parse(publishDate);
          // dateLabel is written only when parsing yields a date.
          if (date != null) {
            currentBinding = this.binding;
            if (currentBinding == null) {
              AppUtils.throwUninitializedPropertyAccessException("binding");
            }

            String publishText = DisplayUtils.createDisplayDateFormat().format(date);
            currentBinding.dateLabel.setText(publishText);
          }
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
          AppUtils.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.nameKanjiLabel.setText(item.getBody());
        Uri uri = Uri.parse(item.getClickUrl());
        if (item.isDisplayedBtn() && item.getClickUrl().length() > 0 && (StringHelpers.startsWith(item.getClickUrl(), "https://", false) || AppUtils.areEqual(uri != null ? uri.getScheme() : null, this.getString(R.string.scheme_vpoint)))) {
          currentBinding = this.binding;
          if (currentBinding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
          }

          currentBinding.actionArea.setVisibility(0);
          currentBinding = this.binding;
          if (currentBinding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
          }

          currentBinding.btnDetail.setText(item.getButtonText());
          currentBinding = this.binding;
          if (currentBinding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
          }

          Button detailButton = currentBinding.btnDetail;
          AppUtils.checkNotNullExpressionValue(detailButton, "binding.btnDetail");
          AppUtils.setClickListener(detailButton, new DeepLinkClickAction(this, 1));
        } else {
          currentBinding = this.binding;
          if (currentBinding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
          }

          currentBinding.actionArea.setVisibility(8);
        }
      }

      // Cleared so a later open without a deep link shows no close button and does not mark items
      // read.
      HomeFragment.deepLinkHandled = false;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any exception, including checked ones from date parsing, unchanged
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
