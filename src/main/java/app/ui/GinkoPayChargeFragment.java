/*
 * A charge screen that lets the user enter an amount and start a charge, or shows a configure
 * button or a loading indicator instead. onCreateView inflates the layout into binding.
 * onViewCreated then wires in two view models scoped to the activity and sets up the amount field
 * and both buttons. It also registers eight GinkoPayStateObserver callbacks, numbered 0 to 7.
 * updateChargeViewState reads UserPreferences to pick which of the three areas is visible, and
 * reloadData calls it except for certain mapped charge states. Every use of binding is
 * null-checked because onDestroyView clears it.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpoint.R;

public final class GinkoPayChargeFragment extends BaseChargeFragment {
  public static final int DEFAULT_STATE = 0;
  /**
   * Non-null only between onCreateView and onDestroyView, so each block in onViewCreated and
   * updateChargeViewState reads it again and skips work when it is null.
   */
  public CreditCardUnsetBinding binding;

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Dropping the binding after the view is destroyed makes later callbacks see null and skip
    // their view updates.
    this.binding = null;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    AppUtils.checkNotNullParameter(inflater, "inflater");
    BindingComponent defaultComponent = ViewBindings.defaultComponent;
    // Inflated without attaching to container, because the framework attaches the returned root
    // view itself.
    CreditCardUnsetBinding ginkoPayChargeBinding = (CreditCardUnsetBinding) ViewBindings.bind(inflater.inflate(R.layout.fragment_ginko_pay_charge, container, false), R.layout.fragment_ginko_pay_charge);
    this.binding = ginkoPayChargeBinding;
    // LiveData expressions in the layout then follow the view's lifecycle rather than the
    // fragment's.
    ginkoPayChargeBinding.setLifecycleOwner(this.getViewLifecycleOwner());
    View root = ginkoPayChargeBinding.root;
    AppUtils.checkNotNullExpressionValue(root, "root");
    return root;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    AppUtils.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    FragmentActivity activity = this.getActivity();
    if (activity != null) {
      // Both view models are owned by the activity, so other fragments of the same activity share
      // these instances; with no activity attached the fields keep whatever values they already
      // had.
      SharedViewModel homeViewModel = (SharedViewModel) new androidx.lifecycle.ViewModelProvider(activity, new ViewModelFactory()).get(SharedViewModel.class);

      this.viewModel = homeViewModel;
      ChargeCardViewModel chargeCardViewModel = (ChargeCardViewModel) new androidx.lifecycle.ViewModelProvider(activity, new ViewModelFactory()).get(ChargeCardViewModel.class);
      super.chargeCardViewModel = chargeCardViewModel;
    }

    CreditCardUnsetBinding binding = this.binding;
    if (binding != null) {
      // Generated binding setter: store the view model, mark it dirty and rebind
      ChargeCardViewModel chargeCardViewModel = this.getChargeCardViewModel();
      CreditCardUnsetBinding bindingImpl = (CreditCardUnsetBinding) binding;
      ((CreditCardUnsetBinding) bindingImpl).chargeCardViewModel = chargeCardViewModel;
      synchronized (bindingImpl) {
        bindingImpl.dirtyFlags |= 8L;
      }
      bindingImpl.notifyPropertyChanged(1);
      bindingImpl.requestRebind();
    }

    CreditCardUnsetBinding binding2 = this.binding;
    if (binding2 != null) {
      ChargeSectionLayout chargeSectionLayout = binding2.layoutInputChargeAmount.footer;
      AppUtils.checkNotNullExpressionValue(chargeSectionLayout, "layoutInputChargeAmount.etChargeCardChargeAmount");
      ButtonBinding2 chargeSectionButton = binding2.layoutInputChargeAmount.header;
      AppUtils.checkNotNullExpressionValue(chargeSectionButton, "layoutInputChargeAmount.btnChargeSectionCharge");
      View root = binding2.root;
      AppUtils.checkNotNullExpressionValue(root, "root");
      // The amount field, its charge button and the root view go to the base class setup together.
      this.setupEditText(chargeSectionLayout, 3, chargeSectionButton, root);
    }

    CreditCardUnsetBinding binding3 = this.binding;
    if (binding3 != null) {
      AppButton configureButton = binding3.btnConfigureGinkoPay;
      AppUtils.checkNotNullExpressionValue(configureButton, "btnConfigureGinkoPay");

      // The second constructor argument selects the action ClickHandler7 runs: 0 for the configure
      // button, 1 for the charge button.
      AppUtils.setClickListener(configureButton, new ClickHandler7(this, 0));
      
      ButtonBinding2 chargeButton = binding3.layoutInputChargeAmount.header;
      AppUtils.checkNotNullExpressionValue(chargeButton, "layoutInputChargeAmount.btnChargeSectionCharge");
      
      AppUtils.setClickListener(chargeButton, new ClickHandler7(this, 1));
    }

    CreditCardUnsetBinding binding4 = this.binding;
    if (binding4 != null) {
      ScreenBindingBase screenBindingBase = binding4.layoutInputChargeAmount;
      AppUtils.checkNotNullExpressionValue(screenBindingBase, "layoutInputChargeAmount");
      this.observeViewModel(screenBindingBase);
    }

    ((AuthViewModel) this.getChargeCardViewModel()).loadingCounter.observe(this.getViewLifecycleOwner(), new GinkoPayStateObserver(this, 0));

    ((ChargeSectionViewModel) this.getChargeCardViewModel()).resultState.observe(this.getViewLifecycleOwner(), new GinkoPayStateObserver(this, 1));
    ((ChargeSectionViewModel) this.getChargeCardViewModel()).chargeSuccessEvent.observe(this.getViewLifecycleOwner(), new GinkoPayStateObserver(this, 2));
    ((ChargeSectionViewModel) this.getChargeCardViewModel()).navigateEvent.observe(this.getViewLifecycleOwner(), new GinkoPayStateObserver(this, 3));

    // Each observer index from 0 to 7 selects one callback in GinkoPayStateObserver; all are tied
    // to the view lifecycle owner, so they are removed with the view and registered again on the
    // next onViewCreated.
    ChargeSectionViewModel chargeViewModel = this.getChargeCardViewModel();
    androidx.lifecycle.LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
    AppUtils.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
    chargeViewModel.dialogEvent.observe(viewLifecycleOwner, new GinkoPayStateObserver(this, 4));
    
    // errorDialogVisible and dialogVisible are static fields on AuthViewModel, so their values are
    // shared by every instance, not just this fragment's view model.
    AuthViewModel.errorDialogVisible.observe(this.getViewLifecycleOwner(), new GinkoPayStateObserver(this, 5));
    
    this.getChargeCardViewModel().pollingStateEvent.observe(this.getViewLifecycleOwner(), new GinkoPayStateObserver(this, 6));
    
    AuthViewModel.dialogVisible.observe(this.getViewLifecycleOwner(), new GinkoPayStateObserver(this, 7));
  }

  @Override
  public final String getScreenName() {
    return "charge_bank";
  }

  @Override
  public final void setupViews() {
    ChargeCardViewModel viewModel = this.getChargeCardViewModel();

    // Logs the charge, then validates the amount; validation reports failure through
    // errorMessage3.
    viewModel.logChargeEvent();
    viewModel.validateChargeAmount(true);
    // A non-null message stops here, before the loading flag is raised or the flow starts.
    if (viewModel.errorMessage3.getValue() != null) return;

    viewModel.isAmountLoading.setValue(Boolean.TRUE);
    // The charge flow runs on the scope taken from the view model's application, after
    // isAmountLoading is set to true.
    AppUtils.launch(viewModel.application.GetScope(), null, new GinkoPayChargeFlow(viewModel, null), 3);
  }

    /**
     * Clears hasError and focusRequested, hides the loading indicator and the configure area, then
     * shows exactly one outcome: the configure area, the amount input, or the loading indicator.
     */
    public final void updateChargeViewState() {
      this.hasError = false;
      this.focusRequested = false;
      CreditCardUnsetBinding binding = this.binding;
      if (binding == null) return;

      View contentView = binding.placeholder;
      View loadingView = binding.loadingIndicator;
      
      // 8 is View.GONE and 0 is View.VISIBLE; the indicator is hidden first so only the last
      // branch shows it again.
      loadingView.setVisibility(8);
      LiveValue mutableLiveData = null;
      
      ChargeCardViewModel viewModel = binding.chargeCardViewModel;
      LiveValue ginkoVisibility = viewModel != null ? viewModel.ginkoVisibility : null;
      if (ginkoVisibility != null) {
          // ginkoVisibility carries a View visibility value; it is set to GONE first so only the
          // two bank-unavailable branches show it again.
          ginkoVisibility.setValue(8);
      }
      
      // Stays false on every path except the configured-bank path; the finally block applies it to
      // the placeholder.
      boolean contentVisible = false;
      try {
          UserPreferences userPreferences = UserPreferences.INSTANCE;
          // Example: status POSSIBLE with bank charge unavailable shows the configure area and
          // leaves the placeholder hidden.
          if (UserPreferences.getCanCreditGinkoCharge() == PointExchangeStatus.POSSIBLE && !UserPreferences.isAvailableBankCharge()) {
              ChargeCardViewModel viewModel3 = binding.chargeCardViewModel;
              if (viewModel3 != null) {
                  mutableLiveData = viewModel3.ginkoVisibility;
              }
              if (mutableLiveData != null) {
                  mutableLiveData.setValue(0);
              }
              return; 
          }
          
          // With any other status, unavailable bank charge gives the same result as the branch
          // above.
          if (!UserPreferences.isAvailableBankCharge()) {
              ChargeCardViewModel viewModel4 = binding.chargeCardViewModel;
              if (viewModel4 != null) {
                  mutableLiveData = viewModel4.ginkoVisibility;
              }
              if (mutableLiveData != null) {
                  mutableLiveData.setValue(0);
              }
              return;
          }
          
          if (UserPreferences.isSetBankChargeMethod()) {
              if (!UserPreferences.isAvailableBankCharge()) {
                  ChargeCardViewModel viewModel5 = binding.chargeCardViewModel;
                  if (viewModel5 != null) {
                      mutableLiveData = viewModel5.ginkoVisibility;
                  }
                  if (mutableLiveData != null) {
                      mutableLiveData.setValue(0);
                  }
                  return;
              }
              
              // Set before the calls below, so the placeholder is still shown by the finally block
              // even if one of them throws.
              contentVisible = true;
              this.initAmountInput();
              ScreenBindingBase screenBindingBase = binding.layoutInputChargeAmount;
              AppUtils.checkNotNullExpressionValue(screenBindingBase, "layoutInputChargeAmount");
              this.updateBalanceView(screenBindingBase);
              
              // On the shared view model, giftEnabled is turned off whenever the amount input is
              // shown.
              this.getViewModel().giftEnabled.setValue(Boolean.FALSE);
              return;
          }
          
          // Bank charge is available but no method is set, so only the loading indicator becomes
          // visible.
          loadingView.setVisibility(0);
      } finally {
          // Runs on every exit, including the early returns, so the placeholder always ends up
          // matching contentVisible.
          contentView.setVisibility(contentVisible ? 0 : 8);
      }
  }

  @Override
  public final void reloadData() {
    UserPreferences userPreferences = UserPreferences.INSTANCE;
    // The state is a 1-based ordinal, 0 meaning no state
    int state = ChargeStateMapping.stateOf(UserPreferences.getCanCreditGinkoCharge());
    // Example: stateOf returning 2 reads values[1]; stateOf returning 0 gives -1, which falls
    // through to the view update.
    int mappedState = (state == 0) ? -1 : ChargeStateMapping.values[state - 1];
    // Mapped states 1, 2 and 3 leave the screen as it is; any other value, including -1, rebuilds
    // the view state.
    if (mappedState == 1 || mappedState == 2 || mappedState == 3) {
      return;
    }
    this.updateChargeViewState();
  }
}
