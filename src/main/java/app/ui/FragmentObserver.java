/*
 * Routes one result callback to one of six handlers on a SecurityMenuActivity, chosen by the
 * getDeviceId value fixed at construction, so one class can serve as several distinct observers.
 * onResult casts its argument to the type its branch expects: Boolean for cases 0, 1, 3 and 4,
 * Integer for case 2, and String for every other value. A mismatched type fails with a
 * ClassCastException. The handlers refresh the prepaid state, switch header views through the
 * activity's binding, show a dialog, or open a web view dialog for a URL.
 */
package app.ui;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;

public final class FragmentObserver implements ResultCallback6 {
    /**
     * Selects the branch onResult runs. Values outside 0 to 4, negatives included, take the
     * default URL branch.
     */
    public final int getDeviceId;
    public final SecurityMenuActivity getTextBeforeCursor;

    @Override
    public final void onResult(Object param) {
        switch (this.getDeviceId) {
            case 0:
                SecurityMenuActivity securityMenuActivity = this.getTextBeforeCursor;
                boolean z = SecurityMenuActivity.resumeLoaded;
                Boolean bool = (Boolean) param;
                Intrinsics.checkNotNullParameter(securityMenuActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // A false result does nothing. On true the prepaid state comes from
                // SettingsRepository, and a null setting leaves the state unchanged.
                if (bool.booleanValue()) {
                    SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
                    Boolean isPrepaidCardPaymentEnabled_V2 = SettingsRepository.isPrepaidCardPaymentEnabled_V2();
                    if (isPrepaidCardPaymentEnabled_V2 != null) {
                        securityMenuActivity.updatePrepaidState(isPrepaidCardPaymentEnabled_V2.booleanValue());
                        return;
                    }
                    return;
                }
                return;
            case 1:
                SecurityMenuActivity securityMenuActivity2 = this.getTextBeforeCursor;
                boolean z2 = SecurityMenuActivity.resumeLoaded;
                Boolean bool2 = (Boolean) param;
                Intrinsics.checkNotNullParameter(securityMenuActivity2, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                if (bool2.booleanValue()) {
                    // Unlike case 0, this branch takes the prepaid flag from the activity's
                    // viewModel, and it throws if viewModel was never assigned.
                    ViewHolderState viewModel = securityMenuActivity2.viewModel;
                    if (viewModel != null) {
                        securityMenuActivity2.updatePrepaidState(viewModel.isPrepaidCardLinked);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return;
            case 2:
                final SecurityMenuActivity securityMenuActivity3 = this.getTextBeforeCursor;
                boolean z3 = SecurityMenuActivity.resumeLoaded;
                Integer num = (Integer) param;
                Intrinsics.checkNotNullParameter(securityMenuActivity3, "this$0");
                Intrinsics.checkNotNullExpressionValue(num, "it");
                // Zero and negative counts hide the divider with View.GONE. Any positive count,
                // for example 1, makes it visible with View.VISIBLE.
                if (num.intValue() <= 0) {
                    HeaderBinding headerBinding = securityMenuActivity3.binding;
                    if (headerBinding != null) {
                        headerBinding.divider.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                HeaderBinding headerBinding2 = securityMenuActivity3.binding;
                if (headerBinding2 != null) {
                    headerBinding2.divider.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                SecurityMenuActivity securityMenuActivity4 = this.getTextBeforeCursor;
                boolean z4 = SecurityMenuActivity.resumeLoaded;
                Intrinsics.checkNotNullParameter(securityMenuActivity4, "this$0");
                // Only a true result acts, by checking closeButton. A false result leaves its
                // checked state as it was rather than clearing it.
                if (((Boolean) param).booleanValue()) {
                    HeaderBinding headerBinding3 = securityMenuActivity4.binding;
                    if (headerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    headerBinding3.closeButton.setChecked(true);
                    return;
                }
                return;
            case 4:
                SecurityMenuActivity securityMenuActivity5 = this.getTextBeforeCursor;
                boolean z5 = SecurityMenuActivity.resumeLoaded;
                Intrinsics.checkNotNullParameter(securityMenuActivity5, "this$0");
                // Only a true result shows the dialog. A false result returns without touching the
                // activity.
                if (((Boolean) param).booleanValue()) {
                    AppUtils.showDialog(securityMenuActivity5, false, new ViewClickHandler(securityMenuActivity5, 3), 7);
                    return;
                }
                return;
            default:
                SecurityMenuActivity securityMenuActivity6 = this.getTextBeforeCursor;
                boolean z6 = SecurityMenuActivity.resumeLoaded;
                // Any other id treats the result as a non-null URL string. A null argument fails
                // the parameter check before any fragment is built.
                String str = (String) param;
                Intrinsics.checkNotNullParameter(securityMenuActivity6, "this$0");
                Intrinsics.checkNotNullParameter(str, "url");
                WebViewDialogFragment webViewDialogFragment = new WebViewDialogFragment();
                Bundle bundle = new Bundle();
                // The URL travels in the fragment's arguments under the key url, so the
                // FragmentManager restores it if it recreates the fragment.
                bundle.putSerializable("url", str);
                webViewDialogFragment.setArguments(bundle);
                FragmentManager supportFragmentManager = securityMenuActivity6.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                // The class's simple name serves as the tag for the shown dialog.
                String simpleName = WebViewDialogFragment.class.getSimpleName();
                webViewDialogFragment.show(supportFragmentManager, simpleName);
                return;
        }
    }

    /**
     * Holds the activity and the branch id. Both fields are final, so neither changes afterwards.
     */
    public FragmentObserver(SecurityMenuActivity securityMenuActivity, int i) {
        this.getDeviceId = i;
        this.getTextBeforeCursor = securityMenuActivity;
    }
}
