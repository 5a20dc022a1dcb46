/*
 * Sets up a settings screen from the activity_id_passcode layout that slides down when closed and
 * closes itself as soon as it is paused. onCreate builds the binding, gets a CardInputViewModel
 * from a ViewModelProvider with an AppSetup factory, hands it to the binding, then wires click
 * handlers and three LiveData observers tied to this activity's lifecycle. It also caches two
 * views found inside leftLine and installs a selection action-mode callback on bottomUi. The
 * binding and viewModel fields are only set inside onCreate, and every later read re-checks them
 * and throws if either is still unset.
 */
package app.ui;

import android.os.Bundle;
import android.widget.ProgressBar;

import com.tortazo.vpoint.R;
import androidx.lifecycle.ViewModelProvider;

public final class PinSettingsActivity extends BaseActivity {
   public static final int INITIAL_STATE = 0;
   public AnimationView completeView;
   public ScreenBinding3 binding;
   public boolean pending;
   public ProgressBar progressBar;
   public final ActionModeCallback selectionCallback = new ActionModeCallback(4);
   public CardInputViewModel viewModel;

   @Override
   public final void finish() {
      super.finish();
      // Runs after super.finish so this close has no enter animation and slides the screen down on
      // exit.
      this.overridePendingTransition(0, R.anim.slide_down);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.toolbarCloseMode = true;
      this.setContentView(R.layout.activity_id_passcode);
      DataBindingBase contentBinding = ViewBindings.bindContentView(this, R.layout.activity_id_passcode);
      RuntimeChecks.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l…out.activity_id_passcode)");
      this.binding = (ScreenBinding3)contentBinding;
      // One statement both stores the view model in the field and keeps a local copy, which is
      // what gets handed to the binding below.
      CardInputViewModel createdViewModel = this.viewModel = (CardInputViewModel)new ViewModelProvider(this, new AppSetup()).get(CardInputViewModel.class);
      ScreenBinding3 screenBinding = this.binding;
      if (screenBinding == null) {
         RuntimeChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      PinEntryBinding bindingImpl = (PinEntryBinding)screenBinding;
      ((ScreenBinding3)bindingImpl).viewModel = createdViewModel;
      // Sets bit 0x20 in mDirtyFlags while holding the binding's lock, so the rebind requested
      // next sees the new view model as changed.
      synchronized (bindingImpl) {
         bindingImpl.mDirtyFlags |= 0x20L;
      }
      bindingImpl.notifyPropertyChanged(18);
      bindingImpl.requestRebind();
      screenBinding = this.binding;
      if (screenBinding == null) {
         RuntimeChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Without a lifecycle owner, the binding would not follow LiveData values used by the
      // layout.
      screenBinding.setLifecycleOwner(this);
      screenBinding = this.binding;
      if (screenBinding == null) {
         RuntimeChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Posting runs the runnable later on bottomUi's message queue, after the current setup pass,
      // not during onCreate.
      screenBinding.bottomUi.post(new OnFocusClearRunnable(this, 0));
      this.setupToolbar();
      this.setToolbarCloseMode();
      screenBinding = this.binding;
      if (screenBinding == null) {
         RuntimeChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      screenBinding.toolbarLayout.setOnClickListener(new ViewClickHandler2(this, 9));
      screenBinding = this.binding;
      if (screenBinding == null) {
         RuntimeChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ButtonBinding2 configureButton = screenBinding.btnConfigure;
      RuntimeChecks.checkNotNullExpressionValue(configureButton, "binding.btnConfigure");
      AppUtils.setClickListener(configureButton, new ViewActionLambda(this, 12));
      CardInputViewModel cardViewModel = this.viewModel;
      if (cardViewModel == null) {
         RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }

      // The integer passed to each ViewStateObserver (0, 1, 2) tells it which of the three streams
      // it handles.
      cardViewModel.results.observe(this, new ViewStateObserver(this, 0));
      // This assignment compiles only because CardInputViewModel is a PointLinkageViewModel, so
      // the same object also supplies loadingCounter and statusEvent.
      PointLinkageViewModel pointViewModel = this.viewModel;
      if (pointViewModel == null) {
         RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }

      pointViewModel.loadingCounter.observe(this, new ViewStateObserver(this, 1));
      pointViewModel = this.viewModel;
      if (pointViewModel == null) {
         RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }

      pointViewModel.statusEvent.observe(this, new ViewStateObserver(this, 2));
      cardViewModel = this.viewModel;
      if (cardViewModel == null) {
         RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }

      this.observeViewModel(cardViewModel);
      BaseHost actionBar = this.getActionBarController();
      // When no action bar controller is returned, this step is skipped.
      if (actionBar != null) {
         actionBar.setLevel(R.drawable.ic_toolbar_close_yellow);
      }

      screenBinding = this.binding;
      if (screenBinding == null) {
         RuntimeChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // findViewById returns null if leftLine lacks this id, so progressBar and completeView can
      // be null.
      this.progressBar = (ProgressBar)screenBinding.leftLine.findViewById(R.id.progress_circular);
      screenBinding = this.binding;
      if (screenBinding == null) {
         RuntimeChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      this.completeView = (AnimationView)screenBinding.leftLine.findViewById(R.id.complete);
      screenBinding = this.binding;
      if (screenBinding == null) {
         RuntimeChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      screenBinding.bottomUi.setCustomSelectionActionModeCallback(this.selectionCallback);
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Finishing on every pause means leaving the screen by any route closes it, and it must be
      // opened again to return.
      this.finish();
   }

   @Override
   public final String getScreenName() {
      return "id_pin_settings";
   }
}
