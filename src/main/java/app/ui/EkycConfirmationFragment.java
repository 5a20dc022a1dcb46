/*
 * Shows the eKYC confirmation screen through data binding. It takes the PrepaidCardViewModel
 * scoped to the hosting activity and binds it to the layout. It wires the edit and submit buttons
 * and observes ekycUrlEvent. onCreateView must run first because it sets binding. onViewCreated
 * sets viewModel, which onPause needs.
 */
package app.ui;

import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tortazo.vpoint.R;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class EkycConfirmationFragment extends BaseFragment {
  public static final int $stable;
  /**
   * Obtained with the activity as owner, so fragments of the same activity share this instance.
   */
  public PrepaidCardViewModel viewModel;
  public EkycConfirmationBindingBase binding;

  static {
    $stable = 0;
  }

  @Override public final String getScreenName() {
    return "ekyc_confirmation";
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    BindingComponent invalidateVariable = ViewBindings.DEFAULTS;
    // Inflated without attaching to container; the fragment framework adds the returned root view
    // itself.
    EkycConfirmationBindingBase inflate = (EkycConfirmationBindingBase) BindingInflater.inflate(inflater, R.layout.fragment_ekyc_confirmation, container, false,
        R.layout.fragment_ekyc_confirmation, "inflate(inflater, R.layo…mation, container, false)");
    EkycConfirmationBindingBase binding1 = binding = inflate;
    View view = ((DataBindingBase) binding1).root;
    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
    return view;
  }

  @Override public final void onViewCreated(View view, Bundle bundle) {
    try {
      PrepaidCardViewModel prepaidCardViewModel;
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      FragmentActivity fragmentActivity = getActivity();
      Unit unitValue = null;
      if (fragmentActivity != null) {
        viewModel = (PrepaidCardViewModel) new ViewModelProvider(fragmentActivity, new AppSetup()).get(PrepaidCardViewModel.class);
        unitValue = Unit.INSTANCE;
      }
      // A fragment with no activity cannot get the shared view model, so setup stops here.
      if (unitValue == null) throw new Exception("Invalid Activity");
      EkycConfirmationBindingBase binding1 = binding;
      if (binding1 == null) {
        // This call always throws, so the following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      PrepaidCardViewModel w = viewModel;
      if (w == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
      EkycConfirmationBinding bindingImpl = (EkycConfirmationBinding) binding1;
      bindingImpl.viewModel = w;
      synchronized (bindingImpl) {
        // Bit 0x10 marks the view model as changed; notifying property 18 and requesting a rebind
        // makes the layout reevaluate its expressions.
        bindingImpl.dirtyFlags |= 0x10L;
      }
      bindingImpl.notifyPropertyChanged(18);
      bindingImpl.requestRebind();
      prepaidCardViewModel = viewModel;
      if (prepaidCardViewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
      // Clearing the event first means the observer attached below gets null, not a URL left from
      // an earlier visit.
      prepaidCardViewModel.ekycUrlEvent.setValue(null);

      EkycConfirmationBindingBase binding2 = binding;
      if (binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      Button editButton = binding2.btnEdit;
      Intrinsics.checkNotNullExpressionValue(editButton, "binding.btnEdit");
      // Handler index 0 serves the edit button and index 1 the submit button.
      Intrinsics.setOnClick(editButton, new EkycConfirmationClickHandler(this, 0));
      EkycConfirmationBindingBase binding3 = binding;
      if (binding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      Button submitButton = binding3.btnSubmit;
      Intrinsics.checkNotNullExpressionValue(submitButton, "binding.btnSubmit");
      Intrinsics.setOnClick(submitButton, new EkycConfirmationClickHandler(this, 1));
      PrepaidCardViewModel prepaidCardViewModel2 = viewModel;
      if (prepaidCardViewModel2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
      // Tied to the view lifecycle, so observation ends when this fragment's view is destroyed.
      prepaidCardViewModel2.ekycUrlEvent.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 1));
    } catch (Throwable thrown) {
      // Rethrows any failure unchanged, checked or not, without wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  @Override public final void onResume() {
    super.onResume();
    EkycActivity ekycActivity = null;
    FragmentActivity activity = getActivity();
    if (activity instanceof EkycActivity) ekycActivity = (EkycActivity) activity;
    // A refresh is requested only when the host is an EkycActivity; other hosts are ignored.
    if (ekycActivity != null) ekycActivity.postRefresh(false);
  }

  @Override public final void onPause() {
    super.onPause();
    PrepaidCardViewModel prepaidCardViewModel = viewModel;
    if (prepaidCardViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // Requires onViewCreated to have set viewModel; otherwise this throws an
    // uninitialized-property exception.
    prepaidCardViewModel.pauseStateLive.setValue(Boolean.TRUE);
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic erasure removes the cast, so the checked exception passes without a throws clause.
    // The RuntimeException return type lets callers write throw.
    throw (T) thrown;
  }
}
