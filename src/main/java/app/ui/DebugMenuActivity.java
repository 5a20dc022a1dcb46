/*
 * Shows the debug settings screen and saves its values when the screen closes. onCreate inflates
 * the layout, gets an EnvironmentViewModel from a ViewModelProvider, hands it to the binding and
 * sets up the toolbar. finish writes the base URL and the user agent from the view model to
 * UserPreferences before closing. Leaving through the toolbar or through finishIfIdle plays a
 * slide transition.
 */
package app.ui;

import android.app.Application;
import android.os.Bundle;
import android.view.MenuItem;

import com.tortazo.vpoint.R;
import androidx.lifecycle.ViewModelProvider;

/**
 * Activity to manage debug settings.
 */
public final class DebugMenuActivity extends BaseActivity {

  public ViewBindingBase3 binding;
  public EnvironmentViewModel viewModel;

  @Override
  public void finish() {
    String tokenValue = (String) this.viewModel.tokenValue.getValue();
    if (tokenValue != null) {
      if (!binding.radioButton1.isChecked() && !binding.radioButton6.isChecked()) {
        if (!StringUtils.startsWith(tokenValue, "http://") && !StringUtils.startsWith(tokenValue, "https://")) {
          tokenValue = "http://" + tokenValue;
        }

        if (!tokenValue.endsWith("/")) {
          tokenValue = tokenValue + "/";
        }

        UserPreferences.saveSetting("bffBaseUrl", tokenValue) ;
      } else {
        // With either of those two buttons checked, the value is stored exactly as entered.
        UserPreferences.saveSetting("bffBaseUrl", tokenValue) ;
      }
    }

    String userAgent = (String) this.viewModel.userAgentValue.getValue();
    if (userAgent != null) {
      UserPreferences.saveSetting("debugUserAgent", userAgent);

      MainApplication app = ValueParser.getInstance();
      String savedUserAgent = UserPreferences.getSetting("debugUserAgent") ;
      // The static user agent is updated at once from the saved value, and an empty saved value
      // falls back to app.GetUserAgent().
      MainApplication.userAgent = (savedUserAgent.length() == 0) ? app.GetUserAgent() : savedUserAgent ;
    }
    super.finish() ;
  }

  /**
   * Set up the activity, including the binding & view model.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DataBindingBase bindingElement = ViewBindings.setContentView(this, R.layout.activity_debug_menu);
    this.binding = (ViewBindingBase3) bindingElement;
    this.binding.setLifecycleOwner(this);
    Application application = this.getApplication();
    ViewModelFactory viewModelFactory = new ViewModelFactory(application);
    ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
    this.viewModel = (EnvironmentViewModel) provider.get(EnvironmentViewModel.class);
    // Hands the view model to the binding and schedules a rebind.
    RadioBindingImpl bindingImpl = (RadioBindingImpl) this.binding;
    this.binding.mViewModel = this.viewModel;
    synchronized (bindingImpl) {
      // The dirty bit is set under the binding's lock before the change notification and rebind
      // request, so the next rebind sees the new view model.
      bindingImpl.mDirtyFlags |= 0x800L;
    }
    bindingImpl.notifyPropertyChanged(18);
    bindingImpl.requestRebind();
    this.setupToolbar();
    this.binding.toolbarBinding.itemBinding.setText(this.getString(R.string.menu_debug_title));
    this.setToolbarBackMode();
  }

  public boolean onOptionsItemSelected(MenuItem item) {
    // For this item the activity finishes, which saves the settings above, and then slides out.
    // The event still reaches the superclass.
    if (item.getItemId() == 16908332) {
      this.finish();
      this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void finishIfIdle() {
    super.finishIfIdle();
    // Uses the same slide transition as the toolbar exit.
    this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
  }
}
