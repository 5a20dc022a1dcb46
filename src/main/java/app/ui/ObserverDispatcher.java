/*
 * Observes values for an SMS authentication activity; the kind passed in selects one of seven
 * behaviours. Kind 0 moves the pager to an Integer page index. Kinds 3 to 5 each show or hide the
 * same badge from a count. Kind 2 opens the stored auth token as a URL, and any other kind shows
 * an alert. Kind 1 is the exit path after a successful check. It routes to home, passcode setup,
 * registration or a launcher activity, based on stored preferences and view-model state. It then
 * clears the need-SMS-auth flag and finishes the activity. Every case that reads the binding or a
 * view model throws while that field is null.
 */
package app.ui;

import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.tortazo.vpoint.service.data.remote.app.response.CountryListResponse;

import java.util.ArrayList;
import androidx.lifecycle.Observer;

public final class ObserverDispatcher implements Observer {
    /**
     * Selects the case in onChanged: 0 to 5 each have their own case, and any other value takes
     * the alert case.
     */
    public final int kind;
    public final SmsAuthActivity activity;

    public ObserverDispatcher(SmsAuthActivity settingsActivity, int i) {
        this.kind = i;
        this.activity = settingsActivity;
    }

    @Override // app.ui.Observer
    public final void onChanged(Object obj) {
        // Stays null, so when no country response exists the intent gets a null list extra.
        ArrayList arrayList = null;
        switch (this.kind) {
            case 0:
                Integer screen = (Integer) obj;
                int i = SmsAuthActivity.REQUEST_CODE;
                RuntimeChecks.checkNotNullParameter(this.activity, "this$0");
                SmsAuthBinding smsAuthBinding = this.activity.binding;
                if (smsAuthBinding != null) {
                    RuntimeChecks.checkNotNullExpressionValue(screen, "screen");
                    int intValue = screen.intValue();
                    TouchBase touch = smsAuthBinding.touchView;
                    touch.setCurrentItem(intValue, true);
                    return;
                } else {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                Boolean it = (Boolean) obj;
                int i2 = SmsAuthActivity.REQUEST_CODE;
                RuntimeChecks.checkNotNullParameter(this.activity, "this$0");
                RuntimeChecks.checkNotNullExpressionValue(it, "it");
                // A false value does nothing; only true starts the routing below.
                if (it.booleanValue()) {
                    SmsAuthViewModel smsAuthViewModel = this.activity.sharedViewModel;
                    if (smsAuthViewModel == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("sharedViewModel");
                        throw null;
                    }
                    // The Adjust tracking event is sent only when the auth context equals
                    // transition.
                    if (RuntimeChecks.areEqual(smsAuthViewModel.getSmsAuthContext(), "transition")) {
                        Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"));
                    }
                    UserPreferences userPreferences = UserPreferences.INSTANCE;
                    // With an issued prepaid card the user goes home if a passcode exists,
                    // otherwise to BiometricPasscodeActivity. Without a card the user goes to
                    // registration or the launcher activity.
                    if (UserPreferences.isPrepaidCardIssued()) {
                        // A stored passcode of length zero counts as no passcode.
                        if (UserPreferences.getPasscode().length() != 0) {
                            Intent intent = new Intent(this.activity, HomeActivity.class);
                            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing home
                            // activity is brought forward and the activities above it are closed.
                            intent.addFlags(67108864);
                            SmsAuthViewModel smsAuthViewModel2 = this.activity.sharedViewModel;
                            if (smsAuthViewModel2 == null) {
                                RuntimeChecks.throwUninitializedPropertyAccessException("sharedViewModel");
                                throw null;
                            }
                            // The requested_fragment extra with value 0 is added only when
                            // smsAuthSent is set.
                            if (smsAuthViewModel2.smsAuthSent) {
                                intent.putExtra("requested_fragment", 0);
                            }
                            this.activity.startActivity(intent);
                        } else {
                            this.activity.startActivity(new Intent(this.activity, BiometricPasscodeActivity.class));
                        }
                    } else {
                        SmsAuthViewModel smsAuthViewModel3 = this.activity.sharedViewModel;
                        if (smsAuthViewModel3 == null) {
                            RuntimeChecks.throwUninitializedPropertyAccessException("sharedViewModel");
                            throw null;
                        }
                        // The first context selects RegistrationActivity; any other context
                        // selects ActivityLauncher. Only the registration path gets the extras
                        // below.
                        Class targetClass = RuntimeChecks.areEqual(smsAuthViewModel3.getSmsAuthContext(), "first") ? RegistrationActivity.class : ActivityLauncher.class;
                        Intent intent2 = new Intent(this.activity, targetClass);
                        if (RuntimeChecks.areEqual(targetClass, RegistrationActivity.class)) {
                            StateViewModel stateViewModel = this.activity.smsViewModel;
                            if (stateViewModel == null) {
                                RuntimeChecks.throwUninitializedPropertyAccessException("smsViewModel");
                                throw null;
                            }
                            // Uses the value messageState currently holds; if it holds none, the
                            // countryList extra is null.
                            CountryListResponse countryListResponse = (CountryListResponse) stateViewModel.messageState.getValue();
                            intent2.putParcelableArrayListExtra("countryList", countryListResponse != null ? countryListResponse.getCountryList() : arrayList);
                            // The from extra is start when isSettingTrueDefaultOn reports true for
                            // isAccountContinueToRegister; otherwise it is
                            // prepaid_already_registered.
                            intent2.putExtra("from", UserPreferences.isSettingTrueDefaultOn("isAccountContinueToRegister") ? "start" : "prepaid_already_registered");
                        }
                        this.activity.startActivity(intent2);
                    }
                    // Reached on every routing branch after the next activity starts, so the flag
                    // is cleared whichever screen comes next, and then this activity is closed.
                    UserPreferences.saveBooleanSetting("isNeedSmsAuth", false);
                    this.activity.finish();
                    return;
                }
                return;
            case 2:
                Boolean it2 = (Boolean) obj;
                int i3 = SmsAuthActivity.REQUEST_CODE;
                RuntimeChecks.checkNotNullParameter(this.activity, "this$0");
                RuntimeChecks.checkNotNullExpressionValue(it2, "it");
                if (it2.booleanValue()) {
                    SmsAuthViewModel smsAuthViewModel4 = this.activity.sharedViewModel;
                    if (smsAuthViewModel4 == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("sharedViewModel");
                        throw null;
                    }
                    String authToken = smsAuthViewModel4.authToken;
                    // A true value with no stored token does nothing.
                    if (authToken != null) {
                        this.activity.openUrl(authToken);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Integer count = (Integer) obj;
                int i4 = SmsAuthActivity.REQUEST_CODE;
                RuntimeChecks.checkNotNullParameter(this.activity, "this$0");
                SmsAuthBinding smsAuthBinding5 = this.activity.binding;
                if (smsAuthBinding5 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RuntimeChecks.checkNotNullExpressionValue(count, "it");
                // 0 is VISIBLE and 8 is GONE. For example, a count of 2 shows the badge, while 0
                // or a negative count removes it from the layout.
                smsAuthBinding5.badgeView.setVisibility(count.intValue() > 0 ? 0 : 8);
                return;
            case 4:
                Integer count2 = (Integer) obj;
                int i5 = SmsAuthActivity.REQUEST_CODE;
                RuntimeChecks.checkNotNullParameter(this.activity, "this$0");
                SmsAuthBinding smsAuthBinding9 = this.activity.binding;
                if (smsAuthBinding9 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RuntimeChecks.checkNotNullExpressionValue(count2, "it");
                // Same as kind 3; kinds 3, 4 and 5 all drive the one badge view.
                smsAuthBinding9.badgeView.setVisibility(count2.intValue() > 0 ? 0 : 8);
                return;
            case 5:
                Integer count3 = (Integer) obj;
                int i6 = SmsAuthActivity.REQUEST_CODE;
                RuntimeChecks.checkNotNullParameter(this.activity, "this$0");
                SmsAuthBinding smsAuthBinding13 = this.activity.binding;
                if (smsAuthBinding13 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RuntimeChecks.checkNotNullExpressionValue(count3, "it");
                smsAuthBinding13.badgeView.setVisibility(count3.intValue() > 0 ? 0 : 8);
                return;
            default:
                Boolean it3 = (Boolean) obj;
                int i7 = SmsAuthActivity.REQUEST_CODE;
                RuntimeChecks.checkNotNullParameter(this.activity, "this$0");
                RuntimeChecks.checkNotNullExpressionValue(it3, "it");
                // Only true shows the alert, with action code 23 passed to ViewActionLambda; false
                // is ignored.
                if (it3.booleanValue()) {
                    this.activity.showAlert(new ViewActionLambda(this.activity, 23));
                    return;
                }
                return;
        }
    }
}
