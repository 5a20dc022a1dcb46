/*
 * Hosts the eKYC flow as a stack of fragments in one container, starting with the tutorial and
 * moving forward through showFragment, which replaces the current step and pushes it on the back
 * stack. A PrepaidCardViewModel from a ViewModelProvider holds the flow's state, and onCreate
 * wires its loading, message and submit LiveData to EkycObserver instances told apart by an index.
 * Back navigation pops one step at a time and leaves the decision to the base class only when the
 * stack is empty. A return from the help page is told apart from other session syncs through the
 * view model's helpShown flag.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Lifecycle;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.camera.core.EkycHelpItemUpdater;

import com.tortazo.vpoint.R;

import java.util.List;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

public final class EkycActivity extends BaseActivity {

  public static final int INITIAL_STATE = 0;
  /**
   * Set in onCreate before any other method reads it; every reader here throws through
   * Intrinsics.throwUninitialized if it is still null.
   */
  public ViewBindingBase binding;
  
  public PrepaidCardViewModel viewModel;

  /* ------------------------------------------------------------
   * Lifecycle
   * ------------------------------------------------------------ */

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    DataBindingBase contentView = ViewBindings.setContentView(this, R.layout.activity_ekyc);
    Intrinsics.checkNotNullExpression(contentView, "setContentView(this, R.layout.activity_ekyc)");
    binding = (ViewBindingBase) contentView;
    binding.setLifecycleOwner(this);

    // Scoped to this activity through ViewModelProvider, so the same instance survives
    // configuration changes.
    viewModel = (PrepaidCardViewModel) new ViewModelProvider(this, new AppSetup())
        .get(PrepaidCardViewModel.class);

    setupToolbar();
    // The help menu's action_show_help item is handled in onOptionsItemSelected.
    menuResId = R.menu.menu_option_help;

    // The tutorial is added only on a fresh start; after recreation the fragment manager restores
    // the existing stack, and adding again would put a second tutorial in the container.
    if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
      FragmentManager fm = getSupportFragmentManager();
      FragmentTransaction fragmentTx = AddressFormatter.beginTransaction(fm, fm);
      fragmentTx.add(R.id.fragment_container, new EkycTutorialFragment(), null);
      // Without the commit the first step (the tutorial) would never be shown.
      fragmentTx.commit();
    }

    // Queues an EkycHelpItemUpdater on itemBinding with force false, so it runs later on the UI
    // thread rather than inside onCreate.
    postRefresh(false);
    final PointLinkageViewModel viewModel_1 = viewModel;
    if (viewModel_1 == null) {
      Intrinsics.throwUninitialized("viewModel");
      throw null;
    }
    // Each EkycObserver gets an index from 0 to 3 that tells it which LiveData it serves:
    // loadingCounter, loadingState, messageLive and submitReady.
    viewModel_1.loadingCounter.observe(this, new EkycObserver(this, 0));
    final PrepaidCardViewModel viewModel_2 = viewModel;
    if (viewModel_2 == null) {
      Intrinsics.throwUninitialized("viewModel");
      throw null;
    }
    viewModel_2.loadingState.observe(this, new EkycObserver(this, 1));
    final PrepaidCardViewModel viewModel_3 = viewModel;
    if (viewModel_3 == null) {
      Intrinsics.throwUninitialized("viewModel");
      throw null;
    }
    viewModel_3.messageLive.observe(this, new EkycObserver(this, 2));
    final PrepaidCardViewModel viewModel_4 = viewModel;
    if (viewModel_4 == null) {
      Intrinsics.throwUninitialized("viewModel");
      throw null;
    }
    viewModel_4.submitReady.observe(this, new EkycObserver(this, 3));
    final PrepaidCardViewModel viewModel_5 = viewModel;
    if (viewModel_5 == null) {
      Intrinsics.throwUninitialized("viewModel");
      throw null;
    }
    observeViewModel(viewModel_5);
    PrepaidCardViewModel vm = viewModel;
    if (vm == null) {
      Intrinsics.throwUninitialized("viewModel");
      throw null;
    }
    authViewModel = vm;
  }

  /* ------------------------------------------------------------
   * Menu
   * ------------------------------------------------------------ */

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkParameter(item, "item");
    // Home goes through finishIfIdle, so the up button steps back one fragment instead of closing
    // the activity; every item, including unknown ones, is reported as handled by returning true.
    switch (item.getItemId()) {
      case android.R.id.home:
        this.finishIfIdle();
        break;
      case R.id.action_show_help:
        final PrepaidCardViewModel viewModel = this.viewModel;
        if (viewModel == null) {
          Intrinsics.throwUninitialized("viewModel");
          throw null;
        }
        // Set before leaving for the guide page so that syncSessionState, on the way back, clears
        // the flag instead of requesting a refresh.
        viewModel.helpShown = true;
        String url =
                this.getVpassUrl(R.string.vpass_vpoint_ekyc_address_guide);
        this.openUrl(url);
        break;
    }

    return true;
  }

  /* ------------------------------------------------------------
   * Lifecycle events
   * ------------------------------------------------------------ */

  @Override
  public final void onResume() {
    super.onResume();
    FragmentManager fm = this.getSupportFragmentManager();
    List<?> fragments = fm.getFragments();
    Intrinsics.checkNotNullExpression(fragments, "supportFragmentManager.fragments");
    // If the confirmation step is on top when the activity resumes, it is popped, so the user
    // comes back to the step before it.
    Fragment lastFragment = (Fragment) ListUtil.last(fragments);
    if (lastFragment instanceof EkycConfirmationFragment) {
      fm = this.getSupportFragmentManager();
      fm.popBackStack();
    }
  }

  public final void postRefresh(boolean force) {
    ViewBindingBase binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitialized("binding");
      throw null;
    }
    // Hands this activity and force to an EkycHelpItemUpdater, which runs later from the view's
    // message queue.
    binding.contentBinding.itemBinding.post(new EkycHelpItemUpdater(this, force));
  }

  @Override
  public final void syncSessionState() {
    super.syncSessionState();
    PrepaidCardViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitialized("viewModel");
      throw null;
    }

    // helpShown true means this sync follows a return from the help page, so the flag is consumed
    // and no refresh is asked for; any other sync sets refreshRequested.
    if (viewModel.helpShown) {
      viewModel = this.viewModel;
      if (viewModel == null) {
        Intrinsics.throwUninitialized("viewModel");
        throw null;
      }
      viewModel.helpShown = false;
    } else {
      viewModel = this.viewModel;
      if (viewModel == null) {
        Intrinsics.throwUninitialized("viewModel");
        throw null;
      }
      viewModel.refreshRequested = true;
    }

  }

  @Override
  public final void finishIfIdle() {
    FragmentManager fm = this.getSupportFragmentManager();
    // With steps on the back stack, back pops one step, and leaving the user info input step
    // resets the view model first; with an empty stack the base class decides whether to finish.
    if (fm.getBackStackEntryCount() > 0) {
      fm = this.getSupportFragmentManager();
      List<?> fragments = fm.getFragments();
      Intrinsics.checkNotNullExpression(fragments, "supportFragmentManager.fragments");
      Fragment fragment = (Fragment) ListUtil.last(fragments);
      if (fragment instanceof EkycUserInfoInputFragment) {
        PrepaidCardViewModel viewModel = this.viewModel;
        if (viewModel == null) {
          Intrinsics.throwUninitialized("viewModel");
          throw null;
        }

        viewModel.resetState();
      }

      fm = this.getSupportFragmentManager();
      fm.popBackStack();
    } else {
      super.finishIfIdle();
    }

  }

  public final void showFragment(BaseFragment fragment) {
    FragmentManager fm = this.getSupportFragmentManager();
    FragmentTransaction fragmentTx = AddressFormatter.beginTransaction(fm, fm);
    // The first two animations slide the new step in from the right; the last two are used when
    // the entry is popped, reversing the motion.
    fragmentTx.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
    fragmentTx.replace(R.id.fragment_container, fragment, (String) null);
    // The back stack entry is what lets finishIfIdle and onResume pop back to the previous step.
    fragmentTx.addToBackStack(null);
    fragmentTx.commit();
    fragmentTx.setReorderingAllowed(false);
    // Every step shown through here gets the back-mode toolbar and the eKYC title.
    this.setToolbarBackMode();
    ViewBindingBase binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitialized("binding");
      throw null;
    }

    binding.contentBinding.itemBinding.setText((CharSequence) this.getString(R.string.ekyc_title));
  }
}
