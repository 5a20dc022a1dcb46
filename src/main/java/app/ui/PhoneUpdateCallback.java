/*
 * Handles activity results for UserInfoMenuActivity, and the case id given at construction picks
 * the branch. The branches refresh prepaid user attributes, show an updated phone number, start
 * email registration, open the phone-number update screen, or show the account-delete agreement
 * dialog. Each branch reads owner state such as viewModel, binding or phoneChangeLauncher. Where
 * the shown code checks those fields, a null one is reported as an uninitialized property.
 */
package app.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.tortazo.vpoint.R;
import androidx.activity.result.ActivityResult;

public final class PhoneUpdateCallback implements ResultCallback4 {
    public final int caseId;
    public final UserInfoMenuActivity owner;

    public PhoneUpdateCallback(UserInfoMenuActivity owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object obj) {
        String str;
        switch (this.caseId) {
            // Only result code 2 triggers any work here; every other code is ignored.
            case 0:
                ActivityResult it = (ActivityResult) obj;
                int i = UserInfoMenuActivity.DEFAULT_VALUE;
                RuntimeChecks.checkNotNullParameter(this.owner, "");
                if (it.getResultCode() == 2) {
                    SessionViewModel2 sessionViewModel2 = this.owner.viewModel;
                    if (sessionViewModel2 != null) {
                        // The refresh runs as a coroutine on the application's scope rather than
                        // the activity's, so it is not tied to this screen.
                        AppUtils.launch(sessionViewModel2.application.getScope(), null, new PrepaidUserAttributeCoroutine(sessionViewModel2, null), 3);
                        return;
                    } else {
                        RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return;
            case 1:
                ActivityResult result = (ActivityResult) obj;
                int value = UserInfoMenuActivity.DEFAULT_VALUE;
                RuntimeChecks.checkNotNullParameter(this.owner, "");
                if (result.getResultCode() == 2) {
                    Intent intent = result.getData();
                    // A missing intent or a missing newPhoneNumber extra both fall back to an
                    // empty string, which has no 13 characters and so is shown unmasked as empty
                    // text.
                    if (intent == null || (str = intent.getStringExtra("newPhoneNumber")) == null) {
                        str = "";
                    }
                    PhoneUpdateDetailBinding phoneUpdateDetailBinding = this.owner.binding;
                    if (phoneUpdateDetailBinding != null) {
                        String str2 = str;
                        // Only a number of exactly 13 characters is masked. Any other length is
                        // shown as received.
                        if (str2.length() == 13) {
                            Object[] objArr = new Object[1];
                            int length = str2.length();
                            int i3 = 3;
                            if (i3 > length) {
                                i3 = length;
                            }
                            // Keeps the last three characters, or fewer if the text were shorter.
                            // A 13-character number ending in 678 is shown as the masked format
                            // string filled with 678.
                            String substring = str2.substring(length - i3);
                            RuntimeChecks.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                            objArr[0] = substring;
                            str2 = this.owner.getString(R.string.phone_update_phone_number_mask, objArr);
                        }
                        phoneUpdateDetailBinding.resendText.setText(str2);
                        return;
                    }
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 2:
                ActivityResult result2 = (ActivityResult) obj;
                RuntimeChecks.checkNotNullParameter(this.owner, "");
                int i4 = result2.getResultCode();
                // -1 is Activity.RESULT_OK. Code 3 is accepted as well, and any other result does
                // nothing.
                if (i4 == -1 || i4 == 3) {
                    UserInfoMenuActivity.startEmailRegistration(this.owner, true);
                    return;
                }
                return;
            // This branch only opens the update screen. It goes through phoneChangeLauncher, whose
            // own callback receives that screen's result.
            case 3:
                ActivityResult result3 = (ActivityResult) obj;
                RuntimeChecks.checkNotNullParameter(this.owner, "");
                int i5 = result3.getResultCode();
                if (i5 == -1 || i5 == 3) {
                    int i6 = UserInfoMenuActivity.DEFAULT_VALUE;
                    Intent intent2 = new Intent(this.owner, PhoneNumberUpdateActivity.class);
                    UserInfoMenuActivity userInfoMenuActivity = this.owner;
                    androidx.activity.result.ActivityResultLauncher registerForActivityResult = userInfoMenuActivity.phoneChangeLauncher;
                    RuntimeChecks.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026}\n            }\n        }");
                    registerForActivityResult.launch(intent2);
                    return;
                }
                return;
            // Case ids 4 and above all land here, and show the delete-agreement dialog tagged with
            // the fragment's simple class name.
            default:
                ActivityResult result4 = (ActivityResult) obj;
                RuntimeChecks.checkNotNullParameter(this.owner, "");
                int i7 = result4.getResultCode();
                if (i7 == -1 || i7 == 3) {
                    AccountDeleteAgreeFragment accountDeleteAgreeFragment = new AccountDeleteAgreeFragment();
                    UserInfoMenuActivity userInfoMenuActivity2 = this.owner;
                    FragmentManager supportFragmentManager = userInfoMenuActivity2.getSupportFragmentManager();
                    RuntimeChecks.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    accountDeleteAgreeFragment.show(supportFragmentManager, AccountDeleteAgreeFragment.class.getSimpleName());
                    return;
                }
                return;
        }
    }
}
