/*
 * Shows the sign-up start screen. onCreate inflates the tutorial layout and obtains an
 * AuthViewModel, which it passes to the parent's observer. It then makes two ranges of the
 * terms-and-privacy text clickable and wires the two start buttons. onCreate must run before
 * syncSessionState, which throws while viewModel is unset. Each resume overwrites the stored
 * account-transfer status, and each gain of window focus hides the status bar again.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import com.google.android.gms.internal.measurement.a;
import com.tortazo.vpoint.R;

public final class ActivityLauncher extends ActivityCallback {

    public SignUpIntroBinding binding;
    public AuthViewModel viewModel;

    public final void onDebugClicked(View view) {
        AppUtils.checkParameter(view, "view");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated binding is cast to SignUpIntroBinding, so the layout must produce that binding
        // type.
        SignUpIntroBinding bindPrepaid = DefaultsSource.bindContent(this, R.layout.activity_tutorial);
        AppUtils.checkExpressionValue(bindPrepaid, "setContentView(this, R.layout.activity_tutorial)");
        binding = (SignUpIntroBinding) bindPrepaid;

        // The provider is asked for FrameContainer.class and the result is cast to AuthViewModel,
        // so that key must yield an AuthViewModel or the cast throws ClassCastException.
        viewModel = (AuthViewModel) new ContextHolder(this, new SessionCleaner()).get(FrameContainer.class);
        if (binding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }

        observeViewModel(viewModel);
        if (viewModel != null) {
            authViewModel = viewModel;

            Resources resources = getResources();
            SpannableString spannableString = new SpannableString(resources.getString(R.string.string_tutorial_tos_and_privacy_link));
            TermsOfServiceSpan tosSpan = new TermsOfServiceSpan(this);
            PrivacyPolicySpan privacySpan = new PrivacyPolicySpan(this);
            // The spans use fixed offsets with exclusive ends: characters 0–3 and 5–14. The string
            // resource must place the two link words exactly there, and a string shorter than 15
            // characters makes setSpan throw.
            spannableString.setSpan(tosSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(privacySpan, 5, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tosPrivacyText.setText(spannableString);
            // Without LinkMovementMethod the spans are drawn but do not receive taps. The
            // transparent highlight stops a coloured box from showing over the tapped range.
            binding.tosPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tosPrivacyText.setHighlightColor(Color.TRANSPARENT);
            // Both controls share PrepaidClickListener and differ only in the integer passed: 0
            // for the sign-up button and 1 for the already-registered text.
            AppUtils.setClickListener(binding.btnStartSignUp, new PrepaidClickListener(this, 0));
            AppUtils.setClickListener(binding.tvStartAlreadyRegistered, new PrepaidClickListener(this, 1));
            String launchContext = getIntent().getStringExtra("context");
            // The invalid-account dialog appears only when the launching intent's context extra
            // equals appInitialized.
            if (AppUtils.isEqual(launchContext, "appInitialized"))
                AppUtils.showNetworkErrorDialog(this, false, NetworkErrorAction.invalidAccountAlert, 7);
            return;
        }
        AppUtils.throwUninitialized("viewModel");
        throw null;
    }

    @Override
    public final String getScreenName() {
        return "start";
    }

    @Override
    public final void onResume() {
        super.onResume();
        UserPreferences preferences = UserPreferences.INSTANCE;
        a.m(1, "status");
        // This runs on every resume, including returns from later screens, so the setting is
        // written again each time this screen comes back.
        UserPreferences.saveSetting("accountTransferStatus", AccountTransferStatusModel.statusName(1));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hiding runs on every gain of focus, not just once.
        if (hasFocus) {
            // API 30 and later use WindowInsetsController, skipping the hide while the decor view
            // has none. Older versions use the legacy system UI visibility flags.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                if (windowInsetsController != null) {
                    windowInsetsController.hide(WindowInsets.Type.statusBars());
                }
            } else {
                getWindow().getDecorView().setSystemUiVisibility(
                        3332
                );
            }
        }
    }

    @Override
    public final void syncSessionState() {
        // Reached before onCreate has assigned viewModel, this throws.
        if (viewModel == null) {
            AppUtils.throwUninitialized("viewModel");
            throw null;
        }
        AuthViewModel.refreshVpassStatus(viewModel);
    }
}
