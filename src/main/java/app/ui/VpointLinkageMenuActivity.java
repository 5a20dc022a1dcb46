/*
 * Shows which point service the account is linked to and shows or hides a field based on that
 * status. onCreate inflates the layout, obtains the view model and shows the stored status at once
 * through updateStatus. It then observes the view model so that later link, loading and error
 * changes reach the screen. Leaving through the toolbar home button or through finishIfIdle plays
 * a slide-out animation.
 */
package app.ui;

import android.os.Bundle;
import android.view.MenuItem;

import com.tortazo.vpoint.R;

public final class VpointLinkageMenuActivity extends ActivityCallback {
	public static final int $stable;
	public PasscodeResetBinding binding;
	public AccountLinkViewModel viewModel;

	static {
		$stable = 0;
	}

	/**
	 * A null status maps to -1, and any status outside the three listed maps to 0; both reach the
	 * default branch, which shows the not-linked text and hides phoneField (8 is GONE, 0 is
	 * VISIBLE).
	 */
	public final void updateStatus(LinkStatus linkStatus) {
		int i;
		String str;
		if (linkStatus == null) {
			i = -1;
		} else {
			// Case numbers come from the enum switch mapping, not from the ordinal itself: 1 vpass, 2
			// SMBC, 3 T-point, 0 (the default branch) any other status.
			i = java.util.Arrays.asList(LinkStatus.VPASS_LINKED, LinkStatus.SMBC_LINKED, LinkStatus.TPOINT_LINKED).indexOf(linkStatus) + 1;
		}
		switch (i) {
			case 1:
				str = getString(R.string.vpoint_linkage_menu_status_vpass);
				this.binding.titleText.setText(str);
				this.binding.phoneField.setVisibility(0);
				return;
			case 2:
				str = getString(R.string.vpoint_linkage_menu_status_smbc);
				this.binding.titleText.setText(str);
				this.binding.phoneField.setVisibility(0);
				return;
			case 3:
				str = getString(R.string.vpoint_linkage_menu_status_tpoint);
				this.binding.titleText.setText(str);
				this.binding.phoneField.setVisibility(0);
				return;
			default:
				str = getString(R.string.vpoint_linkage_menu_status_not_linked);
				this.binding.titleText.setText(str);
				this.binding.phoneField.setVisibility(8);
				return;
		}
	}

	@Override
	public final String getScreenName() {
		return "menu_vpoint_settings";
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DataBindingBase contentView = DefaultsSource.inflateBinding(this, R.layout.activity_vpoint_linkage_menu);
		this.binding = (PasscodeResetBinding) contentView;
		// The binding is given this activity as its lifecycle owner before any observers are
		// attached.
		this.binding.setLifecycleOwner(this);
		this.viewModel = (AccountLinkViewModel) new ContextHolder(this, new SessionCleaner()).get(AccountLinkViewModel.class);
		setupToolbar();
		this.binding.statusView.itemBinding.setText(getString(R.string.vpoint_linkage_menu_activity_title));
		setToolbarBackMode();
		// The stored preference is shown before observing starts, so the screen has a status
		// before the view model emits anything.
		updateStatus(UserPreferences.getVpassSmbcLink());
		this.viewModel.linkStatus.observe(this, new ChangeListener(this, 0));
		AuthViewModel authViewModel2 = this.viewModel;
		authViewModel2.loadingCounter.observe(this, new ChangeListener(this, 1));
		this.viewModel.errorEvent3.observe(this, new ChangeListener(this, 2));
		this.binding.phoneField.setHeaderButtonListener(new ActionListener(this, 5));
		observeViewModel(this.viewModel);
		// The same view model is also stored in the inherited authViewModel field, after
		// observeViewModel has received it.
		this.authViewModel = this.viewModel;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Home finishes with a slide animation and then still falls through to super, so the
		// inherited handling runs as well.
		if (item.getItemId() == android.R.id.home) {
			finish();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void finishIfIdle() {
		super.finishIfIdle();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
}
