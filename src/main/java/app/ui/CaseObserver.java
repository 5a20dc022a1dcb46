/*
 * Routes each change notification for the home screen to one handler, chosen by caseIndex, which
 * is fixed when the observer is built; each handler reads and changes state held on the owning
 * HomeFragment, such as its view binding, view models, banner lists, auto-scroll timer and bottom
 * sheet behaviour. onChanged casts the incoming value to the type its branch expects, so an
 * instance must only be attached to a source that emits that type, or a ClassCastException
 * follows. Most branches guard each use of owner.binding, owner.viewModel or
 * owner.bottomSheetBehavior and throw if that field has not been assigned yet, so these observers
 * must only fire after those fields are set. Indices 0 to 28 have their own branches. Any other
 * index, negative ones included, runs the default branch, which resets and settles the bottom
 * sheet.
 */
package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushListResponse;
import com.tortazo.vpoint.service.data.remote.app.response.PromoteBannerItemResponse;
import com.tortazo.vpoint.service.data.remote.app.response.VtBarcodeUrlResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Observer callback for {@link HomeFragment}; {@code caseIndex} selects which handler runs.
 */
public final class CaseObserver implements ResultCallback6 {

    /**
     * Picks the branch of onChanged. Values 0 through 28 each have a dedicated case, and every
     * other value runs the default branch, which casts its input to Unit.
     */
    public final int caseIndex;
    /**
     * Fragment whose fields, views and view models every branch reads and writes. It is held for
     * as long as this callback object lives.
     */
    public final HomeFragment owner;

    /**
     * Stores both values without checking them. A null owner is only caught later, by the
     * checkNotNullParameter call at the top of every branch.
     */
    public CaseObserver(HomeFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }
    /**
     * Casts obj to the type its branch expects and acts on owner. Most branches return right away;
     * cases 8 and 28 and the default run several dependent steps whose order matters.
     */
    @Override
    public final void onChanged(final Object obj) {
        // Serves as the comparison value in case 3 and as the status argument in the SMBC_LINKED
        // path of case 24; it is never reassigned.
        LinkStatus linkState = LinkStatus.SMBC_LINKED;
        // Only case 3 sets this, from the current link status. It stays false for any status other
        // than SMBC_LINKED or VPASS_LINKED.
        boolean shouldShowTpointStart = false;
        // Case 5 sets this when the view model's pendingText is non-empty.
        boolean hasPendingText = false;
        // Case 8 uses this. Once it is true, the banner handling returns early with the subtitle
        // area hidden, so no list processing happens.
        boolean shouldFetch = false;
        // Case 3 sets this to 1 when the stored company check is OK or OK_SECOND. For any other
        // result it stays 0 and blocks the start dialog.
        int i = 0;
        switch (caseIndex) {
            case 0:
                final String str = (String) obj;
                boolean z = HomeFragment.sHomeShown;
                // checkNotNullParameter throws NullPointerException when owner is null. Every
                // branch starts with this same check before it touches the fragment.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Null strings and strings parsed as CARD_PUSH_NOTIFICATION are ignored. Any other
                // notification type either refreshes notifications at once or only records
                // isFullScreen.
                if (str != null && ValueParser.parseNotificationType(str) != PushNotificationType.CARD_PUSH_NOTIFICATION) {
                    // Refreshes only while the fragment is active and hasNoBlockingFragments
                    // reports true. If either check fails, the else path below runs.
                    if (owner.isActive && owner.hasNoBlockingFragments()) {
                        NotificationViewModel notificationRepository = owner.notificationViewModel;
                        if (notificationRepository == null) {
                            // Kotlin's throwUninitializedPropertyAccessException always throws and
                            // names the field, so the throw null after it is never reached. The
                            // same guard recurs below for binding, viewModel, bottomSheetBehavior
                            // and the adapter.
                            Intrinsics.throwUninitializedPropertyAccessException("notificationViewModel");
                            throw null;
                        }
                        notificationRepository.refresh(false);
                        return;
                    }
                    // Runs when the refresh could not happen now. Case 14 is where isFullScreen is
                    // set back to false.
                    owner.isFullScreen = true;
                    return;
                }
                return;
            case 1:
                final Integer num = (Integer) obj;
                final boolean z2 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final AuthScreenBinding authScreenBinding = owner.binding;
                if (authScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Unboxing num below would throw on null. This check throws first and names the
                // value "it".
                Intrinsics.checkNotNullExpressionValue(num, "it");
                // Any positive count shows the refreshing indicator on menuHost. A count of 0 or
                // below hides it.
                authScreenBinding.menuHost.setRefreshing(num > 0);
                // Only exactly 0 starts the follow-up work. A negative count hides the indicator
                // but runs nothing more.
                if (num == 0) {
                    owner.setHeightAndRun(null);
                    final AuthScreenBinding authScreenBinding2 = owner.binding;
                    if (authScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Posts SwipeAnimationTask with index 3 to dialogHost. It runs on that view's
                    // message queue no sooner than 500 ms later, after setHeightAndRun above has
                    // already returned.
                    authScreenBinding2.dialogHost.postDelayed(new SwipeAnimationTask(owner, 3), 500L);
                    return;
                }
                return;
            case 2:
                final Boolean bool = (Boolean) obj;
                final boolean z3 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Ignores the Boolean payload, so any emission, null included, rebuilds the home
                // content. Case 16 does the same.
                owner.updateHomeContent();
                return;
            case 3:
                final Unit unitValue = (Unit) obj;
                final boolean z4 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final PointLinkageViewModel pointLinkageViewModel = owner.viewModel;
                if (pointLinkageViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Copies the stored link status into the view model first, because the
                // pending-start checks and the switch further down read it back from linkStatus.
                pointLinkageViewModel.linkStatus.setValue(SettingsRepository.getVpassSmbcLink());
                final SharedViewModel sharedViewModel = owner.viewModel;
                if (sharedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // An SMBC start is pending and the status equals linkState (SMBC_LINKED). The flag
                // is cleared before the launch so the start runs once. The Tpoint check sits in
                // the else branch, so one call launches at most one of the two.
                if (sharedViewModel.pendingSmbcStart && ((PointLinkageViewModel) sharedViewModel).linkStatus.getValue() == linkState) {
                    SharedViewModel sharedViewModel2 = owner.viewModel;
                    if (sharedViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    sharedViewModel2.pendingSmbcStart = false;
                    // Starts AuthRequestContinuation through AppUtils.launch on
                    // CoroutineDispatchers.INSTANCE. The call returns without waiting, and the
                    // rest of this case runs at once.
                    AppUtils.launch(CoroutineDispatchers.INSTANCE, null, new AuthRequestContinuation(true, null), 3);
                } else {
                    SharedViewModel sharedViewModel3 = owner.viewModel;
                    if (sharedViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Considered only when the SMBC branch above did not fire. It needs
                    // pendingTpointStart and a status of TPOINT_LINKED, then clears the flag and
                    // launches ApiPingCoroutine.
                    if (sharedViewModel3.pendingTpointStart && ((PointLinkageViewModel) sharedViewModel3).linkStatus.getValue() == LinkStatus.TPOINT_LINKED) {
                        SharedViewModel sharedViewModel4 = owner.viewModel;
                        if (sharedViewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        sharedViewModel4.pendingTpointStart = false;
                        AppUtils.launch(CoroutineDispatchers.INSTANCE, null, (kotlin.jvm.functions.Function2) new ApiPingCoroutine(null), 3);
                    }
                }
                SharedViewModel sharedViewModel5 = owner.viewModel;
                if (sharedViewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Runs the start-dialog decision only once per view model. initialCheckPending is
                // cleared on entry, so later emissions skip this whole block.
                if (sharedViewModel5.initialCheckPending) {
                    sharedViewModel5.initialCheckPending = false;
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // when this runs.
                    String stringExtra = owner.requireActivity().getIntent().getStringExtra("FromDynamicLinks");
                    // i2 is 1 when the activity intent has a non-empty FromDynamicLinks extra, and
                    // 0 when the extra is missing or empty. For example, "x" gives 1 and "" gives
                    // 0.
                    int i2 = stringExtra == null || stringExtra.length() <= 0 ? 0 : 1;
                    if (owner.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    boolean settingTrue2 = SettingsRepository.isSettingTrue("shouldShowTidLinkDialog");
                    if (owner.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Sets i to 1 when the stored company check is OK, or else when it is
                    // OK_SECOND. Any other result, null included, leaves i at 0.
                    if (SettingsRepository.getAntiCompanyChecked() != VerificationStatus.OK) {
                        if (owner.viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        if (SettingsRepository.getAntiCompanyChecked() == VerificationStatus.OK_SECOND) {
                            i = 1;
                        }
                    } else {
                        i = 1;
                    }
                    PointLinkageViewModel pointLinkageViewModel12 = owner.viewModel;
                    if (pointLinkageViewModel12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    boolean zIsPointLinked = pointLinkageViewModel12.isPointLinked();
                    PointLinkageViewModel pointLinkageViewModel13 = owner.viewModel;
                    if (pointLinkageViewModel13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Reads the value copied from settings at the top of this case, not a fresh
                    // settings lookup.
                    LinkStatus linkState2 = (LinkStatus) pointLinkageViewModel13.linkStatus.getValue();
                    // Only SMBC_LINKED and VPASS_LINKED consult an availability setting. A null
                    // status or any other status leaves shouldShowTpointStart false, which alone
                    // rules out the dialog.
                    if (linkState2 != null) {
                        switch (linkState2) {
                            case SMBC_LINKED:
                                shouldShowTpointStart = SettingsRepository.isAvailableSmbcVpoint();
                                break;
                            case VPASS_LINKED:
                                shouldShowTpointStart = SettingsRepository.isAvailableVpassVpoint();
                                break;
                            default:
                                break;
                        }
                    }
                    if (owner.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    boolean zIsVpointStatus = SettingsRepository.isVpointStatus();
                    // The start dialog is never offered when the fragment was opened from a deep
                    // link, or when the intent had a FromDynamicLinks extra.
                    if (!owner.isFromDeepLink() && i2 == 0) {
                        SharedViewModel sharedViewModel14 = owner.viewModel;
                        if (sharedViewModel14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // All six conditions must hold. For example: no dialog shown before,
                        // shouldShowTidLinkDialog true, check OK, not point-linked, SMBC_LINKED
                        // with SMBC Vpoint available, and Vpoint status true. A single false
                        // value, such as isPointLinked true, skips it.
                        if (!sharedViewModel14.startDialogShown && settingTrue2 && i != 0 && (!zIsPointLinked) && shouldShowTpointStart && zIsVpointStatus) {
                            new StartPointDialog().show(owner.getParentFragmentManager(), "tpoint_start");
                        }
                    }
                }
                // Runs on every emission of this case, whether or not the one-time block above
                // ran.
                owner.refreshVisibility();
                owner.updateHomeContent();
                return;
            case 4:
                final Boolean bool2 = (Boolean) obj;
                final boolean z5 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "isSuccess");
                // checkReadyAndNotify runs only for a success that arrives before any other
                // result. successReceived becomes true even on failure, so after a false result a
                // later true no longer triggers it.
                if (bool2 && !owner.successReceived) {
                    owner.checkReadyAndNotify();
                }
                owner.successReceived = true;
                owner.updateHomeContent();
                return;
            case 5:
                final ActionType actionType = (ActionType) obj;
                final boolean z6 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The whole handler is skipped only when three things hold: re-linkage is flagged,
                // SMBC or Vpass Vpoint is available, and the action is CHARGE. Any other action
                // goes on even while re-linkage is pending.
                if (!SettingsRepository.isSettingTrue("isNeedSmbcReLinkage") || (!SettingsRepository.isAvailableSmbcVpoint() && !SettingsRepository.isAvailableVpassVpoint()) || actionType != ActionType.CHARGE) {
                    SharedViewModel sharedViewModel15 = owner.viewModel;
                    if (sharedViewModel15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Lifts the limit block only while it is set and the action is
                    // LIMIT_EXAMINATION or LIMIT_IDENTIFICATION. Other actions leave it as it is.
                    if (sharedViewModel15.isLimitBlocked() && (actionType == ActionType.LIMIT_EXAMINATION || actionType == ActionType.LIMIT_IDENTIFICATION)) {
                        SharedViewModel sharedViewModel16 = owner.viewModel;
                        if (sharedViewModel16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        sharedViewModel16.setLimitBlocked(false);
                    }
                    SharedViewModel sharedViewModel17 = owner.viewModel;
                    if (sharedViewModel17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    if (sharedViewModel17.pendingText.length() > 0) {
                        hasPendingText = true;
                    }
                    // A CHARGE while pendingText is non-empty is not forwarded. Instead it stores
                    // isNeedAntiCompanyCheckDialog = true and stops here.
                    if (hasPendingText && actionType == ActionType.CHARGE) {
                        SettingsRepository.saveBooleanSetting("isNeedAntiCompanyCheckDialog", true);
                        return;
                    } else {
                        // Every other action reaches onActionSelected, including CHARGE with empty
                        // pending text. A null action throws at this check before the call.
                        Intrinsics.checkNotNullExpressionValue(actionType, "it");
                        owner.onActionSelected(actionType);
                        return;
                    }
                }
                return;
            case 6:
                final Boolean bool6 = (Boolean) obj;
                final boolean z30 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Ignores the Boolean payload. It clears isVerificationPending before calling
                // updateVerificationState, and that pending flag also decides banner visibility in
                // case 8.
                owner.isVerificationPending = false;
                owner.updateVerificationState();
                return;
            case 7:
                final Unit unitValue2 = (Unit) obj;
                final boolean z7 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Ignores the Unit signal and refreshes verification state without touching
                // isVerificationPending. Case 21 runs the same call.
                owner.updateVerificationState();
                return;
            case 8:
                // Takes the promote banner list. It decides visibility, filters by display period
                // and URL scheme, rebuilds the pager and indicator dots, picks the page and
                // restarts auto-scroll.
                final ArrayList<PromoteBannerItemResponse> arrayList = (ArrayList) obj;
                final boolean z8 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                boolean bannerHidden;
                // While verification is pending, the banner is hidden whenever the stored
                // invisible marker is non-empty. Otherwise it is also hidden only when tpointLive
                // is exactly FALSE, so a null or TRUE value keeps it.
                if (owner.isVerificationPending) {
                    bannerHidden = SettingsRepository.getPromoteIssueBannerInvisible().length() > 0;
                } else {
                    PointLinkageViewModel pointLinkageViewModel18 = owner.viewModel;
                    if (pointLinkageViewModel18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    bannerHidden = Intrinsics.areEqual(pointLinkageViewModel18.tpointLive.getValue(), Boolean.FALSE) && SettingsRepository.getPromoteIssueBannerInvisible().length() > 0;
                }
                if (bannerHidden) {
                    final AuthScreenBinding authScreenBinding3 = owner.binding;
                    if (authScreenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE. Setting shouldFetch to true makes the handler return right
                    // after this block.
                    authScreenBinding3.subtitleField.setVisibility(8);
                    shouldFetch = true;
                } else {
                    if (owner.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Not hidden by the marker: the credit card issue banner check decides. When
                    // it passes, the subtitle shows (0 is View.VISIBLE) and the list is processed.
                    // When it fails, the area hides and the handler returns.
                    if (PointLinkageViewModel.shouldShowCreditCardIssueBanner()) {
                        final AuthScreenBinding authScreenBinding4 = owner.binding;
                        if (authScreenBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        authScreenBinding4.subtitleField.setVisibility(0);
                        shouldFetch = false;
                    } else {
                        final AuthScreenBinding authScreenBinding5 = owner.binding;
                        if (authScreenBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        authScreenBinding5.subtitleField.setVisibility(8);
                        shouldFetch = true;
                    }
                }
                // Only the path where the credit card issue banner is shown reaches the list
                // handling below.
                if (shouldFetch) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(arrayList, "it");
                // An empty list hides the area and leaves bannerItems, pageIndex and
                // basePromoteBannerItemList as they were.
                if (arrayList.isEmpty()) {
                    final AuthScreenBinding authScreenBindingEmpty = owner.binding;
                    if (authScreenBindingEmpty == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    authScreenBindingEmpty.subtitleField.setVisibility(8);
                    return;
                }
                PointLinkageViewModel pointLinkageViewModel20 = owner.viewModel;
                if (pointLinkageViewModel20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // isLoadingPoints marks a fresh load. Dropping bannerItems forces the reset just
                // below, so pageIndex starts again at 0. The flag is cleared so only one emission
                // resets.
                if (pointLinkageViewModel20.isLoadingPoints) {
                    owner.bannerItems = null;
                    pointLinkageViewModel20.isLoadingPoints = false;
                }
                // On the first run or after a reset, a new list is made and pageIndex is set to 0,
                // which later picks the first banner.
                if (owner.bannerItems == null) {
                    owner.bannerItems = new ArrayList<>();
                    owner.pageIndex = 0;
                }
                // Replaced on every emission. Keys are 1-based positions in the incoming list; for
                // example, three banners get keys 1, 2 and 3.
                owner.basePromoteBannerItemList = new HashMap<>();
                int i3 = 1;
                for (PromoteBannerItemResponse promoteBannerItemResponse : arrayList) {
                    HashMap<Integer, PromoteBannerItemResponse> map = owner.basePromoteBannerItemList;
                    Integer numValueOf = Integer.valueOf(i3);
                    Intrinsics.checkNotNullExpressionValue(promoteBannerItemResponse, "promoteBannerItem");
                    map.put(numValueOf, promoteBannerItemResponse);
                    i3++;
                }
                // Holds the banners kept by the filter under their original 1-based keys, so gaps
                // show which ones were dropped. For example, {1, 3} when banner 2 has expired.
                final HashMap<Integer, PromoteBannerItemResponse> targetPromoteBannerItemList = new HashMap<>();
                ArrayList<PromoteBannerItemResponse> arrayList2 = owner.bannerItems;
                if (arrayList2 != null) {
                    // Cleared in place. The adapter gets this same list object below, so it sees
                    // only the current filter result.
                    arrayList2.clear();
                }
                // Keep only banners that are still within their display period and link to an http(s) URL.
                int i4 = 1;
                // i4 walks along with the entries and rises for each entry, kept or not, so kept
                // banners keep their base position as key.
                for (Map.Entry<Integer, PromoteBannerItemResponse> entry : owner.basePromoteBannerItemList.entrySet()) {
                    String display_end_date = entry.getValue().getDisplay_end_date();
                    String click_url = entry.getValue().getClick_url();
                    if (owner.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(display_end_date, "endDate");
                    boolean z9 = false;
                    // An empty end date is never shown, because z9 stays false.
                    if (display_end_date.length() != 0) {
                        TimeZone timeZone = AppUtilsKt.JAPAN_TIME_ZONE;
                        DateFormat dateFormatCreateRawDateFormat = AppUtilsKt.createRawDateFormat();
                        // If either string fails to parse, z9 stays false and the banner is
                        // dropped rather than failing the whole list.
                        try {
                            // A banner is current when the stored last BFF response time is on or
                            // before its end date. A response stamped at exactly the end instant
                            // still counts, since compareTo returns 0.
                            Date date = dateFormatCreateRawDateFormat.parse(SettingsRepository.getBffLastResponseAt());
                            Date date2 = dateFormatCreateRawDateFormat.parse(display_end_date);
                            if (date != null && date2 != null && date.compareTo(date2) <= 0) {
                                z9 = true;
                            }
                        } catch (ParseException e) {
                        }
                    }
                    if (z9 && (StringUtils.startsWith(click_url, "https://", false) || StringUtils.startsWith(click_url, "http://", false))) {
                        targetPromoteBannerItemList.put(Integer.valueOf(i4), entry.getValue());
                        ArrayList<PromoteBannerItemResponse> arrayList3 = owner.bannerItems;
                        if (arrayList3 != null) {
                            arrayList3.add(entry.getValue());
                        }
                    }
                    i4++;
                }
                ArrayList<PromoteBannerItemResponse> arrayList4 = owner.bannerItems;
                if (arrayList4 != null) {
                    // The filtered list is saved whenever bannerItems exists, even when nothing
                    // passed the filter.
                    SettingsRepository.savePromoteBannerItems(arrayList4);
                }
                // size is the kept count. 0 goes to the final hide branch, 1 shows one page with
                // no dots or timer, and 2 or more turns on paging and auto-scroll.
                int size = targetPromoteBannerItemList.size();
                if (size > 0) {
                    AppUtilsKt.logScreenView("promote_banner", null, null);
                    // A new listener is built on every emission. Only the multi-page branch
                    // registers it with the pager.
                    final PromoteBannerPageChangeListener promoteBannerPageChangeListener = new PromoteBannerPageChangeListener(owner);
                    final AuthScreenBinding authScreenBinding6 = owner.binding;
                    if (authScreenBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    authScreenBinding6.subtitleField.setVisibility(0);
                    final ArrayList<PromoteBannerItemResponse> arrayList5 = owner.bannerItems;
                    if (arrayList5 != null) {
                        final BannerPagerAdapter2 bannerPagerAdapter2 = owner.promoteBannerViewPagerAdapter;
                        if (bannerPagerAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("promoteBannerViewPagerAdapter");
                            throw null;
                        }
                        // Gives the adapter the fragment's own list object, then notifies so the
                        // pager binds the filtered banners.
                        bannerPagerAdapter2.banners = arrayList5;
                        bannerPagerAdapter2.notifyDataSetChanged();
                    }
                    final AuthScreenBinding authScreenBinding7 = owner.binding;
                    if (authScreenBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final BannerPagerAdapter2 bannerPagerAdapter22 = owner.promoteBannerViewPagerAdapter;
                    if (bannerPagerAdapter22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("promoteBannerViewPagerAdapter");
                        throw null;
                    }
                    authScreenBinding7.recyclerView.setAdapter(bannerPagerAdapter22);
                    if (size > 1) {
                        // Jumps first to the last index, size - 1 (for example 3 for four
                        // banners). The final position is set further down from pageIndex.
                        int size2 = size - 1;
                        AuthScreenBinding authScreenBinding8 = owner.binding;
                        if (authScreenBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        authScreenBinding8.recyclerView.setCurrentItem(size2);
                        Set<Integer> setKeySet = targetPromoteBannerItemList.keySet();
                        Intrinsics.checkNotNullExpressionValue(setKeySet, "targetPromoteBannerItemList.keys");
                        Set<Integer> setKeySet2 = owner.basePromoteBannerItemList.keySet();
                        Intrinsics.checkNotNullExpressionValue(setKeySet2, "basePromoteBannerItemList.keys");
                        // Move to the first shown banner at or after the previously shown one, else the first.
                        if (owner.pageIndex != 0) {
                            int i5 = 0;
                            // Finds the base key at position pageIndex - 1, then the first kept
                            // key not below it, and sets pageIndex to that key's 1-based rank.
                            // Example: base {1,2,3,4}, kept {1,3,4}, pageIndex 2 gives base key 2
                            // and kept key 3 at rank 2, so pageIndex = 2.
                            for (Integer num2 : setKeySet2) {
                                if (i5 == owner.pageIndex - 1) {
                                    int i6 = 0;
                                    for (Integer num3 : setKeySet) {
                                        Intrinsics.checkNotNullExpressionValue(num3, "key");
                                        int iIntValue = num3.intValue();
                                        Intrinsics.checkNotNullExpressionValue(num2, "baseKey");
                                        if (iIntValue >= num2.intValue()) {
                                            owner.pageIndex = i6 + 1;
                                            break;
                                        }
                                        i6++;
                                    }
                                    // No kept key was at or after the base key, so i6 equals the
                                    // kept count and paging wraps to the first banner. Example:
                                    // base key 4 with kept {1,3}.
                                    if (setKeySet.size() == i6) {
                                        owner.pageIndex = 1;
                                    }
                                    break;
                                }
                                i5++;
                            }
                        } else {
                            // pageIndex 0 means there is no earlier position, so the first kept
                            // banner is chosen.
                            owner.pageIndex = 1;
                        }
                        AuthScreenBinding authScreenBinding9 = owner.binding;
                        if (authScreenBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        authScreenBinding9.recyclerView.registerOnPageChangeCallback(promoteBannerPageChangeListener);
                        // Any earlier timer is cancelled and purged before it is replaced, so only
                        // one auto-scroll schedule runs at a time.
                        Timer timer = owner.autoScrollTimer;
                        if (timer != null) {
                            timer.cancel();
                            Timer timer2 = owner.autoScrollTimer;
                            if (timer2 != null) {
                                timer2.purge();
                            }
                            owner.autoScrollTimer = null;
                        }
                        // false makes the timer thread non-daemon. MainThreadTimerTask with index
                        // 0 first fires after 5000 ms and then every 5000 ms.
                        owner.autoScrollTimer = new Timer(false);
                        MainThreadTimerTask mainThreadTimerTask = new MainThreadTimerTask(owner, 0);
                        Timer timer3 = owner.autoScrollTimer;
                        if (timer3 != null) {
                            timer3.schedule(mainThreadTimerTask, 5000L, 5000L);
                        }
                        AuthScreenBinding authScreenBinding10 = owner.binding;
                        if (authScreenBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The indicator container shows only when there are two or more kept
                        // banners. The single-page branch hides it again.
                        authScreenBinding10.progressLayout.setVisibility(0);
                        AtomicInteger atomicInteger = owner.requestCodeCounter;
                        if (atomicInteger != null) {
                            atomicInteger.set(-1);
                        }
                        AuthScreenBinding authScreenBinding11 = owner.binding;
                        if (authScreenBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewPager2 biometricsPanel = authScreenBinding11.recyclerView;
                        // The position is set without smooth scrolling, and only when no fake drag
                        // is running on the pager.
                        if (!biometricsPanel.isFakeDragging()) {
                            if (authScreenBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            biometricsPanel.setCurrentItem(owner.pageIndex, false);
                        }
                        AuthScreenBinding authScreenBinding12 = owner.binding;
                        if (authScreenBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewGroup viewGroup = authScreenBinding12.progressLayout;
                        Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.promoteBannerPagerIndex");
                        int size3 = targetPromoteBannerItemList.size();
                        // Removes every child except index 0, from the last down, so the first dot
                        // stays as the template for layout params. For example, 4 children loses
                        // indices 3, 2 and 1, and 1 child loses none.
                        int childCount = viewGroup.getChildCount() - 1;
                        if (1 <= childCount) {
                            while (true) {
                                int i7 = childCount - 1;
                                viewGroup.removeViewAt(childCount);
                                if (1 > i7) {
                                    break;
                                } else {
                                    childCount = i7;
                                }
                            }
                        }
                        // Adds size3 - 1 dots so the total equals the kept banner count; for
                        // example, 3 banners add 2 next to the kept first dot. Child 0 must exist,
                        // or getChildAt(0) yields null and the loop fails.
                        int i8 = 1;
                        while (i8 < size3) {
                            i8++;
                            ImageView imageView = new ImageView(owner.getContext());
                            imageView.setLayoutParams(viewGroup.getChildAt(0).getLayoutParams());
                            imageView.setImageResource(R.drawable.icon_oval_fill);
                            viewGroup.addView(imageView);
                        }
                        // pageIndex is a 1-based rank, so the indicator gets its 0-based form; for
                        // example, pageIndex 2 passes 1.
                        owner.updatePromoIndicator(owner.pageIndex - 1);
                    } else {
                        // Exactly one kept banner: there is no paging, so extra dots are removed
                        // down to the first child and the indicator container is hidden.
                        AuthScreenBinding authScreenBinding13 = owner.binding;
                        if (authScreenBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        authScreenBinding13.recyclerView.unregisterOnPageChangeCallback(promoteBannerPageChangeListener);
                        AuthScreenBinding authScreenBinding14 = owner.binding;
                        if (authScreenBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewGroup viewGroup2 = authScreenBinding14.progressLayout;
                        Intrinsics.checkNotNullExpressionValue(viewGroup2, "binding.promoteBannerPagerIndex");
                        int childCount2 = viewGroup2.getChildCount() - 1;
                        if (1 <= childCount2) {
                            while (true) {
                                int i9 = childCount2 - 1;
                                viewGroup2.removeViewAt(childCount2);
                                if (1 > i9) {
                                    break;
                                } else {
                                    childCount2 = i9;
                                }
                            }
                        }
                        AuthScreenBinding authScreenBinding15 = owner.binding;
                        if (authScreenBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        authScreenBinding15.progressLayout.setVisibility(8);
                    }
                    // Records the kept banner count, not the incoming list size; for example, 5
                    // received with 2 expired stores 3.
                    owner.bannerCount = size;
                    return;
                }
                // Banners were received but none passed the date and URL filter, so the area is
                // hidden.
                final AuthScreenBinding authScreenBinding16 = owner.binding;
                if (authScreenBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                authScreenBinding16.subtitleField.setVisibility(8);
                return;
            case 9:
                final Unit unitValue3 = (Unit) obj;
                final boolean z10 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final SharedViewModel sharedViewModel22 = owner.viewModel;
                if (sharedViewModel22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Ignores the Unit payload. It flags web loading as TRUE, then loads the URL from
                // the tpoint_linkage_url string resource into webView.
                sharedViewModel22.webLoading.postValue(Boolean.TRUE);
                final AuthScreenBinding authScreenBinding17 = owner.binding;
                if (authScreenBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final String string = owner.getString(R.string.tpoint_linkage_url);
                authScreenBinding17.webView.loadUrl(string);
                return;
            case 10:
                final Unit unitValue10 = (Unit) obj;
                final boolean z31 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final SharedViewModel sharedViewModel23 = owner.viewModel;
                if (sharedViewModel23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Ignores the Unit signal and delegates to refreshState, which the default branch
                // also calls on its linked path.
                sharedViewModel23.refreshState();
                return;
            case 11:
                final ArrayList arrayList6 = (ArrayList) obj;
                final boolean z11 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Stores the list as it comes, null included, then calls refreshCampaigns. Case 13
                // also ends with that call after setting its error fields.
                owner.pendingItems = arrayList6;
                owner.refreshCampaigns();
                return;
            case 12:
                final Integer num4 = (Integer) obj;
                final boolean z12 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(num4, "it");
                // A positive count shows the overlay content (0 is View.VISIBLE); zero or below
                // hides it (8 is View.GONE). pagerBinding is cast to ProgressOverlayBinding, so it
                // must hold that type, or a ClassCastException follows.
                if (num4.intValue() > 0) {
                    final AuthScreenBinding authScreenBinding18 = owner.binding;
                    if (authScreenBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ProgressOverlayBinding) authScreenBinding18.pagerBinding).content.setVisibility(0);
                    return;
                }
                final AuthScreenBinding authScreenBinding19 = owner.binding;
                if (authScreenBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressOverlayBinding) authScreenBinding19.pagerBinding).content.setVisibility(8);
                return;
            case 13:
                final String str2 = (String) obj;
                final boolean z13 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final AuthScreenBinding authScreenBinding20 = owner.binding;
                if (authScreenBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // counterLabel is hidden for every value, null included, before the title is
                // stored.
                authScreenBinding20.counterLabel.setVisibility(8);
                owner.campaignTitle = str2;
                // A null message clears errorType and returns without calling refreshCampaigns, so
                // campaignTitle stays null.
                if (str2 == null) {
                    owner.errorType = null;
                    return;
                }
                // A message equal to the no-network dialog text is swapped for the home campaign
                // no-network text and tagged no_network. Any other message stays the title and is
                // tagged reload.
                if (Intrinsics.areEqual(str2, owner.getString(R.string.network_common_error_dialog_no_network))) {
                    owner.campaignTitle = owner.getString(R.string.home_campaign_error_no_network);
                    owner.errorType = "no_network";
                } else {
                    owner.errorType = "reload";
                }
                owner.refreshCampaigns();
                return;
            case 14:
                final NotificationPushListResponse notificationPushListResponse = (NotificationPushListResponse) obj;
                final boolean z14 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The payload is not read; the stored IsNewNotificationPush flag decides. When it
                // is false, the infoPanel repeat count becomes 0 and isFullScreen is left
                // unchanged.
                if (!SettingsRepository.isSettingTrue("IsNewNotificationPush")) {
                    final AuthScreenBinding authScreenBinding21 = owner.binding;
                    if (authScreenBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    authScreenBinding21.infoPanel.setRepeatCount(0);
                    return;
                }
                final AuthScreenBinding authScreenBinding22 = owner.binding;
                if (authScreenBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                authScreenBinding22.spacerView.setVisibility(0);
                // The animation plays once for each stored flag. The flag is saved as false right
                // after starting, so later emissions only show spacerView. Repeat count 2 is set
                // before playAnimation.
                if (SettingsRepository.isSettingTrue("IsNeedNotificationAnimation")) {
                    final AuthScreenBinding authScreenBinding23 = owner.binding;
                    if (authScreenBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    authScreenBinding23.infoPanel.setRepeatCount(2);
                    final AuthScreenBinding authScreenBinding24 = owner.binding;
                    if (authScreenBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    authScreenBinding24.infoPanel.playAnimation();
                    SettingsRepository.saveBooleanSetting("IsNeedNotificationAnimation", false);
                }
                // Clears the flag that case 0 sets when it cannot refresh notifications at once.
                owner.isFullScreen = false;
                return;
            case 15:
                final DeepLinkType deepLinkSource = (DeepLinkType) obj;
                final boolean z15 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(deepLinkSource, "it");
                // A null link type throws at the check above before handleDeepLinkTarget runs.
                owner.handleDeepLinkTarget(deepLinkSource);
                return;
            case 16:
                final Boolean bool3 = (Boolean) obj;
                final boolean z16 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.updateHomeContent();
                return;
            case 17:
                final Boolean bool4 = (Boolean) obj;
                final boolean z17 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final BottomSheetBehavior bottomSheetBehavior = owner.bottomSheetBehavior;
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }
                // 3 is BottomSheetBehavior.STATE_EXPANDED. hiddenState mirrors the state just
                // requested so other code can read it.
                bottomSheetBehavior.setState(3);
                owner.hiddenState = 3;
                return;
            case 18:
                final Boolean bool5 = (Boolean) obj;
                final boolean z18 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final BottomSheetBehavior bottomSheetBehavior2 = owner.bottomSheetBehavior;
                if (bottomSheetBehavior2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }
                // 4 is BottomSheetBehavior.STATE_COLLAPSED, and hiddenState is kept in step as in
                // case 17.
                bottomSheetBehavior2.setState(4);
                owner.hiddenState = 4;
                return;
            case 19:
                final VtBarcodeUrlResponse vtBarcodeUrlResponse = (VtBarcodeUrlResponse) obj;
                final boolean z19 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Builds the form body app_id_tkn=<encoded token>. Uri.encode escapes reserved
                // characters such as = and &, so the token stays a single form field.
                String postData = AddressFormatter.concat("app_id_tkn=", Uri.encode(vtBarcodeUrlResponse.getApp_id_tkn()));
                // barcodeUrl keeps the POST target so the fragment can refer to it later.
                owner.barcodeUrl = vtBarcodeUrlResponse.getUrl();
                final AuthScreenBinding authScreenBinding25 = owner.binding;
                if (authScreenBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final String url = vtBarcodeUrlResponse.getUrl();
                // WebView.postUrl takes raw bytes in application/x-www-form-urlencoded form, so
                // the ASCII-safe encoded body is turned to UTF-8 bytes.
                byte[] bytes = postData.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                authScreenBinding25.webView.postUrl(url, bytes);
                return;
            case 20:
                final String str3 = (String) obj;
                final boolean z20 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(str3, "it");
                // A null URL throws at the check above before openUrl runs.
                owner.openUrl(str3);
                return;
            case 21:
                final Unit unitValue4 = (Unit) obj;
                final boolean z21 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Same effect as case 7: it refreshes verification state and leaves
                // isVerificationPending as it is.
                owner.updateVerificationState();
                return;
            case 22:
                final String str4 = (String) obj;
                final boolean z22 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final SharedViewModel sharedViewModel24 = owner.viewModel;
                if (sharedViewModel24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Wraps the message in ErrorDialogAction with index 10 and the owner, and submits
                // it to the view model. str4 is not null-checked here.
                sharedViewModel24.submit(new ErrorDialogAction(10, owner, str4));
                return;
            case 23:
                final ErrorDialogContents errorDialogContents = (ErrorDialogContents) obj;
                final boolean z23 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentActivity fragmentActivityRequireActivity = owner.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity()");
                // requireActivity throws IllegalStateException if the fragment is not attached.
                // The dialog is built from the error contents through ErrorDialogAction with index
                // 0.
                AppUtils.showDialog(fragmentActivityRequireActivity, true, new ErrorDialogAction(errorDialogContents, 0), 3);
                return;
            case 24:
                final Unit unitValue5 = (Unit) obj;
                final boolean z24 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Reads the stored link status straight from settings, not the view model's copy.
                // Only SMBC_LINKED and VPASS_LINKED start an update; null or any other status does
                // nothing.
                final LinkStatus vpassSmbcLink = SettingsRepository.getVpassSmbcLink();
                if (vpassSmbcLink != null) {
                    switch (vpassSmbcLink) {
                        case SMBC_LINKED:
                            SharedViewModel sharedViewModel26 = owner.viewModel;
                            if (sharedViewModel26 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // linkState still holds SMBC_LINKED from the top of onChanged, so both
                            // paths pass the status they matched, with both Boolean arguments
                            // TRUE.
                            PointLinkageViewModel.launchLinkageUpdateWithDefaults(sharedViewModel26, false, linkState, Boolean.TRUE, Boolean.TRUE, 16);
                            return;
                        case VPASS_LINKED:
                            SharedViewModel sharedViewModel25 = owner.viewModel;
                            if (sharedViewModel25 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            PointLinkageViewModel.launchLinkageUpdateWithDefaults(sharedViewModel25, false, LinkStatus.VPASS_LINKED, Boolean.TRUE, Boolean.TRUE, 16);
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 25:
                final Unit unitValue6 = (Unit) obj;
                final boolean z25 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ActivityResultLauncher<Intent> activityResultLauncherRegisterForActivityResult = owner.pointDetailLauncher;
                Intrinsics.checkNotNullExpressionValue(activityResultLauncherRegisterForActivityResult, "registerForActivityResul\u2026      }\n                }");
                // Starts PointDetailActivity through the fragment's launcher, so its result is
                // delivered to the callback that launcher was registered with.
                activityResultLauncherRegisterForActivityResult.launch(new Intent(owner.requireContext(), PointDetailActivity.class));
                return;
            case 26:
                final Unit unitValue7 = (Unit) obj;
                final boolean z26 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                PointLinkageViewModel pointLinkageViewModel4 = owner.viewModel;
                if (pointLinkageViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // notifyViewModel(true) runs only when no session is active. Case 27 calls it
                // unconditionally.
                if (!pointLinkageViewModel4.isSessionActive) {
                    owner.notifyViewModel(true);
                    return;
                }
                return;
            case 27:
                final Unit unitValue8 = (Unit) obj;
                final boolean z27 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.notifyViewModel(true);
                return;
            case 28:
                // Takes a requested bottom sheet state: 3 is STATE_EXPANDED, 4 is STATE_COLLAPSED
                // and 6 is STATE_HALF_EXPANDED.
                final Integer num5 = (Integer) obj;
                final boolean z28 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Expanded while point-linked and dragging: window brightness is forced to 1.0,
                // the top of the 0 to 1 range.
                if (num5 != null && num5.intValue() == 3) {
                    PointLinkageViewModel pointLinkageViewModel5 = owner.viewModel;
                    if (pointLinkageViewModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    if (pointLinkageViewModel5.isPointLinked() && owner.isDragging) {
                        WindowManager.LayoutParams attributes = owner.requireActivity().getWindow().getAttributes();
                        attributes.screenBrightness = 1.0f;
                        owner.requireActivity().getWindow().setAttributes(attributes);
                    }
                }
                // Half expanded: the toolbar is expanded and the web view is scrolled back to its
                // top-left corner.
                if (num5 != null && num5.intValue() == 6) {
                    final AuthScreenBinding authScreenBinding26 = owner.binding;
                    if (authScreenBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    authScreenBinding26.toolbar.setExpanded(true);
                    final AuthScreenBinding authScreenBinding27 = owner.binding;
                    if (authScreenBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    authScreenBinding27.webView.scrollTo(0, 0);
                }
                // Collapsed clears isDragging, so later expansions no longer raise brightness
                // until it is set again.
                if (num5 != null && num5.intValue() == 4) {
                    owner.isDragging = false;
                }
                // The ratio is only applied when strictly between 0 and 1, because
                // setHalfExpandedRatio rejects values at or beyond those bounds; for example, 0.45
                // is used while 0 or 1.0 are skipped.
                final float fComputeHeightRatio = owner.calculateHeight();
                if (fComputeHeightRatio > 0.0f && fComputeHeightRatio < 1.0f) {
                    final BottomSheetBehavior bottomSheetBehavior3 = owner.bottomSheetBehavior;
                    if (bottomSheetBehavior3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior3.setHalfExpandedRatio(fComputeHeightRatio);
                    final BottomSheetBehavior bottomSheetBehavior4 = owner.bottomSheetBehavior;
                    if (bottomSheetBehavior4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                    // Re-applied only when the sheet is already half expanded, and hiddenState
                    // records it.
                    if (bottomSheetBehavior4.getState() == 6) {
                        bottomSheetBehavior4.setState(6);
                        owner.hiddenState = 6;
                    }
                }
                final BottomSheetBehavior bottomSheetBehavior5 = owner.bottomSheetBehavior;
                if (bottomSheetBehavior5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }
                // A null state skipped every check above, but it throws here before setState is
                // called.
                Intrinsics.checkNotNullExpressionValue(num5, "it");
                bottomSheetBehavior5.setState(num5.intValue());
                return;
            default:
                // Ignores the Unit signal. It recomputes the half-expanded ratio and settles the
                // sheet; every path ends with the toolbar expanded, sheetSettled true, tab index 6
                // and hiddenState 6.
                final Unit unitValue9 = (Unit) obj;
                final boolean z29 = HomeFragment.sHomeShown;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // resetPeekState runs before calculateHeight, so the ratio below is computed after
                // that reset.
                owner.resetPeekState();
                final float fComputeHeightRatio2 = owner.calculateHeight();
                if (fComputeHeightRatio2 > 0.0f && fComputeHeightRatio2 < 1.0f) {
                    final BottomSheetBehavior bottomSheetBehavior6 = owner.bottomSheetBehavior;
                    if (bottomSheetBehavior6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior6.setHalfExpandedRatio(fComputeHeightRatio2);
                    final BottomSheetBehavior bottomSheetBehavior7 = owner.bottomSheetBehavior;
                    if (bottomSheetBehavior7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                    // Already half expanded: re-applies that state and sets tab index 6, even if
                    // the linked path below returns early.
                    if (bottomSheetBehavior7.getState() == 6) {
                        bottomSheetBehavior7.setState(6);
                        final PointLinkageViewModel pointLinkageViewModel6 = owner.viewModel;
                        if (pointLinkageViewModel6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        pointLinkageViewModel6.setTabIndex(6);
                        owner.hiddenState = 6;
                    }
                }
                final PointLinkageViewModel pointLinkageViewModel7 = owner.viewModel;
                if (pointLinkageViewModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Linked, not collapsed and Vpoint available: it also resizes the sheet for its
                // current state, refreshes view model state and adjusts emailField by the ratio
                // before returning.
                if (pointLinkageViewModel7.isPointLinked()) {
                    BottomSheetBehavior bottomSheetBehavior8 = owner.bottomSheetBehavior;
                    if (bottomSheetBehavior8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                    if (bottomSheetBehavior8.getState() != 4 && SettingsRepository.isVpointAvailable(false)) {
                        BottomSheetBehavior bottomSheetBehavior9 = owner.bottomSheetBehavior;
                        if (bottomSheetBehavior9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                            throw null;
                        }
                        owner.updateSheetHeight(bottomSheetBehavior9.getState());
                        SharedViewModel sharedViewModel27 = owner.viewModel;
                        if (sharedViewModel27 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        sharedViewModel27.refreshState();
                        final AuthScreenBinding authScreenBinding28 = owner.binding;
                        if (authScreenBinding28 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final AmountField bottomSheet = authScreenBinding28.emailField;
                        Intrinsics.checkNotNullExpressionValue(bottomSheet, "binding.bottomSheet");
                        final float f = fComputeHeightRatio2;
                        // This path does not depend on the range check above, so the ratio passed
                        // may be 0 or below, or 1 or above.
                        owner.adjustLayoutHeights(bottomSheet, f);
                        final AuthScreenBinding authScreenBinding29 = owner.binding;
                        if (authScreenBinding29 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        authScreenBinding29.toolbar.setExpanded(true);
                        owner.sheetSettled = true;
                        final PointLinkageViewModel pointLinkageViewModel8 = owner.viewModel;
                        if (pointLinkageViewModel8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        pointLinkageViewModel8.setTabIndex(6);
                        owner.hiddenState = 6;
                        return;
                    }
                }
                final BottomSheetBehavior bottomSheetBehavior10 = owner.bottomSheetBehavior;
                if (bottomSheetBehavior10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }
                // On this fallback path a collapsed sheet sets isRefreshing. The sheet state
                // itself is not changed.
                if (bottomSheetBehavior10.getState() == 4) {
                    owner.isRefreshing = true;
                }
                final AuthScreenBinding authScreenBinding292 = owner.binding;
                if (authScreenBinding292 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                authScreenBinding292.toolbar.setExpanded(true);
                owner.sheetSettled = true;
                final PointLinkageViewModel pointLinkageViewModel82 = owner.viewModel;
                if (pointLinkageViewModel82 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                pointLinkageViewModel82.setTabIndex(6);
                owner.hiddenState = 6;
                return;
        }
    }
}
