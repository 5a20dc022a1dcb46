/*
 * Reacts to LiveData changes for a charge screen, with the behaviour fixed by the tag given at
 * construction. Each tag casts the changed value to its own type: Integer for 0, String for 5,
 * AutoChargeCondition for the default branch, and Boolean for the rest. It then updates the
 * owner's view models, panel views or dialogs. Branches share state through flags on the
 * charge-card view model (isReady, isWaiting, isLoading). The isReady flag links two branches: tag
 * 6 sets it, and the default branch later consumes it.
 */
package app.ui;

import java.util.Date;
import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

public final class ChargeEventHandler implements Observer {
	public final ButtonHolder owner;
    public final int tag;

    /**
     * caseId selects the onChanged branch; values 0 to 11 have their own branches, and any other
     * value falls to the AutoChargeCondition branch.
     */
    public ChargeEventHandler(ButtonHolder owner, int caseId) {
		this.tag = caseId;
		this.owner = owner;
	}

    @Override
	public final void onChanged(Object obj) {
		switch(tag) {
    		case 0:
				// A positive count enables charging; a count of 0 or below disables it.
				Integer count = (Integer) obj;
				int ownerTag = ButtonHolder.tag;
				AppChecks.checkParameterIsNotNull(owner, "this$0");
				SharedViewModel viewModel = owner.getViewModel();
				AppChecks.checkExpressionValueIsNotNull(count, "it");
				viewModel.setChargeEnabled(count.intValue() > 0);
				break;
    		case 1:
				Boolean isCreditSettled = (Boolean) obj;
				ownerTag = ButtonHolder.tag;
				AppChecks.checkParameterIsNotNull(owner, "this$0");
				// Progress is shown only when stateLive currently holds 2; a null state or any
				// other value does nothing, whatever the Boolean says.
				Integer state = (Integer) owner.getViewModel().stateLive.getValue();
				if (state != null && state.intValue() == 2) {
					owner.showChargeProgress();
				}
				break;
    		case 2:
				isCreditSettled = (Boolean) obj;
				ownerTag = ButtonHolder.tag;
				AppChecks.checkParameterIsNotNull(owner, "this$0");
				PanelBinding binding = owner.panel;
				// A null panel means nothing is bound, so the change is dropped; otherwise the
				// footer panel's visibility follows the Boolean.
				if (binding != null) {
					AppChecks.checkExpressionValueIsNotNull(isCreditSettled, "it");
					boolean creditSettled = isCreditSettled;
					ScreenBindingBase creditPaymentBinding = binding.footerPanel;
					AppChecks.checkExpressionValueIsNotNull(creditPaymentBinding, "layoutInputChargeAmount");
					BaseChargeFragment.setViewVisibility(creditSettled, creditPaymentBinding);
				}
				break;
    		case 3:
				isCreditSettled = (Boolean) obj;
				ownerTag = ButtonHolder.tag;
				AppChecks.checkParameterIsNotNull(owner, "this$0");
				binding = owner.panel;
				// The Boolean itself is not read: any change refreshes the balance view from the
				// footer panel.
				if (binding != null) {
					ScreenBindingBase creditPaymentBinding = binding.footerPanel;
					AppChecks.checkExpressionValueIsNotNull(creditPaymentBinding, "layoutInputChargeAmount");
					owner.updateBalanceView(creditPaymentBinding);
				}
				break;
    		case 4:
				isCreditSettled = (Boolean) obj;
				ownerTag = ButtonHolder.tag;
				AppChecks.checkParameterIsNotNull(owner, "this$0");
				AppChecks.checkExpressionValueIsNotNull(isCreditSettled, "it");
				// Only true launches email registration with the "ctx_credit_card" context; false
				// is ignored.
				if (isCreditSettled) {
					owner.launchEmailRegistration("ctx_credit_card");
				}
				break;
    		case 5:
				String url = (String)obj;
				ownerTag = ButtonHolder.tag;
				AppChecks.checkParameterIsNotNull(owner, "this$0");
				// The web dialog opens only for a non-empty URL while the charge-card view model
				// is not loading (x ^ true negates x).
				if ((url != null && url.length() != 0) && (((ChargeSectionViewModel)owner.getChargeCardViewModel()).isLoading ^ true)) {
					WebDialogFragment dialog = new WebDialogFragment( owner.getChargeCardViewModel(), 1);
					FragmentManager childFragmentManager = owner.getChildFragmentManager();
					AppChecks.checkExpressionValueIsNotNull(childFragmentManager, "this.childFragmentManager");
					dialog.show(childFragmentManager, WebDialogFragment.class.getSimpleName());
				}
				break;
    		case 6:
				isCreditSettled = (Boolean) obj;
				ownerTag = ButtonHolder.tag;
				AppChecks.checkParameterIsNotNull(owner, "this$0");
				// On true, isReady is set before the charge starts so the default branch can pick
				// it up. The current calendar time is then saved as the raw-formatted
				// "lastCreditCardChargeAt" setting.
				if (isCreditSettled) {
					((ChargeSectionViewModel)owner.getChargeCardViewModel()).isReady = true;
					BaseViewModel.startChargeWithDefaults(owner.getChargeCardViewModel(), false, true, false, true, 20);
					owner.getChargeCardViewModel();
					UserPreferences prefs = UserPreferences.INSTANCE;
					Date creditSettlementDate = AppUtilsKt.getCalendar().getTime();
					AppChecks.checkExpressionValueIsNotNull(creditSettlementDate, "Util.getCalendar().time");
					String value = AppUtilsKt.createRawDateFormat().format(creditSettlementDate);
					AppChecks.checkExpressionValueIsNotNull(value, "value");
					UserPreferences.saveSetting("lastCreditCardChargeAt", value);
				}
				break;
    		case 7:
				isCreditSettled = (Boolean) obj;
				ownerTag = ButtonHolder.tag;
				AppChecks.checkParameterIsNotNull(owner, "this$0");
				// Runs for any value, true or false. It starts a charge, sets the static
				// isCheckEnabled flag shared by all PointLinkageViewModel users, and then starts a
				// background sync.
				BaseViewModel.startChargeWithDefaults(owner.getChargeCardViewModel(), true, true, true, true, 16);
				owner.getViewModel();
				PointLinkageViewModel.isCheckEnabled = true;
				PointLinkageViewModel.startBackgroundSync(owner.getViewModel(), null, null, true, false, 3);
				break;
    		case 8:
				isCreditSettled = (Boolean) obj;
				ownerTag = ButtonHolder.tag;
				AppChecks.checkParameterIsNotNull(owner, "this$0");
				AppChecks.checkExpressionValueIsNotNull(isCreditSettled, "it");
				// Both conditions are needed: true and not already waiting. It then shows progress
				// and posts the shared ActionEvent instance.
				if (isCreditSettled && (((ChargeSectionViewModel)owner.getChargeCardViewModel()).isWaiting ^ true)) {
					owner.showChargeProgress();
					owner.getViewModel().actionEvent.post(ActionEvent.instance);
				}
				break;
    		case 9:
				isCreditSettled = (Boolean) obj;
				ownerTag = ButtonHolder.tag;
				AppChecks.checkParameterIsNotNull(owner, "this$0");
				if (isCreditSettled) {
					PointLinkageViewModel.startBackgroundSync(owner.getViewModel(), null, Boolean.TRUE, false, true, 1);
				}
				break;
    		case 10:
				isCreditSettled = (Boolean) obj;
				ownerTag = ButtonHolder.tag;
				AppChecks.checkParameterIsNotNull(owner, "this$0");
				AppChecks.checkExpressionValueIsNotNull(isCreditSettled, "it");
				// Same test as tag 8, but it only shows progress and posts no action event.
				if (isCreditSettled && ((ChargeSectionViewModel)owner.getChargeCardViewModel()).isWaiting ^ true) {
					owner.showChargeProgress();
				}
				break;
    		case 11:
				isCreditSettled = (Boolean) obj;
				ownerTag = ButtonHolder.tag;
				AppChecks.checkParameterIsNotNull(owner, "this$0");
				// On true, the enabled state is set to false. The timeout dialog is shown only if
				// the fragment still has an activity.
				if (isCreditSettled) {
					((ChargeSectionViewModel)owner.getChargeCardViewModel()).isEnabledState.setValue(Boolean.FALSE);
					FragmentActivity parentActivity = owner.getActivity();
					if (parentActivity != null) {
						AppUtils.showDialog(parentActivity, false, new ChargeTimeoutDialog(owner, 0), 7);
					}
				}
				break;
    		default:
				AutoChargeCondition condition = (AutoChargeCondition)obj;
				ownerTag = ButtonHolder.tag;
				AppChecks.checkParameterIsNotNull(owner, "this$0");
				// isReady is cleared before startWaiting, so each set from tag 6 triggers at most
				// one wait.
				if (((ChargeSectionViewModel) owner.getChargeCardViewModel()).isReady) {
					((ChargeSectionViewModel) owner.getChargeCardViewModel()).isReady = false;
					owner.getChargeCardViewModel().startWaiting();
				}
		}
	}
}
