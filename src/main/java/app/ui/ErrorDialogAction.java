/*
 * Packs many one-argument callbacks into one class, selected by caseId. invoke dispatches on
 * caseId to one of several paths. buildDialog fills an AlertDialogBuilder's title, message, custom
 * view and buttons. onViewClicked handles a tap. reportError sends a value to a LiveValue. Case 10
 * builds a login URL inline and posts it. Each case casts owner and captured to its own types, so
 * the constructor's caseId must match the objects passed, or invoke fails with ClassCastException.
 * Dialog cases return the builder and the others return ActionEvent.instance, except case 11,
 * which can return either.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.BannerItemResponse;
import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushItemResponse;

import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorDialogAction extends FunctionBase implements SuspendFunction2 {
	// Selects which of the bundled lambda bodies this instance runs.
	public final int caseId;
	/**
	 * First captured object, cast differently per case, for example HomeFragment in case 10 or
	 * ErrorDialogContents in case 20.
	 */
	public final Object owner;
	/**
	 * Second captured object. It is a boxed Integer in case 20 and a ValueHolder2 whose value is
	 * sent in case 19.
	 */
	public final Object captured;


	/**
	 * Nothing here checks that owner and captured fit caseId. A wrong pairing only fails later, at
	 * the cast inside invoke.
	 */
	public ErrorDialogAction(int caseId, Object owner, Object captured) {
		super(1);
		this.caseId = caseId;

		this.owner = owner;
		this.captured = captured;
	}

	/**
	 * Fixes caseId to 6 and stores the arguments crosswise: the callback goes into captured and
	 * the fragment into owner, which is the layout buildDialog case 6 casts to.
	 */
	public ErrorDialogAction(ActivityCallback activityCallback, GpayIdTutorialFragment gpayidtutorialfragment) {
		super(1);
		this.caseId = 6;
		this.captured = activityCallback;
		this.owner = gpayidtutorialfragment;
	}

	/**
	 * Case 20: an error dialog built from contents (title, message, OK label); kind goes to the
	 * OK button's DialogDismissListener.
	 */
	public ErrorDialogAction(ErrorDialogContents contents, int kind) {
		super(1);
		this.caseId = 20;
		this.owner = contents;
		// The int kind is autoboxed to Integer here and cast back to Integer in buildDialog case
		// 20.
		this.captured = kind;
	}

	@Override
	public final Object invoke(Object object) {
		// Shared result object returned by every non-dialog case.
		ActionEvent actionEvent = ActionEvent.instance;
		switch (caseId) {
		case 0:
			return buildDialog((AlertDialogBuilder) object);
		case 1:
			return buildDialog((AlertDialogBuilder) object);
		case 2:
			onViewClicked((View) object);
			return actionEvent;
		case 3:
			onViewClicked((View) object);
			return actionEvent;
		case 4:
			return buildDialog((AlertDialogBuilder) object);
		case 5:
			return buildDialog((AlertDialogBuilder) object);
		case 6:
			return buildDialog((AlertDialogBuilder) object);
		case 7:
			return buildDialog((AlertDialogBuilder) object);
		case 8:
			return buildDialog((AlertDialogBuilder) object);
		case 9:
			return buildDialog((AlertDialogBuilder) object);
		case 10: {
			String text = (String) object;
			// The argument is the SSO key. A null key is rejected here before any URL is built.
			AppUtils.checkNotNullParameter(text, "ssoKey");
			HomeFragment homeFragment = (HomeFragment) owner;
			// Base URL plus the path in captured is encoded as a whole so it fits in one query
			// value. For example "a/b?c=1" becomes "a%2Fb%3Fc%3D1".
			String encodedPath = Uri.encode(homeFragment.getString(R.string.vpass_base_url) + (String) captured);
			SharedViewModel viewModel = homeFragment.viewModel;
			// If viewModel was never set, the helper is called and throw null ends the branch, so
			// urlEvent never receives a value.
			if (viewModel == null) {
				AppUtils.throwUninitializedPropertyAccessException("viewModel");
				throw null;
			}
			// The query carries takeOverKey and then strURL. Only the strURL value went through
			// Uri.encode; the key is concatenated as given.
			viewModel.urlEvent.postValue(homeFragment.getVpassUrl(R.string.vpass_login_api) + "?takeOverKey=" + text + "&strURL=" + encodedPath);
			return actionEvent;
		}
		case 11:
			return buildDialog((AlertDialogBuilder) object);
		case 12:
			onViewClicked((View) object);
			return actionEvent;
		case 13:
			onViewClicked((View) object);
			return actionEvent;
		case 14:
			return buildDialog((AlertDialogBuilder) object);
		case 15:
			return buildDialog((AlertDialogBuilder) object);
		case 16:
			onViewClicked((View) object);
			return actionEvent;
		case 17:
			return buildDialog((AlertDialogBuilder) object);
		case 18:
			onViewClicked((View) object);
			return actionEvent;
		case 19:
			reportError((Throwable) object);
			return actionEvent;
		case 20:
			return buildDialog((AlertDialogBuilder) object);
		// Any caseId without its own arm, such as 21 or above or a negative value, is handled as
		// an error report.
		default:
			reportError((Throwable) object);
			return actionEvent;
		}
	}

	/**
	 * The Throwable is not read. Case 19 unwraps the ValueHolder2 in captured and sends its value,
	 * and every other caseId sends captured itself to the LiveValue in owner.
	 */
	public final void reportError(Throwable th) {
		switch (caseId) {
		case 19:
			((LiveValue) owner).send(((ValueHolder2) captured).value);
			return;
		default:
			((LiveValue) owner).send(captured);
			return;
		}
	}

	/**
	 * invoke routes cases 0, 1, 4 to 9, 11, 14, 15, 17 and 20 here. Case 17 has no arm of its own
	 * and lands in default.
	 */
	public final Object buildDialog(AlertDialogBuilder alertDialogBuilder) {
		Object result = alertDialogBuilder;
		switch (caseId) {
		case 0: {
			// Each arm starts by rejecting a null builder, which is the receiver of
			// showAlertDialog.
			AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
			alertDialogBuilder.setTitle(R.string.generic_error_dialog_title);
			// Message is the current errorText of the AuthViewModel in owner, read once when the
			// dialog is built.
			String errorText = ((AuthViewModel) owner).errorText;
			alertDialogBuilder.params.message = errorText;
			BaseActivity activityCallback = (BaseActivity) captured;
			alertDialogBuilder.setPositiveButton(R.string.generic_dialog_ok, new DialogClickListener5(activityCallback, 0));
			return alertDialogBuilder;
		}
		case 1: {
			AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
			// In case 1 owner is the message text itself. The OK label is resolved through the
			// activity and not passed as a resource id.
			alertDialogBuilder.params.message = (String) owner;
			BaseActivity activityCallback = (BaseActivity) captured;
			alertDialogBuilder.setPositiveButton(activityCallback.getString(R.string.generic_dialog_ok), new DialogClickListener5(activityCallback, 2));
			return alertDialogBuilder;
		}
		case 4: {
			AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
			// The activity in owner is used only to resolve strings. The fragment in captured is
			// what the positive listener acts on.
			Context context = (FragmentActivity) owner;
			alertDialogBuilder.params.message = context.getString(R.string.charge_section_smbc_linkage_confirm_dialog_message);
			String string = context.getString(R.string.charge_section_kyc_and_link_vpoint_by_smbc_direct);
			CreditCardFragment creditCardFragment = (CreditCardFragment) captured;
			alertDialogBuilder.setPositiveButton(string, new VpassDialogClickListener(creditCardFragment, 7));
			alertDialogBuilder.setNegativeButton(context.getString(R.string.charge_section_cancel_kyc), new SimpleDialogClickListener(7));
			return alertDialogBuilder;
		}
		case 5: {
			AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
			BaseFragment fragment = (EkycConfirmationFragment) owner;
			alertDialogBuilder.params.message = fragment.getString(R.string.ekyc_open_browser_dialog_msg);
			String string = fragment.getString(R.string.ekyc_open_browser_dialog_ok);
			// The URL in captured goes together with the fragment to the positive listener.
			String url = (String) captured;
			alertDialogBuilder.setPositiveButton(string, new DialogClickListener(3, fragment, url));
			alertDialogBuilder.setNegativeButton(fragment.getString(R.string.generic_dialog_cancel), new SimpleDialogClickListener(8));
			return alertDialogBuilder;
		}
		case 6: {
			AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
			// The roles are swapped compared with most cases: captured supplies the context and
			// owner the fragment, as the dedicated constructor stores them.
			Context context = (ActivityCallback) captured;
			alertDialogBuilder.params.message = context.getString(R.string.gpay_felica_not_installed_message);
			GpayIdTutorialFragment gpayIdTutorialFragment = (GpayIdTutorialFragment) owner;
			alertDialogBuilder.setPositiveButton(R.string.gpay_felica_not_installed_faq_button, new DialogClickListener(4, gpayIdTutorialFragment, context));
			alertDialogBuilder.setNegativeButton(R.string.generic_dialog_close, new SimpleDialogClickListener(9));
			return alertDialogBuilder;
		}
		case 7: {
			AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
			TextView textView = (TextView) owner;
			DialogParams dialogParams = alertDialogBuilder.params;
			// Both a custom view (the TextView in owner) and a message are set on the same params.
			dialogParams.customView = textView;
			HomeActivity homeActivity = (HomeActivity) captured;
			dialogParams.message = homeActivity.getResources().getString(R.string.if_you_have_target_card_please_change_the_main_card);
			alertDialogBuilder.setPositiveButton(homeActivity.getResources().getString(R.string.change_main_card), new DialogClickListener3(homeActivity, 0));
			alertDialogBuilder.setNegativeButton(homeActivity.getResources().getString(R.string.generic_dialog_cancel), new SimpleDialogClickListener(10));
			return alertDialogBuilder;
		}
		case 8: {
			AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
			alertDialogBuilder.setTitle(R.string.gift_use_dialog_qr_code_confirm_text);
			TimeZone timeZone = DisplayUtils.JAPAN_TIME_ZONE;
			String text = (String) owner;
			// The dialog shows the code reformatted by formatContractNumber, while the positive
			// listener receives the raw text.
			String string = DisplayUtils.formatContractNumber(text);
			alertDialogBuilder.params.message = string;
			GiftCodeInputFragment giftQrCodeFragment = (GiftCodeInputFragment) captured;
			alertDialogBuilder.setPositiveButton(R.string.gift_use_dialog_qr_code_accept_btn, new DialogClickListener(5, giftQrCodeFragment, text));
			// Cancel goes to a DialogClickAction on the fragment, whereas case 9 cancels through a
			// plain SimpleDialogClickListener.
			alertDialogBuilder.setNegativeButton(R.string.generic_dialog_cancel, new DialogClickAction(giftQrCodeFragment, 1));
			return alertDialogBuilder;
		}
		case 9: {
			AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
			alertDialogBuilder.setTitle(R.string.gift_use_dialog_qr_code_confirm_text);
			TimeZone timeZone = DisplayUtils.JAPAN_TIME_ZONE;
			String text = (String) owner;
			String string = DisplayUtils.formatContractNumber(text);
			alertDialogBuilder.params.message = string;
			GiftCodeInputFragment2 giftInputFragment = (GiftCodeInputFragment2) captured;
			alertDialogBuilder.setPositiveButton(R.string.gift_use_input_button, new DialogClickListener(6, giftInputFragment, text));
			alertDialogBuilder.setNegativeButton(R.string.generic_dialog_cancel, new SimpleDialogClickListener(13));
			return alertDialogBuilder;
		}
		case 11: {
			AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
			HomeFragment homeFragment = (HomeFragment) owner;
			// The charge-limit message and OK button are set first as defaults. The ordinal
			// branches below then overwrite the title and, for ordinal 1, the message and buttons.
			String string = homeFragment.getResources().getString(R.string.anti_status_dialog_msg_charge_limit);
			DialogParams dialogParams = alertDialogBuilder.params;
			dialogParams.message = string;
			alertDialogBuilder.setPositiveButton(homeFragment.getResources().getString(R.string.generic_dialog_ok), new SimpleDialogClickListener(16));
			// ActionType ordinal selects the variant. Ordinal 0 gets the examination title, 1 gets
			// the charge title, message and charge/cancel buttons, and 2 gets the identification
			// title. Any other ordinal throws NoWhenBranchMatchedException.
			int ordinal = ((ActionType) captured).ordinal();
			ActionEvent actionEvent = ActionEvent.instance;
			if (ordinal != 0) {
				if (ordinal == 1) {
					dialogParams.title = homeFragment.getResources().getString(R.string.anti_status_dialog_title_charge);
					dialogParams.message = homeFragment.getResources().getString(R.string.anti_status_dialog_msg_charge);
					alertDialogBuilder.setPositiveButton(homeFragment.getResources().getString(R.string.anti_status_dialog_charge_button_label), new AntiStatusDialogListener(homeFragment, 1));
					alertDialogBuilder.setNegativeButton(homeFragment.getResources().getString(R.string.generic_dialog_cancel), new AntiStatusDialogListener(homeFragment, 2));
					// Only ordinal 1 returns the builder, and it leaves pendingText untouched.
					return result;
				}
				if (ordinal != 2) {
					throw new NoWhenBranchMatchedException();
				}
				dialogParams.title = homeFragment.getResources().getString(R.string.anti_status_dialog_title_charge_limit_identification);
				SharedViewModel viewModel = homeFragment.viewModel;
				if (viewModel == null) {
					AppUtils.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
				// Ordinal 2 clears the shared view model's pendingText. An unset view model throws
				// before the clear.
				viewModel.pendingText = "";
			} else {
				dialogParams.title = homeFragment.getResources().getString(R.string.anti_status_dialog_title_charge_limit_examination);
				SharedViewModel viewModel = homeFragment.viewModel;
				if (viewModel == null) {
					AppUtils.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
				// Ordinal 0 clears pendingText the same way as ordinal 2.
				viewModel.pendingText = "";
			}
			// Ordinals 0 and 2 return ActionEvent.instance instead of the builder, so a caller
			// must not assume case 11 always yields the builder.
			result = actionEvent;
			return result;
		}
		case 14: {
			AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
			TimeZone timeZone = DisplayUtils.JAPAN_TIME_ZONE;
			Context context = (ChargeMenuActivity) owner;
			// The title string is placed in a custom TextView below rather than through setTitle.
			// The null check fails fast if getString returns null.
			String string = context.getString(R.string.charge_menu_auto_charge_need_credit_card_charge_dialog_title);
			AppUtils.checkNotNullExpressionValue(string, "getString(R.string.charg\u2026card_charge_dialog_title)");
			MainApplication mainApplication = MainApplication.instance;
			MainApplication appContext = AppContextHolder.getInstance();
			// Padding is 26dp left and right, 16dp on top and none at the bottom, each converted
			// to pixels by dpToPx against the application context.
			int horizontalPadding = DisplayUtils.dpToPx(26, appContext);
			int topPadding = DisplayUtils.dpToPx(16, appContext);
			// The TextView is created with the application context, not the activity in owner.
			TextView textView = new TextView(appContext);
			textView.setText(string);
			textView.setTextSize(17.0f);
			// Multi-line with no ellipsis, so a long title wraps instead of being cut off.
			textView.setSingleLine(false);
			textView.setEllipsize(null);
			textView.setPadding(horizontalPadding, topPadding, horizontalPadding, 0);
			textView.setTextColor(ColorResolver.resolve(android.R.color.black, textView.getContext()));
			alertDialogBuilder.params.customView = textView;
			View view = (View) captured;
			// The View in captured and the activity are handed to the OK listener.
			alertDialogBuilder.setPositiveButton(R.string.generic_dialog_ok, new DialogClickListener(7, context, view));
			return alertDialogBuilder;
		}
		case 15: {
			AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
			alertDialogBuilder.setTitle(R.string.tpoint_tlink_support_dialog_title);
			// The message comes from the DialogEvent in owner. Close is the negative button and
			// the support button is the positive one.
			String string = ((DialogEvent) owner).message;
			alertDialogBuilder.params.message = string;
			alertDialogBuilder.setNegativeButton(R.string.generic_dialog_close, new SimpleDialogClickListener(20));
			VpointLinkageMenuActivity vpointLinkageMenuActivity = (VpointLinkageMenuActivity) captured;
			alertDialogBuilder.setPositiveButton(R.string.tpoint_tlink_support_dialog_button_string, new ClickHandler(vpointLinkageMenuActivity, 0));
			return alertDialogBuilder;
		}
		case 20: {
			AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
			ErrorDialogContents contents = (ErrorDialogContents) owner;
			alertDialogBuilder.params.title = contents.title;
			alertDialogBuilder.params.message = contents.message;
			// captured holds the kind boxed by the constructor and is cast back to Integer for the
			// listener.
			alertDialogBuilder.setPositiveButton(contents.positiveButtonLabel, new DialogDismissListener(contents, (Integer) captured));
			return alertDialogBuilder;
		}
		// Serves case 17. The layout matches case 7 but uses a BaseActivity2, and both buttons go
		// to AlertClickListener with indices 1 and 2.
		default: {
			AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
			TextView textView = (TextView) owner;
			DialogParams dialogParams = alertDialogBuilder.params;
			dialogParams.customView = textView;
			BaseActivity2 activity = (BaseActivity2) captured;
			dialogParams.message = activity.getResources().getString(R.string.if_you_have_target_card_please_change_the_main_card);
			alertDialogBuilder.setPositiveButton(activity.getResources().getString(R.string.change_main_card), new AlertClickListener(activity, 1));
			alertDialogBuilder.setNegativeButton(activity.getResources().getString(R.string.generic_dialog_cancel), new AlertClickListener(activity, 2));
			return alertDialogBuilder;
		}
		}
	}

	/**
	 * invoke routes cases 2, 3, 12, 13, 16 and 18 here, and case 18 falls to default. The banner
	 * event/tag pairs and the IO dispatcher are fetched up front for the banner and point-detail
	 * arms.
	 */
	public final void onViewClicked(View view) {
		BannerTapEvent campaignEvent = BannerTapEvent.BANNER_TAP_ON_CAMPAIGN;
		BannerTapTag campaignTag = BannerTapTag.BANNER_TAP_ON_CAMPAIGN;
		BannerTapEvent homeEvent = BannerTapEvent.BANNER_TAP_ON_HOME;
		BannerTapTag homeTag = BannerTapTag.BANNER_TAP_ON_HOME;
		CoroutineDispatchers coroutineDispatchers = CoroutineDispatchers.IO;
		switch (caseId) {
		case 2: {
			AppUtils.checkNotNullParameter(view, "it");
			TimeZone timeZone = DisplayUtils.JAPAN_TIME_ZONE;
			ChargeEkycFragment chargeEkycFragment = (ChargeEkycFragment) owner;
			Context context = chargeEkycFragment.requireContext();
			AppUtils.checkNotNullExpressionValue(context, "requireContext()");
			// NFC state is read from the fragment's context before the view-model checks that
			// decide what to do with it.
			boolean nfcEnabled = DisplayUtils.isNfcEnabled(context);
			// Events go to the binding's view model, while visibility is read from the fragment's
			// chargeEkycViewModel. If the binding has none, the tap does nothing.
			JpkiViewModel jpkiViewModel = ((ContentBinding4) captured).viewModel;
			if (jpkiViewModel != null) {
				JpkiViewModel chargeEkycViewModel = chargeEkycFragment.chargeEkycViewModel;
				if (chargeEkycViewModel == null) {
					AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
					throw null;
				}
				// A missing value in isVisibleState counts as false.
				Boolean visible = (Boolean) chargeEkycViewModel.isVisibleState.getValue();
				boolean booleanValue = visible == null ? Boolean.FALSE : visible;
				ActionEvent actionEvent = ActionEvent.instance;
				// When visible with NFC on, a service check is launched on the application scope.
				// When visible with NFC off, bodyState gets the event. When not visible,
				// buttonState gets it.
				if (booleanValue) {
					if (nfcEnabled) {
						AppUtils.launch(jpkiViewModel.application.getScope(), null, new JpkiServiceCheckSuspendLambda(jpkiViewModel, null), 3);
					} else {
						jpkiViewModel.bodyState.setValue(actionEvent);
					}
				} else {
					jpkiViewModel.buttonState.setValue(actionEvent);
				}
			}
			return;
		}
		case 3: {
			AppUtils.checkNotNullParameter(view, "it");
			// The account request is launched on IO only when the binding has a view model. The
			// activity's submit call runs either way.
			if (((ActivityPointDetailBinding) owner).pointDetailViewModel != null) {
				AppUtils.launch(coroutineDispatchers, null, new AccountServiceRequest(null), 3);
			}
			PointDetailActivity pointDetailActivity = (PointDetailActivity) captured;
			SharedViewModel viewModel = pointDetailActivity.viewModel;
			if (viewModel == null) {
				AppUtils.throwUninitializedPropertyAccessException("viewModel");
				throw null;
			}
			viewModel.submit(new ActivityEventListener(pointDetailActivity, 3));
			return;
		}
		case 12: {
			AppUtils.checkNotNullParameter(view, "it");
			CampaignBannerViewHolder bannerViewHolder = (CampaignBannerViewHolder) owner;
			BannerItemResponse bannerItemResponse = bannerViewHolder.banner;
			if (bannerItemResponse != null) {
				ValueHolder2 tagHolder = new ValueHolder2();
				ValueHolder2 eventHolder = new ValueHolder2();
				int parentPage = bannerViewHolder.parentPage;
				// parentPage is read as one-based. A value of 0 throws, 1 becomes 0 after the
				// decrement and picks the home pair, and 2 becomes 1 and picks the campaign pair.
				// Any larger value leaves both holders empty.
				if (parentPage == 0) {
					throw null;
				}
				if (--parentPage != 0) {
					if (parentPage == 1) {
						tagHolder.value = campaignTag;
						eventHolder.value = campaignEvent;
					}
				} else {
					tagHolder.value = homeTag;
					eventHolder.value = homeEvent;
				}
				// The click handler is launched on IO with the holders, which may still be empty
				// if parentPage was above 2.
				AppUtils.launch(coroutineDispatchers, null, new CampaignBannerClickHandler(tagHolder, eventHolder, bannerItemResponse, null), 3);
			}
			// Whether or not the holder has a banner, the listener, cast to Tag3Provider, then
			// receives the adapter position and the banner in captured.
			String url = ((BannerItemResponse) captured).getUrl();
			((Tag3Provider) bannerViewHolder.listener).campaignSave(bannerViewHolder.getAdapterPosition(), captured);
			return;
		}
		case 13: {
			AppUtils.checkNotNullParameter(view, "it");
			BannerViewHolder bannerViewHolder = (BannerViewHolder) owner;
			BannerItemResponse bannerItemResponse = bannerViewHolder.banner;
			if (bannerItemResponse != null) {
				ValueHolder2 tagHolder = new ValueHolder2();
				ValueHolder2 eventHolder = new ValueHolder2();
				int parentPage = bannerViewHolder.parentPage;
				if (parentPage == 0) {
					throw null;
				}
				// Same parentPage mapping as case 12, but BannerClickHandler is launched instead.
				if (--parentPage != 0) {
					if (parentPage == 1) {
						tagHolder.value = campaignTag;
						eventHolder.value = campaignEvent;
					}
				} else {
					tagHolder.value = homeTag;
					eventHolder.value = homeEvent;
				}
				AppUtils.launch(coroutineDispatchers, null, new BannerClickHandler(tagHolder, eventHolder, bannerItemResponse, null), 3);
			}
			String url = ((BannerItemResponse) captured).getUrl();
			((Tag3Provider) bannerViewHolder.listener).campaignSave(bannerViewHolder.getAdapterPosition(), captured);
			return;
		}
		case 16: {
			AppUtils.checkNotNullParameter(view, "it");
			// The holder's callback is cast to NotificationListFragment, so any other callback
			// type fails here.
			CampaignCallback callback = ((NotificationViewHolder) owner).callback;
			NotificationPushItemResponse response = (NotificationPushItemResponse) captured;
			int index = response.getIndex();
			NotificationListFragment notificationClickHandler = (NotificationListFragment) callback;
			int mark1 = 0; // the list fragment itself is the callback
			NotificationListFragment fragment = notificationClickHandler;
			// mark1 is fixed at 0, so the first arm always runs. Both arms do the same work
			// anyway.
			switch (mark1) {
			case 0: {
				NotificationViewModel viewModel = fragment.viewModel;
				if (viewModel == null) {
					AppUtils.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
				// The response is posted to pushEvents before its index is posted to
				// markReadEvents.
				viewModel.pushEvents.postValue(response);
				viewModel.markReadEvents.postValue(index);
				break;
			}
			default: {
				NotificationViewModel viewModel = fragment.viewModel;
				if (viewModel == null) {
					AppUtils.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
				viewModel.pushEvents.postValue(response);
				viewModel.markReadEvents.postValue(index);
				break;
			}
			}
			return;
		}
		default: {
			AppUtils.checkNotNullParameter(view, "it");
			// Serves case 18 by notifying the dialog fragment's view model.
			SharedViewModel viewModel = ((TransparentDialogFragment) owner).viewModel;
			if (viewModel == null) {
				AppUtils.throwUninitializedPropertyAccessException("viewModel");
				throw null;
			}
			// The Dialog in captured is dismissed only after the view model is notified. An unset
			// view model throws first and leaves the dialog open.
			viewModel.onDialogButtonClicked();
			((Dialog) captured).dismiss();
			return;
		}
		}
	}
}
