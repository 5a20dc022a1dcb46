/*
 * Dispatches a click on one menu item to its action, chosen by a fixed index given at
 * construction. onClick switches on that index to open screens, open web pages or external apps,
 * or reset stored settings and flags, then show a short toast. invoke is the function-style entry
 * point: it casts its argument to a View, runs onClick and returns ActionEvent.INSTANCE whatever
 * the index. All actions work through the host MenuActivity passed in with the index.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.camera.core.impl.MultiCallback;

import com.tortazo.vpoint.R;

import io.realm.Realm;

import java.util.TimeZone;

public final class MenuClickListener extends FunctionBase implements SuspendFunction2 {

    public MenuClickListener(MenuActivity menuActivity, int i) {
        super(1);
        this.index = i;
        this.activity = menuActivity;
    }

    /**
     * Set once per instance; values 0 to 22 pick a specific action and any other value, including
     * negatives, falls to the default branch.
     */
    public final int index;

    /**
     * Host screen whose methods, launcher and viewModel the actions use.
     */
    public final MenuActivity activity;

    // Handles the click of the menu item selected by index
    public final void onClick(View view) {
        // Each case begins by rejecting a null view before doing anything else.
        final MenuActivity activity = this.activity;
        switch (index) {
            case 0:
                AppUtils.checkNotNullParameter(view, "");
                activity.startActivity(new Intent((Context) activity, (Class<?>) PrepaidActivity.class));
                return;

            case 1:
                AppUtils.checkNotNullParameter(view, "");
                // The URL comes from activity.getVpassUrl applied to a string resource, then is
                // opened through activity.openUrl; cases 1, 20, 21, 22 and the default follow this
                // same pattern with different resources.
                activity.openUrl(activity.getVpassUrl(R.string.vpass_vpoint_prepaid_settlement_url));
                return;

            case 2:
                AppUtils.checkNotNullParameter(view, "");
                TimeZone timeZone = DisplayUtils.JAPAN_TIME_ZONE;
                DisplayUtils.openExternalApp(activity, "");
                return;

            case 3:
                AppUtils.checkNotNullParameter(view, "");
                TimeZone timeZone2 = DisplayUtils.JAPAN_TIME_ZONE;
                DisplayUtils.openExternalApp(activity, "");
                return;

            case 4:
                AppUtils.checkNotNullParameter(view, "");
                String string = activity.getString(R.string.vpass_vpoint_exchange_promise_app_url);
                AppUtils.checkNotNullExpressionValue(string, "getString(R.string.vpass\u2026exchange_promise_app_url)");
                // Unlike openUrl, this sends the resource URL straight to an external browser with
                // no getVpassUrl step.
                activity.openExternalBrowser(string);
                return;

            case 5:
                AppUtils.checkNotNullParameter(view, "");
                TimeZone timeZone3 = DisplayUtils.JAPAN_TIME_ZONE;
                String string2 = activity.getString(R.string.menu_app_smbc_nikko);
                AppUtils.checkNotNullExpressionValue(string2, "getString(R.string.menu_app_smbc_nikko)");
                // The app to open is named by a string resource, checked for null before use.
                DisplayUtils.openExternalApp(activity, string2);
                return;

            case 6:
                AppUtils.checkNotNullParameter(view, "");
                String string3 = activity.getString(R.string.menu_vpoint_url);
                AppUtils.checkNotNullExpressionValue(string3, "getString(R.string.menu_vpoint_url)");
                activity.openExternalBrowser(string3);
                return;

            case 7:
                AppUtils.checkNotNullParameter(view, "");
                // Index 7 only checks the view and does nothing else.
                return;

            case 8:
                AppUtils.checkNotNullParameter(view, "");
                // viewModel is only checked here; if it is unset, throwUninitialized runs, and
                // throw null makes sure the branch cannot fall through even if that call returns.
                if (activity.viewModel == null) {
                    AppUtils.throwUninitialized("viewModel");
                    throw null;
                }
                UserPreferences userPreferences = UserPreferences.INSTANCE;
                // Both stored charge methods are turned off before the static charge state in
                // BaseViewModel is cleared, so no saved preference still names a method after the
                // reset.
                UserPreferences.saveCreditCardChargeMethod(false);
                UserPreferences.saveBankChargeMethod(false);
                BankAccount bankAccount = BaseViewModel.chargeConfig;
                SessionCleaner.install(null);
                // chargeConfig and pendingCharge are static, so clearing them affects every user
                // of BaseViewModel, not just this screen.
                BaseViewModel.chargeConfig = null;
                BaseViewModel.pendingCharge = null;
                Context context = view.getContext();
                AppUtils.checkNotNullExpressionValue(context, "view.context");
                AppUtils.showToast(context, "Unset charge method");
                return;

            case 9:
                AppUtils.checkNotNullParameter(view, "");
                if (activity.viewModel == null) {
                    AppUtils.throwUninitialized("viewModel");
                    throw null;
                }
                UserPreferences userPreferences2 = UserPreferences.INSTANCE;
                Realm realm = RealmProvider.getRealm();
                try {
                    // The delete runs inside a Realm transaction; if any step throws, the catch
                    // rethrows the same throwable and the finally closes the Realm with it.
                    realm.beginTransaction();
                    UserPreferences.deleteSetting(realm, "lastCreditCardChargeAt");
                    realm.commitTransaction();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        RealmUtils.closeFinally(realm, th);
                    }
                }
                // Reached only on success, so the Realm is closed exactly once on either path.
                RealmUtils.closeFinally(realm, null);
                Context context2 = view.getContext();
                AppUtils.checkNotNullExpressionValue(context2, "view.context");
                AppUtils.showToast(context2, "Unset charge last time");
                return;

            case 10:
                AppUtils.checkNotNullParameter(view, "");
                UserPreferences userPreferences3 = UserPreferences.INSTANCE;
                // When this setting check returns false the card info screen is not opened and a
                // network error is shown instead.
                if (!UserPreferences.isSettingTrueDefaultOn("is_available_prepaid_card_info")) {
                    activity.showNetworkError();
                    return;
                }
                // Launching through this registered launcher sends the passcode screen's result
                // back to the activity's callback for it.
                ActivityResultLauncher registerForActivityResult = activity.cardInfoLauncher;
                AppUtils.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026          }\n            }");
                Intent intent = new Intent(activity, PasscodeAuthActivity.class);
                // The extra tells the passcode screen which flow started it.
                intent.putExtra("from", "prepaid_card_info");
                registerForActivityResult.launch(intent);
                // Zero means the current screen plays no exit animation while the new one slides
                // up.
                activity.overridePendingTransition(R.anim.slide_up, 0);
                return;

            case 11:
                AppUtils.checkNotNullParameter(view, "");
                if (activity.viewModel == null) {
                    AppUtils.throwUninitialized("viewModel");
                    throw null;
                }
                UserPreferences userPreferences4 = UserPreferences.INSTANCE;
                // Writing false, not deleting the setting, marks the home tutorial as not yet
                // shown.
                UserPreferences.saveBooleanSetting("isHomeTutorialDisplayed", false);
                Context context3 = view.getContext();
                AppUtils.checkNotNullExpressionValue(context3, "view.context");
                AppUtils.showToast(context3, "Flag cleared");
                return;

            case 12:
                AppUtils.checkNotNullParameter(view, "");
                if (activity.viewModel == null) {
                    AppUtils.throwUninitialized("viewModel");
                    throw null;
                }
                UserPreferences userPreferences5 = UserPreferences.INSTANCE;
                // Resets the stored tutorial position to 0 so it starts from the first step.
                UserPreferences.saveIntSetting(0, "indexHomeTutorialDisplayed");
                Context context4 = view.getContext();
                AppUtils.checkNotNullExpressionValue(context4, "view.context");
                AppUtils.showToast(context4, "Index cleared");
                return;

            case 13:
                AppUtils.checkNotNullParameter(view, "");
                activity.restartApplication();
                return;

            case 14:
                AppUtils.checkNotNullParameter(view, "");
                if (activity.viewModel == null) {
                    AppUtils.throwUninitialized("viewModel");
                    throw null;
                }
                UserPreferences userPreferences6 = UserPreferences.INSTANCE;
                Realm realm2 = RealmProvider.getRealm();
                try {
                    realm2.beginTransaction();
                    // Same transaction and close pattern as index 9, removing a different stored
                    // setting.
                    UserPreferences.deleteSetting(realm2, "userGuideIsHidden");
                    realm2.commitTransaction();
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        RealmUtils.closeFinally(realm2, th2);
                    }
                }
                RealmUtils.closeFinally(realm2, null);
                Context context5 = view.getContext();
                AppUtils.checkNotNullExpressionValue(context5, "view.context");
                AppUtils.showToast(context5, "Home widget display setting cleared");
                return;

            case 15:
                AppUtils.checkNotNullParameter(view, "");
                if (activity.viewModel == null) {
                    AppUtils.throwUninitialized("viewModel");
                    throw null;
                }
                UserPreferences userPreferences7 = UserPreferences.INSTANCE;
                Realm realm3 = RealmProvider.getRealm();
                try {
                    realm3.beginTransaction();
                    // Same transaction and close pattern as index 9, removing a different stored
                    // setting.
                    UserPreferences.deleteSetting(realm3, "isSecuritySettingGuideShown");
                    realm3.commitTransaction();
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } finally {
                        RealmUtils.closeFinally(realm3, th3);
                    }
                }
                RealmUtils.closeFinally(realm3, null);
                Context context6 = view.getContext();
                AppUtils.checkNotNullExpressionValue(context6, "view.context");
                AppUtils.showToast(context6, "Security setting guide shown flag cleared");
                return;

            case 16:
                AppUtils.checkNotNullParameter(view, "");
                MenuViewModel prepaidViewModel = activity.viewModel;
                if (prepaidViewModel != null) {
                    // This is the one case that uses viewModel itself: it starts
                    // PrepaidUserAttributeLoader in the application's scope and returns at once
                    // without waiting for it.
                    AppUtils.launch(prepaidViewModel.application.getScope(), null, new PrepaidUserAttributeLoader(prepaidViewModel, null), 3);
                    return;
                } else {
                    AppUtils.throwUninitialized("viewModel");
                    throw null;
                }

            case 17:
                AppUtils.checkNotNullParameter(view, "");
                // Indexes 17 to 19 each open a submenu screen with a plain explicit intent.
                activity.startActivity(new Intent((Context) activity, (Class<?>) ChargeMenuActivity.class));
                return;

            case 18:
                AppUtils.checkNotNullParameter(view, "");
                activity.startActivity(new Intent((Context) activity, (Class<?>) VpointLinkageMenuActivity.class));
                return;

            case 19:
                AppUtils.checkNotNullParameter(view, "");
                activity.startActivity(new Intent((Context) activity, (Class<?>) SecurityMenuActivity.class));
                return;

            case 20:
                AppUtils.checkNotNullParameter(view, "");
                activity.openUrl(activity.getVpassUrl(R.string.vpass_vpoint_menu_app_about_url));
                return;

            case 21:
                AppUtils.checkNotNullParameter(view, "");
                activity.openUrl(activity.getVpassUrl(R.string.vpass_vpoint_menu_faq_url));
                return;

            case 22:
                AppUtils.checkNotNullParameter(view, "");
                activity.openUrl(activity.getVpassUrl(R.string.vpass_vpoint_app_kiyaku_url));
                return;

            default:
                AppUtils.checkNotNullParameter(view, "");
                // Any index not matched above, whether above 22 or negative, opens this page.
                activity.openUrl(activity.getVpassUrl(R.string.vpass_vpoint_app_privacy_url));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch does the same thing, so a new index needs a case in onClick only; the
        // default here already routes it. A non-View argument fails the cast with
        // ClassCastException before any action runs.
        switch (index) {
            case 0:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 1:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 2:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 3:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 4:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 5:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 6:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 7:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 8:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 9:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 10:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 11:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 12:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 13:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 14:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 15:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 16:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 17:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 18:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 19:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 20:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 21:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            case 22:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
            default:
                onClick((View) obj);
                return ActionEvent.INSTANCE;
        }
    }
}
