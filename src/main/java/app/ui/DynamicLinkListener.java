/*
 * Resolves a pending dynamic link for DynamicLinkActivity and routes the user. On success it logs
 * a tap_dynamic_links event with the link's source code and the account's registration status. It
 * then opens HomeActivity with the link only for a registered user who needs no SMS authentication
 * and whose query code is real; every other case goes to navigateToSplashIfTop. On failure the
 * activity is finished.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.TimeZone;

public final class DynamicLinkListener implements OnSuccessListener, OnFailureListener {
    /**
     * The screen that every outcome acts on, either by navigating or by finishing.
     */
    public final DynamicLinkActivity activity;

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        PendingDynamicLinkData data = (PendingDynamicLinkData) obj;
        int i = 0; // DynamicLinkActivity class-init read (R8 $r8$clinit), no value
        DynamicLinkActivity activity = this.activity;
        AppIntrinsics.checkNotNullParameter(activity, "this$0");
        // With no pending link, nothing is logged and the user goes to the splash route.
        if (data == null) {
            activity.navigateToSplashIfTop();
            return;
        }
        TimeZone timeZone = AppUtilsKt.JAPAN_TIME_ZONE;
        String queryCode = AppUtilsKt.getQueryCode(String.valueOf(data.getLink()));
        Bundle bundle = new Bundle();
        // A query code equal to the text "null" is logged as source "other"; any other code is
        // logged unchanged.
        bundle.putString("source", AppIntrinsics.isEqualString(queryCode, "null") ? "other" : queryCode);
        UserPreferences preferences = UserPreferences.INSTANCE;
        // Registered means a prepaid card is issued and a non-empty passcode is stored. Both
        // branches log the same event name and differ only in account_registration.
        if (UserPreferences.isPrepaidCardIssued() && UserPreferences.getPasscode().length() != 0) {
            bundle.putString("account_registration", "registered");
            AppUtilsKt.logEvent("tap_dynamic_links", bundle);
            if (UserPreferences.isSettingTrue("isNeedSmsAuth")) {
                activity.navigateToSplashIfTop();
            } else if (AppIntrinsics.isEqualString(queryCode, "null")) {
                activity.navigateToSplashIfTop();
            } else {
                // The full link text travels as FromDynamicLinks, and this activity finishes after
                // launching home.
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.putExtra("FromDynamicLinks", String.valueOf(data.getLink()));
                intent.addFlags(67108864);
                activity.startActivity(intent);
                activity.finish();
            }
        } else {
            bundle.putString("account_registration", "unregistered");
            AppUtilsKt.logEvent("tap_dynamic_links", bundle);
            activity.navigateToSplashIfTop();
        }
    }

    public DynamicLinkListener(DynamicLinkActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception it) {
        int i = 0; // DynamicLinkActivity class-init read (R8 $r8$clinit), no value
        Activity activity = this.activity;
        AppIntrinsics.checkNotNullParameter(activity, "this$0");
        AppIntrinsics.checkNotNullParameter(it, "it");
        // Failure ends the activity with no logging or navigation.
        activity.finish();
    }
}
