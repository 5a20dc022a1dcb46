/*
 * Screen that shows a prepaid-card web page inside a WebViewPrepaidCardDialog held in
 * fragment_container. onCreate sets the layout through data binding and gets PointSummaryViewModel
 * through an AppSetup factory. It then puts the toolbar in back mode with an empty title, observes
 * the view model and also stores it as authViewModel. Finally it reads the "web_url" extra and
 * adds the fragment on first creation only. The home button calls finishIfIdle, and the activity
 * finishes itself every time it is paused.
 */
package app.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tortazo.vpoint.R;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class PrepaidCardWebActivity extends BaseActivity {
    public String url;
    public ActivityPrepaidCardWebBinding binding;
    public PointSummaryViewModel viewModel;
    /**
     * This is the listener handed to the web fragment.
     */
    public final CardInfoEventCallback fragmentListener = new CardInfoEventCallback(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingBase prepaidCardWebBinding = ViewBindings.setContentView(this, R.layout.activity_prepaid_card_web);
        AddressFormatter.checkNotNullExpressionValue(prepaidCardWebBinding, "setContentView(this, R.l\u2026ctivity_prepaid_card_web)");
        binding = (ActivityPrepaidCardWebBinding) prepaidCardWebBinding;
        binding.setLifecycleOwner(this);
        AppSetup appSetup = new AppSetup();
        // ViewModelProvider returns the same view model for this activity across configuration
        // changes.
        PointSummaryViewModel pointSummaryViewModel = (PointSummaryViewModel) new ViewModelProvider(this, appSetup).get(PointSummaryViewModel.class);
        viewModel = pointSummaryViewModel;
        setupToolbar();
        setToolbarBackMode();
        ActivityPrepaidCardWebBinding binding1 = binding;
        if (binding == null) {
            AddressFormatter.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding1.toolbarLayout.itemBinding;
        String fallbackUrl = "";
        // The toolbar title is cleared to an empty string.
        textView.setText("");
        PointSummaryViewModel pointSummaryViewModel1 = viewModel;
        if (pointSummaryViewModel1 == null) {
            AddressFormatter.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        observeViewModel(pointSummaryViewModel1);
        PointSummaryViewModel pointSummaryViewModel2 = viewModel;
        if (pointSummaryViewModel2 == null) {
            AddressFormatter.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        authViewModel = pointSummaryViewModel2;
        String stringExtra = getIntent().getStringExtra("web_url");
        // A missing extra falls back to an empty string, so url is non-null from here on.
        url = stringExtra != null ? stringExtra : fallbackUrl;
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would create a duplicate. Layouts without the container skip this step.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = AddressFormatter.beginTransaction(supportFragmentManager, supportFragmentManager);
            String str = url;
            if (str == null) {
                AddressFormatter.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            // replace puts this fragment in the container in place of any fragment already there,
            // with no tag.
            beginTransaction.replace(R.id.fragment_container, new WebViewPrepaidCardDialog(str, false, fragmentListener, false, "menu"), null);
            beginTransaction.setReorderingAllowed(false);
            beginTransaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        AddressFormatter.checkNotNullParameter(item, "item");
        // Only the home (up) item triggers finishIfIdle. Every item still returns true, so all
        // selections count as handled.
        if (item.getItemId() == android.R.id.home) {
            finishIfIdle();
        }
        return true;
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        // Finishing on pause means that leaving this screen for any reason closes it, rather than
        // keeping it for a later resume.
        finish();
    }
}
