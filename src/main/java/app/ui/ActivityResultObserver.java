/*
 * Routes LiveData changes to EmailRegistrationActivity's screen: the one onChanged method switches
 * on caseIndex, fixed at construction, so a single class serves several subscriptions, and each
 * case casts obj to the value type it expects. Most cases take a Boolean and act only when it is
 * true, either swapping the shown fragment or setting a result and finishing the activity. One
 * case drives a view's visibility from an Integer, and one ignores its value and decides from
 * stored settings. The activity's sharedViewModel and binding must be set before the cases that
 * read them run, or an uninitialized-property exception is thrown.
 */
package app.ui;

import android.content.Intent;

import com.tortazo.vpoint.R;
import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class ActivityResultObserver implements Observer {
    /**
     * Selects the branch of onChanged: 0 to 6 have their own branches, and any other value goes to
     * the default branch, which hands the Boolean to onFragmentResult.
     */
    public final int caseIndex;
    public final EmailRegistrationActivity activity;

    public ActivityResultObserver(EmailRegistrationActivity emailRegistrationActivity, int i) {
        this.caseIndex = i;
        this.activity = emailRegistrationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        EmailRegistrationActivity this$0 = this.activity;
        switch (this.caseIndex) {
            default:
                EmailRegistrationActivity.onFragmentResult(this$0, (Boolean) obj);
                return;
            case 0:
                Boolean success = (Boolean) obj;
                int i2 = EmailRegistrationActivity.REQUEST_NONE;
                AppUtils.checkNotNullParameter(this$0, "this$0");
                AppUtils.checkNotNullExpressionValue(success, "it");
                // Only true moves the screen forward; false leaves the current fragment in place.
                if (success.booleanValue()) {
                    FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                    FragmentManager fragmentManager2 = fragmentManager;
                    FragmentTransaction beginTransaction = AddressFormatter.beginTransaction(fragmentManager, fragmentManager2);
                    FragmentTransaction beginTransaction2 = beginTransaction;
                    // Four animations: enter and exit for this replace, then pop-enter and
                    // pop-exit for when the transaction is reversed.
                    beginTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                    beginTransaction2.replace(R.id.fragment_container, new EmailAddressSentFragment(), null);
                    beginTransaction.commit();
                    beginTransaction2.setReorderingAllowed(false);
                    return;
                }
                return;
            case 1:
                Boolean success2 = (Boolean) obj;
                int i3 = EmailRegistrationActivity.REQUEST_NONE;
                AppUtils.checkNotNullParameter(this$0, "this$0");
                AppUtils.checkNotNullExpressionValue(success2, "it");
                // A true value does nothing here beyond confirming that sharedViewModel is set; an
                // unset model throws instead of returning.
                if (success2.booleanValue() && this$0.sharedViewModel == null) {
                    AppUtils.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
                return;
            case 2:
                Integer sessionState = (Integer) obj;
                int i4 = EmailRegistrationActivity.REQUEST_NONE;
                AppUtils.checkNotNullParameter(this$0, "this$0");
                ViewBindingBase viewBindingBase = this$0.binding;
                if (viewBindingBase != null) {
                    AppUtils.checkNotNullExpressionValue(sessionState, "it");
                    // A positive count shows the root view (VISIBLE, 0), and zero or a negative
                    // count removes it from layout (GONE, 8); e.g. 3 gives 0 and 0 gives 8.
                    int i5 = sessionState.intValue() > 0 ? 0 : 8;
                    viewBindingBase.rootView.setVisibility(i5);
                    return;
                }
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                Boolean success3 = (Boolean) obj;
                int i6 = EmailRegistrationActivity.REQUEST_NONE;
                AppUtils.checkNotNullParameter(this$0, "this$0");
                AppUtils.checkNotNullExpressionValue(success3, "it");
                if (success3.booleanValue()) {
                    SessionViewModel sessionViewModel2 = this$0.sharedViewModel;
                    if (sessionViewModel2 == null) {
                        AppUtils.throwUninitializedPropertyAccessException("sharedViewModel");
                        throw null;
                    }
                    // Result code 2 is set for context type "ctx_update" or "ctx_register"; any
                    // other context leaves the result unset, but once the value is true the
                    // activity finishes on every path.
                    if (AppUtils.areEqual(sessionViewModel2.getContextType(), "ctx_update")) {
                        this$0.setResult(2);
                    } else {
                        SessionViewModel sessionViewModel3 = this$0.sharedViewModel;
                        if (sessionViewModel3 == null) {
                            AppUtils.throwUninitializedPropertyAccessException("sharedViewModel");
                            throw null;
                        }
                        if (AppUtils.areEqual(sessionViewModel3.getContextType(), "ctx_register")) {
                            this$0.setResult(2);
                        }
                    }
                    this$0.finish();
                    return;
                }
                return;
            case 4:
                Boolean success4 = (Boolean) obj;
                int i7 = EmailRegistrationActivity.REQUEST_NONE;
                AppUtils.checkNotNullParameter(this$0, "this$0");
                AppUtils.checkNotNullExpressionValue(success4, "it");
                if (success4.booleanValue()) {
                    // Result -1 is RESULT_OK; the caller reads which follow-up to start from the
                    // "requested_action" extra, here "req_ginko_pay".
                    Intent data = new Intent();
                    data.putExtra("requested_action", "req_ginko_pay");
                    this$0.setResult(-1, data);
                    this$0.finish();
                    return;
                }
                return;
            case 5:
                Boolean success5 = (Boolean) obj;
                int i8 = EmailRegistrationActivity.REQUEST_NONE;
                AppUtils.checkNotNullParameter(this$0, "this$0");
                AppUtils.checkNotNullExpressionValue(success5, "it");
                if (success5.booleanValue()) {
                    // Same as case 4, but with "req_credit_card" as the requested action.
                    Intent data2 = new Intent();
                    data2.putExtra("requested_action", "req_credit_card");
                    this$0.setResult(-1, data2);
                    this$0.finish();
                    return;
                }
                return;
            case 6:
                // The event value is never read; the outcome depends only on stored settings.
                ActionEvent status = (ActionEvent) obj;
                int i9 = EmailRegistrationActivity.REQUEST_NONE;
                AppUtils.checkNotNullParameter(this$0, "this$0");
                UserPreferences userPreferences = UserPreferences.INSTANCE;
                // The first setting must be on, and then at least one of the other two; any other
                // combination shows the network error and leaves the activity open. For example,
                // first on and both others off gives the error.
                if (!UserPreferences.isSettingTrueDefaultOn("is_available_google_pay")) {
                    this$0.showNetworkError();
                    return;
                } else if (UserPreferences.isSettingTrueDefaultOn("is_available_google_pay_visa_provisioning") || UserPreferences.isSettingTrueDefaultOn("is_available_google_pay_id")) {
                    this$0.setResult(-1);
                    this$0.finish();
                    return;
                } else {
                    this$0.showNetworkError();
                    return;
                }
        }
    }
}
