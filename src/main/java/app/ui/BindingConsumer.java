/*
 * Routes LiveData updates to UserInfoMenuActivity, with the kind chosen at construction deciding
 * how each value is cast and applied. Kind 0 takes a PrepaidUserAttributeResponse and hands its
 * kanji name, kana name, phone number and first mail address to bindUserInfo. Any other kind
 * treats the value as an Integer count and toggles the divider on the activity's binding.
 */
package app.ui;

import com.tortazo.vpoint.service.data.remote.app.response.PrepaidUserAttributeResponse;
import androidx.lifecycle.Observer;

public final class BindingConsumer implements Observer {
    /**
     * Selects the branch in onChanged: 0 for user attributes, any other value for a count.
     */
    public final int kind;
    public final UserInfoMenuActivity activity;

    public BindingConsumer(UserInfoMenuActivity userInfoMenuActivity, int kind) {
        this.kind = kind;
        this.activity = userInfoMenuActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        UserInfoMenuActivity userInfoMenuActivity = this.activity;
        switch (kind) {
            case 0:
                PrepaidUserAttributeResponse prepaidUserAttributeResponse = (PrepaidUserAttributeResponse) obj;
                int defaultValue = UserInfoMenuActivity.DEFAULT_VALUE;
                AppUtils.checkNotNullParameter(userInfoMenuActivity, "this$0");
                userInfoMenuActivity.bindUserInfo(prepaidUserAttributeResponse.getName_kanji(), prepaidUserAttributeResponse.getName_kana(), prepaidUserAttributeResponse.getTel_phone_num(), prepaidUserAttributeResponse.getMail_address_1());
                return;
            default:
                Integer num = (Integer) obj;
                int defaultValue2 = UserInfoMenuActivity.DEFAULT_VALUE;
                AppUtils.checkNotNullParameter(userInfoMenuActivity, "this$0");
                PhoneUpdateDetailBinding phoneUpdateDetailBinding = userInfoMenuActivity.binding;
                if (phoneUpdateDetailBinding != null) {
                    AppUtils.checkNotNullExpressionValue(num, "it");
                    // 0 is VISIBLE and 8 is GONE, so a count of 3 shows the divider and a count of
                    // 0 hides it.
                    phoneUpdateDetailBinding.divider.setVisibility(num.intValue() > 0 ? 0 : 8);
                    return;
                } else {
                    // Reached only when the activity's binding has not been assigned; the helper
                    // raises an exception naming the property.
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
