/*
 * Click action that runs in one of two modes, bound to an activity and called as a one-argument
 * function with the clicked view. Both modes copy the stored card number to the clipboard and show
 * a long toast. Modes other than 0 also log a charge_vpoint event with charge_method nikko before
 * copying, then open a URL read from resources. The activity is used for the clipboard, the toast
 * text and the URL opening.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.tortazo.vpoint.R;

import java.util.TimeZone;

public final class VpointExchangeClick extends FunctionBase implements Transformer5 {

    public final BaseActivity activity;
    /**
     * 0 only copies the number; any other value also logs the event and opens the URL.
     */
    public final int mode;

    public VpointExchangeClick(BaseActivity appActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = appActivity;
    }

    @Override
    public final Object invoke(Object view) {
        Unit unitValue = Unit.INSTANCE;
        // Both branches do the same thing, because onExchangeClicked reads the mode itself.
        switch (mode) {
            case 0:
                onExchangeClicked((View) view);
                // Unit is returned so callers get a plain function result.
                return unitValue;
            default:
                onExchangeClicked((View) view);
                return unitValue;
        }
    }

    public final void onExchangeClicked(View view) {
        int currentMode = mode;
        BaseActivity appActivity = activity;
        switch (currentMode) {
            case 0:
                // The view must not be null, but it is not used beyond this check.
                Intrinsics.checkNotNullParameter(view, "it");
                TimeZone timeZone = AppUtilsKt.JAPAN_TIME_ZONE;
                SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
                AppUtilsKt.copyToClipboard(appActivity, SettingsRepository.getVpointCardNumber());
                Toast.makeText(appActivity, appActivity.getString(R.string.vpoint_exchange_message_7), Toast.LENGTH_LONG).show();
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                Bundle bundle = new Bundle();
                bundle.putString("charge_method", "nikko");
                TimeZone timeZone2 = AppUtilsKt.JAPAN_TIME_ZONE;
                // The event is logged before copying and opening, so it is recorded even if a
                // later step fails.
                AppUtilsKt.logEvent("charge_vpoint", bundle);
                SettingsRepository settingsRepository2 = SettingsRepository.INSTANCE;
                AppUtilsKt.copyToClipboard(appActivity, SettingsRepository.getVpointCardNumber());
                Toast.makeText(appActivity, appActivity.getString(R.string.vpoint_exchange_message_7), Toast.LENGTH_LONG).show();
                String string = appActivity.getString(R.string.vpass_vpoint_exchange_nikko_app_url);
                // Throws if the resource lookup returned null, so openUrl is never given null.
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.vpass…t_exchange_nikko_app_url)");
                // Opened after the toast, so the copied number is already on the clipboard when
                // the target page loads.
                appActivity.openUrl(string);
                break;
        }
    }
}
