/*
 * Hosts the email registration flow. onCreate inflates the layout and gets a SessionViewModel from
 * ViewModelProvider. It then copies the intent's context string into the model, restyles the
 * screen for the register and update contexts, and adds EmailAddressInputFragment on first
 * creation. Last, it subscribes eight observers to the model's events. sharedViewModel must be set
 * by onCreate before other methods run, because each reader throws an uninitialized-property
 * exception otherwise. The flow context also decides how back navigation works and whether pausing
 * closes the screen.
 */
package app.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.tortazo.vpoint.R;

import java.util.List;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.core.content.res.ResourcesCompat;

public final class EmailRegistrationActivity extends BaseActivity {
    public static final int REQUEST_NONE = 0;
    public ViewBindingBase binding;
    public SessionViewModel sharedViewModel;

    /**
     * Static form that takes the activity explicitly. A false result does nothing. With true, the
     * inherited validation error runs only while ListUtil.lastItem of the current fragment list is
     * an EmailAddressInputFragment.
     */
    public static void onFragmentResult(EmailRegistrationActivity activity, Boolean result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        if (result.booleanValue()) {
            List list = activity.getSupportFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(list, "supportFragmentManager.fragments");
            if (ListUtil.lastItem(list) instanceof EmailAddressInputFragment) {
                SessionViewModel sessionViewModel = activity.sharedViewModel;
                if (sessionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
                activity.superShowValidationError(sessionViewModel);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingBase rootBinding = ViewBindings.inflateLayout(this, R.layout.activity_email_registration);
        Intrinsics.checkNotNullExpressionValue(rootBinding, "setContentView(this, R.l\u2026ivity_email_registration)");
        ViewBindingBase viewBindingBase = (ViewBindingBase) rootBinding;
        this.binding = viewBindingBase;
        // With the activity as lifecycle owner, LiveData-bound expressions in the layout update
        // only while the activity is active.
        viewBindingBase.setLifecycleOwner(this);
        SessionViewModel viewModel = (SessionViewModel) new ViewModelProvider(this, new AppSetup()).get(SessionViewModel.class);
        this.sharedViewModel = viewModel;
        String emailContext = getIntent().getStringExtra("email_reg_context");
        // A missing extra becomes an empty string, so emailContext is never null after this point.
        viewModel.emailContext = emailContext == null ? "" : emailContext;
        getIntent().getStringExtra("gpay_device_id");
        getIntent().getStringExtra("gpay_wallet_id");
        setupToolbar();
        setToolbarBackMode();
        SessionViewModel sessionViewModel = this.sharedViewModel;
        if (sessionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        }
        String flowContext = sessionViewModel.getFlowContext();
        // Only "ctx_register" and "ctx_update" get the translucent dark background and a
        // flow-specific title, and any other context keeps the layout defaults. For example,
        // "ctx_update" shows email_update_title and "ctx_register" shows email_register_title.
        boolean isRegistrationFlow = Intrinsics.areEqual(flowContext, "ctx_register") || Intrinsics.areEqual(flowContext, "ctx_update");
        if (isRegistrationFlow) {
            ViewBindingBase viewBindingBase2 = this.binding;
            if (viewBindingBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int bgColor = ResourcesCompat.getColor(getResources(), R.color.backgroundBlackOpacity, null);
            viewBindingBase2.rootView.setBackgroundColor(bgColor);
            TextView titleView = viewBindingBase2.contentBinding.itemBinding;

            int titleRes;
            if (Intrinsics.areEqual(sessionViewModel.getFlowContext(), "ctx_update"))
                titleRes = R.string.email_update_title;
            else titleRes = R.string.email_register_title;
            titleView.setText(getString(titleRes));
        }

        // The fragment is added only on a fresh start. After recreation, savedInstanceState is
        // non-null and the FragmentManager restores the existing fragment, so adding it again
        // would stack a duplicate. The null check skips this in layouts without the container.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = AddressFormatter.beginTransaction(supportFragmentManager, supportFragmentManager);
            transaction.add(R.id.fragment_container, new EmailAddressInputFragment(), null);
            transaction.commit();
        }

        SessionViewModel model = this.sharedViewModel;
        if (model != null) {
            // All eight observers share one class and differ only in the index argument. observe
            // binds each one to this activity's lifecycle.
            model.fragmentResultEvent.observe(this, new ActivityResultObserver(this, 0));
            model.dialogEvent.observe(this, new ActivityResultObserver(this, 1));
            model.loadingCounter.observe(this, new ActivityResultObserver(this, 2));
            model.timeoutEvent.observe(this, new ActivityResultObserver(this, 3));
            model.expiryEvent.observe(this, new ActivityResultObserver(this, 4));
            model.navigationEvent.observe(this, new ActivityResultObserver(this, 5));
            model.toastEvent.observe(this, new ActivityResultObserver(this, 6));
            model.errorEvent.observe(this, new ActivityResultObserver(this, 7));
            // The same instance is also stored as authViewModel, so inherited code and this
            // activity work on one shared model.
            this.observeViewModel(model);
            super.authViewModel = model;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the toolbar home item triggers back navigation, yet every item is reported as
        // handled because the method returns true.
        if (item.getItemId() == android.R.id.home) {
            navigateBack();
        }
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        SessionViewModel sessionViewModel = this.sharedViewModel;
        if (sessionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        }
        // In the update context, pausing while the input fragment is still the last fragment ends
        // the activity. Other contexts are left as they are.
        if (Intrinsics.areEqual(sessionViewModel.getFlowContext(), "ctx_update")) {
            List fragments = getSupportFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
            if (ListUtil.lastItem(fragments) instanceof EmailAddressInputFragment) {
                finish();
            }
        }
    }

    @Override
    public final void navigateBack() {
        SessionViewModel sessionViewModel = this.sharedViewModel;
        if (sessionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        }
        // The register and update contexts close the whole activity at once. Otherwise back pops
        // one fragment, and only with an empty back stack does it fall back to the base behavior.
        if (Intrinsics.areEqual(sessionViewModel.getFlowContext(), "ctx_update") || Intrinsics.areEqual(sessionViewModel.getFlowContext(), "ctx_register")) {
            finish();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.navigateBack();
        }
    }

    /**
     * With an empty body, calls that dispatch to showValidationError on this activity show
     * nothing.
     */
    @Override // app.ui.BaseActivity
    public final void showValidationError(AuthViewModel model) {
    }

    // Lets the static result handler reach the inherited implementation instead of the empty override above.
    private void superShowValidationError(AuthViewModel model) {
        super.showValidationError(model);
    }
}
