/*
 * One-argument function used as a view click handler: invoke casts its argument to View, runs
 * onClick and returns Unit. Both variants check that the view is non-null, copy the stored copy
 * text to the clipboard and show a long toast. Variant 0 stops there, while every other variant
 * first logs a charge_vpoint event with charge_method set to promise and afterwards opens the URL
 * taken from a string resource.
 */
package app.ui;

import kotlin.Unit;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.tortazo.vpoint.R;

import java.util.TimeZone;

/**
 * Copies the exchange text on click; the second variant also logs the event and opens the
 * promise app URL.
 */
public final class VpointChargeClickListener extends FunctionBase implements Transformer5 {

    public final BaseActivity activity;

    public final int variant;

    public VpointChargeClickListener(BaseActivity activity, int variant) {
        // Arity 1, matching the single argument that invoke accepts.
        super(1);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                // Both branches do the same thing; the real split on variant happens inside
                // onClick.
                onClick((View) obj);
                return Unit.INSTANCE;
            default:
                onClick((View) obj);
                return Unit.INSTANCE;
        }
    }

    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                NullChecks.checkParameter(view, "it");
                TimeZone zone = AppUtilsKt.JAPAN_TIME_ZONE;
                SettingsRepository settings = SettingsRepository.INSTANCE;
                AppUtilsKt.copyToClipboard(activity, SettingsRepository.getCopyText());
                Toast.makeText(activity, activity.getString(R.string.vpoint_exchange_message_7), Toast.LENGTH_LONG).show();
                return;
            }
            default: {
                NullChecks.checkParameter(view, "it");
                Bundle bundle2 = new Bundle();
                bundle2.putString("charge_method", "promise");
                TimeZone zone = AppUtilsKt.JAPAN_TIME_ZONE;
                AppUtilsKt.logEvent("charge_vpoint", bundle2);

                SettingsRepository settings = SettingsRepository.INSTANCE;
                AppUtilsKt.copyToClipboard(activity, SettingsRepository.getCopyText());
                Toast.makeText(activity, activity.getString(R.string.vpoint_exchange_message_7), Toast.LENGTH_LONG).show();
                String string = activity.getString(R.string.vpass_vpoint_exchange_promise_app_url);
                // Fails if the resource lookup yields null, so openUrl below always receives a
                // non-null string.
                NullChecks.checkValue(string, "getString(R.string.vpass\u2026exchange_promise_app_url)");
                activity.openUrl(string);
                return;
            }
        }
    }
}
