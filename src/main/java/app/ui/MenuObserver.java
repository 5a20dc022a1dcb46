package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.tortazo.vpoint.service.data.remote.app.response.PrepaidUserAttributeResponse;

/**
 * Observer of the menu screen's view-model streams; kind picks the stream: 0 the prepaid user
 * attributes (opens the user info menu with them), 1 the loading counter (progress overlay),
 * 2 the card-info page (the ChargeState PrepaidCardInfoUrlLoader sets, its URL opened in a custom
 * tab), 3 the all-prepaid flag (invest row).
 */
public final class MenuObserver implements Observer<Object> {
    public final MenuActivity activity;
    public final int kind;

    public MenuObserver(MenuActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        MenuActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                PrepaidUserAttributeResponse user = (PrepaidUserAttributeResponse) value;
                if (user == null) {
                    return;
                }
                Intent intent = new Intent(activity, UserInfoMenuActivity.class);
                intent.putExtra("name_kanji", user.getName_kanji());
                intent.putExtra("name_kana", user.getName_kana());
                intent.putExtra("tel_phone_num", user.getTel_phone_num());
                intent.putExtra("mail_address_1", user.getMail_address_1());
                activity.startActivity(intent);
                return;
            }
            case 1: {
                AmountInputDialogBinding binding = activity.binding;
                if (binding == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int count = value == null ? 0 : ((Integer) value).intValue();
                binding.progressbarHolder.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                return;
            }
            case 2: {
                if (value != null) {
                    activity.openUrl((String) ((ChargeState) value).destination);
                }
                return;
            }
            default:
                activity.updateAcmeInvestVisibility();
        }
    }
}
