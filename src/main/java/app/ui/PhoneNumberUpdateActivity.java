/*
 * Hosts the phone number change flow. It binds the layout, obtains a TextValidationViewModel
 * through a SessionCleaner factory, sets up a back-mode toolbar with its title, and shows
 * PhoneNumberInputFragment. Five view-model LiveData fields are each observed by a
 * PhoneUpdateObserver, told apart by an index from 0 to 4. The same view model is also stored in
 * the inherited authViewModel field.
 */
package app.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.vpoint.R;

import java.util.List;

// 携帯番号変更画面
public final class PhoneNumberUpdateActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    public TextValidationViewModel viewModel;
    public ToolbarBinding2 binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_number_update);
        // Needed so LiveData bound in the layout updates with this activity's lifecycle.
        binding.setLifecycleOwner(this);

        SessionCleaner sessionCleaner = new SessionCleaner();
        ViewModelProvider provider = new ViewModelProvider(this, sessionCleaner);
        viewModel = provider.get(TextValidationViewModel.class);

        setupToolbar();
        setToolbarBackMode();
        binding.toolbarTitle.itemBinding.setText(getString(R.string.phone_update_title));

        // Skipped after recreation, when the fragment manager restores the existing fragment, so a
        // second input fragment is never added.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = AddressFormatter.beginTransaction(fm, fm);
            ft.add(R.id.fragment_container, new PhoneNumberInputFragment());
            ft.commit();
        }

        viewModel.success.observe(this, new PhoneUpdateObserver(this, 0));
        viewModel.enabled.observe(this, new PhoneUpdateObserver(this, 1));
        viewModel.visible.observe(this, new PhoneUpdateObserver(this, 2));
        viewModel.loadingCounter.observe(this, new PhoneUpdateObserver(this, 3));
        viewModel.loading.observe(this, new PhoneUpdateObserver(this, 4));
        observeViewModel(viewModel);
        authViewModel = viewModel;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
           finishIfIdle();
        }
        // Every menu item is reported as handled, but only the home (up) button acts, through
        // finishIfIdle.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // If the input fragment is on top when the activity pauses, the activity finishes, so
        // leaving from the first step abandons the flow.
        if (ListUtil.last(fragmentList) instanceof PhoneNumberInputFragment) {
            finish();
        }
    }
}
