/*
 * Handles taps on a notification detail screen. Kind 0 only triggers the host's delayed action.
 * Any other kind reads the notification's click URL. For a URL using the app's own scheme, it maps
 * host, path and query to a deep-link type, a requested fragment index and string extras, then
 * starts a chosen activity with them. URLs outside that scheme take a separate launch path. A
 * slide transition follows either launch. Some charge links also make the shared view model
 * refresh home data first.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushItemResponse;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DeepLinkClickAction extends FunctionBase implements Transformer5 {

    public final NotificationDetailFragment fragment;
    /**
     * kind 0 runs only host.runDelayed() in handleClick; every other value runs the deep-link
     * navigation.
     */
    public final int kind;

    public DeepLinkClickAction(NotificationDetailFragment notificationDetailFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = notificationDetailFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ActionEvent instance = ActionEvent.instance;
        // Both branches forward the view to handleClick, which does the real kind dispatch, and
        // return the shared ActionEvent instance as the result.
        switch (this.kind) {
            case 0:
                handleClick((View) o);
                return instance;
            default:
                handleClick((View) o);
                return instance;
        }
    }

    public final void handleClick(View view) {
        switch (this.kind) {
            case 0:
                // The view is only null-checked here and is not otherwise used on this path.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                this.fragment.host.runDelayed();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                // If the notification item or its click URL is null, nothing happens, not even the
                // delayed host action further down.
                NotificationPushItemResponse notificationPushItemResponse = this.fragment.notificationItem;
                if (notificationPushItemResponse != null) {
                    String clickUrl = notificationPushItemResponse.getClickUrl();
                    if (clickUrl != null) {
                        NotificationDetailFragment notificationDetailFragment = this.fragment;
                        // A detached fragment has no activity. Then no launch or transition runs,
                        // but the https check at the end still applies.
                        Activity activity = notificationDetailFragment.getActivity();
                        if (activity != null) {
                            Uri parse = Uri.parse(clickUrl);
                            // Collects string extras parsed from the URL query. LinkedHashMap
                            // keeps insertion order when they are copied onto the intent.
                            LinkedHashMap linkedHashMap = new LinkedHashMap();
                            ChargeState chargeState = null;
                            // Defaults to 1, and most branches overwrite it. Only a campaign-host
                            // link with the campaign path keeps 1.
                            int requestedFragment = 1;
                            // Picks the target activity. Prepaid card issued with a non-empty
                            // passcode gives HomeActivity; card issued with an empty passcode
                            // gives BiometricPasscodeActivity; no card gives ActivityLauncher. The
                            // nested ternary builds 1 or 0 and compares it with 0 to express the
                            // passcode test.
                            Class cls = SettingsRepository.isPrepaidCardIssued() ? (SettingsRepository.getPasscode().length() > 0 ? 1 : 0) != 0 ? HomeActivity.class : BiometricPasscodeActivity.class : ActivityLauncher.class;
                            Intent intent = new Intent(notificationDetailFragment.requireContext(), cls);
                            // Stays null when no branch assigns it, for example a campaign host
                            // with another path, or a statements link that has a path. A null is
                            // still put as the FromDeepLink extra.
                            DeepLinkType deepLinkSource = null;
                            // A null parse result fails this test, as does any other scheme. Host,
                            // path and query are all compared against string resources.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(parse != null ? parse.getScheme() : null, notificationDetailFragment.getString(R.string.scheme_vpoint))) {
                                String host = parse.getHost();
                                if (kotlin.jvm.internal.Intrinsics.areEqual(host, notificationDetailFragment.getString(R.string.campaign_host))) {
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(parse.getPath(), notificationDetailFragment.getString(R.string.campaign_path))) {
                                        deepLinkSource = DeepLinkType.CAMPAIGN;
                                    } else {
                                        // A campaign host with any other path gets fragment 0 and
                                        // no deep-link type.
                                        requestedFragment = 0;
                                    }
                                } else if (kotlin.jvm.internal.Intrinsics.areEqual(host, notificationDetailFragment.getString(R.string.charge_host))) {
                                    String path = parse.getPath();
                                    // Every charge path starts at fragment 2, and the branches
                                    // below may lower it to 0 or raise it to 3.
                                    requestedFragment = 2;
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(path, notificationDetailFragment.getString(R.string.charge_credit_bank_path))) {
                                        // Throws if sharedViewModel was never assigned, even
                                        // though the resolver called next is static and does not
                                        // use it.
                                        if (notificationDetailFragment.sharedViewModel == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                                            throw null;
                                        }
                                        // The resolver decides where a credit charge link may
                                        // land. If its destination is CHARGE_CREDIT, its state is
                                        // kept and fragment 2 stands. For any other destination,
                                        // that destination becomes the deep-link type and the
                                        // fragment falls back to 0.
                                        ChargeState resolveChargeCreditDestination = PointLinkageViewModel.resolveChargeCreditDestination();
                                        DeepLinkType deepLinkSource2 = DeepLinkType.CHARGE_CREDIT;
                                        DeepLinkType deepLinkSource3 = (DeepLinkType) resolveChargeCreditDestination.destination;
                                        deepLinkSource = deepLinkSource3;
                                        if (deepLinkSource3 == deepLinkSource2) {
                                            chargeState = resolveChargeCreditDestination;
                                        } else {
                                            requestedFragment = 0;
                                        }
                                        // Home data is refreshed only when the destination matched
                                        // and the state's enabled flag is true. enabled is cast to
                                        // Boolean and unboxed, so a null there would throw.
                                        if (chargeState != null && ((Boolean) chargeState.enabled).booleanValue()) {
                                            SharedViewModel sharedViewModel = notificationDetailFragment.sharedViewModel;
                                            if (sharedViewModel == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                                                throw null;
                                            }
                                            sharedViewModel.refreshHomeData();
                                        }
                                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, notificationDetailFragment.getString(R.string.charge_point_path))) {
                                        if (notificationDetailFragment.sharedViewModel == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                                            throw null;
                                        }
                                        // Same rules as the credit path, using the point resolver
                                        // and CHARGE_POINT.
                                        ChargeState resolveChargePointDestination = PointLinkageViewModel.resolveChargePointDestination();
                                        DeepLinkType deepLinkSource4 = DeepLinkType.CHARGE_POINT;
                                        DeepLinkType deepLinkSource5 = (DeepLinkType) resolveChargePointDestination.destination;
                                        deepLinkSource = deepLinkSource5;
                                        if (deepLinkSource5 == deepLinkSource4) {
                                            chargeState = resolveChargePointDestination;
                                        } else {
                                            requestedFragment = 0;
                                        }
                                        if (chargeState != null && ((Boolean) chargeState.enabled).booleanValue()) {
                                            SharedViewModel sharedViewModel2 = notificationDetailFragment.sharedViewModel;
                                            if (sharedViewModel2 == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                                                throw null;
                                            }
                                            sharedViewModel2.refreshHomeData();
                                        }
                                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, notificationDetailFragment.getString(R.string.charge_gift_path))) {
                                        // Gift links need canGiftCodeCharge() to open fragment 3;
                                        // otherwise they fall back to HOME with fragment 0.
                                        if (SettingsRepository.canGiftCodeCharge()) {
                                            deepLinkSource = DeepLinkType.CHARGE_GIFT;
                                            requestedFragment = 3;
                                        } else {
                                            deepLinkSource = DeepLinkType.HOME;
                                            requestedFragment = 0;
                                        }
                                    } else {
                                        // An unknown charge path gets fragment 0, and the
                                        // deep-link type stays null.
                                        requestedFragment = 0;
                                    }
                                    // Only charge-host links carry this extra, and its value is
                                    // always 0.
                                    intent.putExtra("requested_charge_fragment_area", 0);
                                } else {
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(host, notificationDetailFragment.getString(R.string.prepaid_statements_host))) {
                                        String path2 = parse.getPath();
                                        // PREPAID_STATEMENTS is set only for an empty or missing
                                        // path. With any path the type stays null, but the query
                                        // is still read.
                                        boolean isPathEmpty = path2 == null || path2.length() == 0;
                                        if (isPathEmpty) {
                                            deepLinkSource = DeepLinkType.PREPAID_STATEMENTS;
                                        }
                                        String query = parse.getQuery();
                                        if (query != null) {
                                            // The query is split on & and only the first piece is
                                            // split on =. Example: month=5&page=2 gives key month
                                            // and value 5, so a month extra of 5 is added.
                                            // page=2&month=5 gives key page, so nothing is added.
                                            List<String> split = StringUtils.split(StringUtils.split(query, new String[]{"&"}).get(0), new String[]{"="});
                                            String key = split.get(0);
                                            // A first pair with no = has no value and adds no
                                            // extra.
                                            String value = split.size() > 1 ? split.get(1) : null;
                                            if (value != null && kotlin.jvm.internal.Intrinsics.areEqual(key, "month")) {
                                                linkedHashMap.put("month", value);
                                            }
                                        }
                                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(host, notificationDetailFragment.getString(R.string.home_host))) {
                                        String path3 = parse.getPath();
                                        boolean isPathEmpty = path3 == null || path3.length() == 0;
                                        if (isPathEmpty) {
                                            deepLinkSource = DeepLinkType.HOME;
                                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(parse.getPath(), notificationDetailFragment.getString(R.string.home_balance_path))) {
                                            // Here the whole query is split on =, with no &
                                            // separation. Only key force with a value of exactly
                                            // true sets the force extra and HOME; any other query
                                            // leaves the type null.
                                            String query2 = parse.getQuery();
                                            if (query2 != null) {
                                                List<String> split2 = StringUtils.split(query2, new String[]{"="});
                                                String key = split2.get(0);
                                                String value = split2.size() > 1 ? split2.get(1) : null;
                                                if (kotlin.jvm.internal.Intrinsics.areEqual(key, "force") && kotlin.jvm.internal.Intrinsics.areEqual(value, "true")) {
                                                    linkedHashMap.put("force", "true");
                                                    deepLinkSource = DeepLinkType.HOME;
                                                }
                                            }
                                        }
                                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(host, notificationDetailFragment.getString(R.string.menu_host))) {
                                        String path4 = parse.getPath();
                                        // The charge-setting path maps to MENU_CHARGE_METHOD, the
                                        // security path to MENU_SECURITY, and any other or missing
                                        // path to MENU.
                                        boolean areEqual = kotlin.jvm.internal.Intrinsics.areEqual(path4, notificationDetailFragment.getString(R.string.menu_charge_setting_path));
                                        DeepLinkType deepLinkSource6 = DeepLinkType.MENU_CHARGE_METHOD;
                                        if (!areEqual) {
                                            if (kotlin.jvm.internal.Intrinsics.areEqual(path4, notificationDetailFragment.getString(R.string.menu_security_setting_path))) {
                                                deepLinkSource = DeepLinkType.MENU_SECURITY;
                                            } else {
                                                deepLinkSource = DeepLinkType.MENU;
                                            }
                                        } else {
                                            deepLinkSource = deepLinkSource6;
                                        }
                                    } else {
                                        // Any other host under the app scheme becomes DEFAULT.
                                        deepLinkSource = DeepLinkType.DEFAULT;
                                    }
                                    // Every host other than the campaign and charge hosts lands on
                                    // fragment 0.
                                    requestedFragment = 0;
                                }
                                // Extras go on in this order: the deep-link type (possibly null),
                                // the parsed query extras, then the fragment index.
                                intent.putExtra("FromDeepLink", (Serializable) deepLinkSource);
                                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                                    intent.putExtra((String) entry.getKey(), (String) entry.getValue());
                                }
                                intent.putExtra("requested_fragment", requestedFragment);
                                intent.addFlags(67108864);
                                notificationDetailFragment.startActivity(intent);
                            } else {
                                if (parse != null && !kotlin.jvm.internal.Intrinsics.areEqual(parse.getHost(), notificationDetailFragment.getString(R.string.scheme_vpoint))) {
                                    BaseFragment.openUrl(notificationDetailFragment, clickUrl);
                                } else {
                                    notificationDetailFragment.startActivity(new Intent(activity, cls));
                                }
                            }
                            // The slide transition applies after whichever launch ran above.
                            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                        if (!StringUtils.startsWith(clickUrl, "https://", false)) {
                            this.fragment.host.runDelayed();
                            view.setEnabled(false);
                        }
                    }
                }
                return;
        }
    }
}
