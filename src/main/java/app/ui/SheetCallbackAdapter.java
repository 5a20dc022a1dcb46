/*
 * Forwards float and int updates from a view to one of four screens, chosen by kind: 0 a
 * bottom-sheet dialog, 1 a confirm dialog, 2 the home screen, and any other value the notification
 * list. applyFloat tracks a fraction on HomeFragment through bannerAlpha and isLoggedIn, or fades
 * in the notification content. applyInt reacts to integer codes: it cancels or dismisses the
 * dialogs on 5, and for the home screen it keeps hiddenState as the last applied code and picks 3,
 * 6 or 4 from measured heights when the code moves from 1 to 2. Both methods read and write the
 * same HomeFragment fields, so the growth recorded by applyFloat steers the choice made in
 * applyInt.
 */
package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import java.util.TimeZone;

public final class SheetCallbackAdapter extends ViewPropertySetter {
    // Selects which kind of listener this callback forwards to.
    public final int kind;
    /**
     * Each call casts this to the screen type that matches kind, so a listener paired with the
     * wrong kind fails with ClassCastException.
     */
    public final View.OnCreateContextMenuListener listener;

    public SheetCallbackAdapter(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.kind = i;
        this.listener = onCreateContextMenuListener;
    }

    @Override
    public final void applyFloat(View view, float f) {
        int i = this.kind;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        // Kinds 0 and 1 ignore the float value; only kind 2 and the default kind use it.
        switch (i) {
            case 0:
            case 1:
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) onCreateContextMenuListener;
                // isLoggedIn records whether the value grew since the last call, compared with
                // bannerAlpha before it is overwritten at the end; e.g. 0.3 then 0.5 gives true,
                // and 0.5 then 0.5 gives false.
                homeFragment.isLoggedIn = f - homeFragment.bannerAlpha > 0.0f;
                // The first branch runs when the value is not growing, or when neither wasExpanded
                // nor isRefreshing is set; the else branch needs growth plus one of those flags,
                // and it clears both so the fuller refresh does not repeat until a flag is set
                // again.
                if (!homeFragment.isLoggedIn || (!homeFragment.wasExpanded && !homeFragment.isRefreshing)) {
                    UserPreferences userPreferences = UserPreferences.INSTANCE;
                    if (UserPreferences.isVpointAvailable(false)) {
                        BottomSheetBehavior bottomSheetController = homeFragment.bottomSheetBehavior;
                        if (bottomSheetController == null) {
                            // Each throwUninitialized call is followed by throw null, so the
                            // branch never falls through; if the helper returned, the null throw
                            // would raise a NullPointerException.
                            AppUtils.throwUninitialized("bottomSheetBehavior");
                            throw null;
                        }
                        // The sheet is resized to the behavior's current peek height before the
                        // banner layout is reset.
                        homeFragment.updateSheetHeight(bottomSheetController.getPeekHeight());
                        homeFragment.resetBannerLayout();
                    }
                } else {
                    homeFragment.refreshVisibility();
                    homeFragment.wasExpanded = false;
                    homeFragment.isRefreshing = false;
                    AuthViewModel authViewModel = homeFragment.viewModel;
                    if (authViewModel == null) {
                        AppUtils.throwUninitialized("viewModel");
                        throw null;
                    }
                    // The fuller refresh needs both a linked point service and
                    // isVpointAvailable(false); otherwise only the visibility refresh and the flag
                    // reset above take effect.
                    if (authViewModel.isPointLinked()) {
                        UserPreferences userPreferences2 = UserPreferences.INSTANCE;
                        if (UserPreferences.isVpointAvailable(false)) {
                            BottomSheetBehavior bottomSheetController2 = homeFragment.bottomSheetBehavior;
                            if (bottomSheetController2 == null) {
                                AppUtils.throwUninitialized("bottomSheetBehavior");
                                throw null;
                            }
                            homeFragment.updateSheetHeight(bottomSheetController2.getPeekHeight());
                            SharedViewModel homeViewModel = homeFragment.viewModel;
                            if (homeViewModel != null) {
                                homeViewModel.refreshState();
                                homeFragment.resetBannerLayout();
                                // After the view-model state is refreshed, the emailField view
                                // (named bottomSheet in the null-check message) is resized by the
                                // ratio that calculateHeight returns.
                                float computeHeightRatio = homeFragment.calculateHeight();
                                AuthScreenBinding fragmentChargeBinding = homeFragment.binding;
                                if (fragmentChargeBinding != null) {
                                    View headerView = fragmentChargeBinding.emailField;
                                    AppUtils.checkNotNullExpressionValue(headerView, "binding.bottomSheet");
                                    homeFragment.adjustLayoutHeights(headerView, computeHeightRatio);
                                } else {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                AppUtils.throwUninitialized("viewModel");
                                throw null;
                            }
                        }
                    }
                }
                // f is stored only after the comparison above, so the next call compares against
                // this value; the view is then resized to the new fraction.
                homeFragment.bannerAlpha = f;
                homeFragment.adjustLayoutHeights(view, f);
                return;
            default:
                // Default kind: the content is made visible (0 is View.VISIBLE) before its alpha
                // is set to f, so the fade is shown; binding is read twice, and each read is
                // checked.
                NotificationListFragment notificationListFragment = (NotificationListFragment) onCreateContextMenuListener;
                BaseItemBinding baseItemBinding = notificationListFragment.binding;
                if (baseItemBinding != null) {
                    baseItemBinding.contentView.setVisibility(0);
                    BaseItemBinding baseItemBinding2 = notificationListFragment.binding;
                    if (baseItemBinding2 != null) {
                        baseItemBinding2.contentView.setAlpha(f);
                        return;
                    } else {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                }
                AppUtils.throwUninitialized("binding");
                throw null;
        }
    }

    @Override
    public final void applyInt(View view, int i) {
        int i2 = this.kind;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        switch (i2) {
            // Kinds 0 and 1 act only on the value 5, cancelling or dismissing their dialog; they
            // ignore every other value.
            case 0:
                if (i == 5) {
                    ((VpassBottomSheetDialog) onCreateContextMenuListener).cancel();
                }
                return;
            case 1:
                if (i == 5) {
                    ((ConfirmDialogFragment) onCreateContextMenuListener).dismissSuper();
                }
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) onCreateContextMenuListener;
                // A pending reset comes first. When the fragment is also active and the link
                // status is anything but NOT_LINKED, the toolbar expands, the web view scrolls to
                // the top, 6 becomes both tab index and hiddenState, the flag clears, and the
                // method returns. If any condition fails, resetPending stays set and the normal
                // handling below runs.
                if (homeFragment.resetPending) {
                    if (homeFragment.isActive) {
                        UserPreferences userPreferences = UserPreferences.INSTANCE;
                        if (UserPreferences.getLinkStatus() != LinkStatus.NOT_LINKED) {
                            AuthScreenBinding fragmentChargeBinding = homeFragment.binding;
                            if (fragmentChargeBinding != null) {
                                fragmentChargeBinding.toolbar.setExpanded(true);
                                AuthScreenBinding fragmentChargeBinding2 = homeFragment.binding;
                                if (fragmentChargeBinding2 != null) {
                                    fragmentChargeBinding2.webView.scrollTo(0, 0);
                                    AuthViewModel authViewModel = homeFragment.viewModel;
                                    if (authViewModel != null) {
                                        authViewModel.setTabIndex(6);
                                        homeFragment.hiddenState = 6;
                                        homeFragment.resetPending = false;
                                        return;
                                    } else {
                                        AppUtils.throwUninitialized("viewModel");
                                        throw null;
                                    }
                                }
                                AppUtils.throwUninitialized("binding");
                                throw null;
                            }
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                    }
                }
                // The branches below compare i with hiddenState, which still holds the previously
                // applied value until it is reassigned near the end.
                if (homeFragment.viewModel != null) {
                    if (i != 1) {
                        if (i != 6) {
                            if (i != 3) {
                                // State 4 leaves full screen, may request a linkage update, blanks
                                // the web view when a point service is linked, and always calls
                                // hideLoading.
                                if (i == 4) {
                                    homeFragment.isFullScreen = false;
                                    homeFragment.refreshVisibility();
                                    AuthViewModel authViewModel2 = homeFragment.viewModel;
                                    if (authViewModel2 != null) {
                                        if (authViewModel2.isPointLinked()) {
                                            UserPreferences userPreferences2 = UserPreferences.INSTANCE;
                                            LinkStatus linkStatus = UserPreferences.getLinkStatus();
                                            if (linkStatus != null) {
                                                // Ordinals 1, 2 and 3 all launch the same linkage
                                                // update with the same arguments; ordinal 0, any
                                                // other ordinal, and a null status launch nothing.
                                                int ordinal = linkStatus.ordinal();
                                                if (ordinal != 1) {
                                                    if (ordinal != 2) {
                                                        if (ordinal == 3) {
                                                            SharedViewModel homeViewModel = homeFragment.viewModel;
                                                            if (homeViewModel != null) {
                                                                AuthViewModel.launchLinkageUpdateWithDefaults(homeViewModel, false, linkStatus, Boolean.TRUE, null, 24);
                                                            } else {
                                                                AppUtils.throwUninitialized("viewModel");
                                                                throw null;
                                                            }
                                                        }
                                                    } else {
                                                        SharedViewModel homeViewModel2 = homeFragment.viewModel;
                                                        if (homeViewModel2 != null) {
                                                            AuthViewModel.launchLinkageUpdateWithDefaults(homeViewModel2, false, linkStatus, Boolean.TRUE, null, 24);
                                                        } else {
                                                            AppUtils.throwUninitialized("viewModel");
                                                            throw null;
                                                        }
                                                    }
                                                } else {
                                                    SharedViewModel homeViewModel3 = homeFragment.viewModel;
                                                    if (homeViewModel3 != null) {
                                                        AuthViewModel.launchLinkageUpdateWithDefaults(homeViewModel3, false, linkStatus, Boolean.TRUE, null, 24);
                                                    } else {
                                                        AppUtils.throwUninitialized("viewModel");
                                                        throw null;
                                                    }
                                                }
                                            }
                                        }
                                        AuthViewModel authViewModel3 = homeFragment.viewModel;
                                        if (authViewModel3 != null) {
                                            if (authViewModel3.isPointLinked()) {
                                                AuthScreenBinding fragmentChargeBinding3 = homeFragment.binding;
                                                if (fragmentChargeBinding3 != null) {
                                                    fragmentChargeBinding3.webView.clearCache(true);
                                                    AuthScreenBinding fragmentChargeBinding4 = homeFragment.binding;
                                                    if (fragmentChargeBinding4 != null) {
                                                        fragmentChargeBinding4.webView.clearHistory();
                                                        AuthScreenBinding fragmentChargeBinding5 = homeFragment.binding;
                                                        if (fragmentChargeBinding5 != null) {
                                                            fragmentChargeBinding5.webView.loadUrl("about:blank");
                                                        } else {
                                                            AppUtils.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        AppUtils.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    AppUtils.throwUninitialized("binding");
                                                    throw null;
                                                }
                                            }
                                            SharedViewModel homeViewModel4 = homeFragment.viewModel;
                                            if (homeViewModel4 != null) {
                                                homeViewModel4.hideLoading();
                                            } else {
                                                AppUtils.throwUninitialized("viewModel");
                                                throw null;
                                            }
                                        } else {
                                            AppUtils.throwUninitialized("viewModel");
                                            throw null;
                                        }
                                    } else {
                                        AppUtils.throwUninitialized("viewModel");
                                        throw null;
                                    }
                                }
                            } else {
                                // Value 3 sizes the view to the full fraction 1.0 before the
                                // optional brightness change and the sheet resize.
                                homeFragment.adjustLayoutHeights(view, 1.0f);
                                AuthViewModel authViewModel4 = homeFragment.viewModel;
                                if (authViewModel4 != null) {
                                    if (authViewModel4.isPointLinked() && homeFragment.isFullScreen) {
                                        // With a linked point service in full screen, window
                                        // brightness is forced to 1.0, the maximum; a later move
                                        // from 3 to 1 calls restoreScreenBrightness.
                                        WindowManager.LayoutParams attributes = homeFragment.requireActivity().getWindow()
                                                .getAttributes();
                                        attributes.screenBrightness = 1.0f;
                                        homeFragment.requireActivity().getWindow().setAttributes(attributes);
                                    }
                                    // updateSheetHeight receives the state value itself, here 3,
                                    // as in the value-6 branch.
                                    homeFragment.updateSheetHeight(i);
                                } else {
                                    AppUtils.throwUninitialized("viewModel");
                                    throw null;
                                }
                            }
                        } else {
                            // Value 6 only resizes the sheet, passing 6 to updateSheetHeight.
                            homeFragment.updateSheetHeight(i);
                        }
                    } else if (homeFragment.hiddenState != 1) {
                        // Entering 1 from any other value re-expands the toolbar; coming from 3
                        // also restores the screen brightness that the value-3 branch may have
                        // raised.
                        AuthScreenBinding fragmentChargeBinding6 = homeFragment.binding;
                        if (fragmentChargeBinding6 != null) {
                            fragmentChargeBinding6.toolbar.setExpanded(true);
                            if (homeFragment.hiddenState == 3) {
                                homeFragment.restoreScreenBrightness();
                            }
                        } else {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    // wasExpanded is true only when leaving 4 for a different value, and
                    // applyFloat reads it to decide on its fuller refresh; e.g. previous 4 with i
                    // = 1 gives true, and previous 4 with i = 4 gives false.
                    homeFragment.wasExpanded = homeFragment.hiddenState == 4 && i != 4;
                    // Only the move from 1 to 2 goes on to pick a new value from measurements;
                    // every other move just records i and returns.
                    if (homeFragment.hiddenState != 1 || i != 2) {
                        homeFragment.hiddenState = i;
                        return;
                    }
                    // Screen height comes from the system display metrics, with 0 when they are
                    // missing; the getStatusBarHeight result is not used.
                    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                    homeFragment.getStatusBarHeight();
                    int i3 = displayMetrics != null ? displayMetrics.heightPixels : 0;
                    AuthScreenBinding fragmentChargeBinding7 = homeFragment.binding;
                    if (fragmentChargeBinding7 != null) {
                        int measuredHeight = fragmentChargeBinding7.passwordField.getMeasuredHeight();
                        int measuredHeight2 = view.getMeasuredHeight();
                        // f interpolates between passwordField's height (bannerAlpha 0) and the
                        // view's height (bannerAlpha 1), and f2 is the screen height left beyond
                        // it. E.g. with screen 2000, passwordField 200, view 1800 and bannerAlpha
                        // 0.5: f = 0.5 × 1600 + 200 = 1000, so f2 = 1000.
                        float f = (homeFragment.bannerAlpha * (measuredHeight2 - measuredHeight)) + measuredHeight;
                        float f2 = i3 - f;
                        AuthScreenBinding fragmentChargeBinding8 = homeFragment.binding;
                        if (fragmentChargeBinding8 != null) {
                            float measuredHeight3 = fragmentChargeBinding8.zipField.getMeasuredHeight();
                            float f3 = measuredHeight2;
                            // f4 is the view height minus zipField's height; with zipField 300 in
                            // the example, f4 = 1800 − 300 = 1500.
                            float f4 = f3 - measuredHeight3;
                            float peekHeight = homeFragment.getPeekHeight();
                            // After growth, 3 needs f2 below peekHeight − 44 and 6 needs f2 below
                            // f4 − 44, otherwise 4. With peek 800, the example's f2 = 1000 is not
                            // below 756 but is below 1456, so 6 wins. Each outcome sets tab index
                            // and hiddenState together, and 2 itself is never stored.
                            if (homeFragment.isLoggedIn) {
                                if (f2 < peekHeight - 44) {
                                    AuthViewModel authViewModel5 = homeFragment.viewModel;
                                    if (authViewModel5 != null) {
                                        authViewModel5.setTabIndex(3);
                                        homeFragment.hiddenState = 3;
                                    } else {
                                        AppUtils.throwUninitialized("viewModel");
                                        throw null;
                                    }
                                } else if (f2 < f4 - 44) {
                                    // computeSheetOffset receives the peek height and the screen
                                    // height, and its result is used as a fraction of the view.
                                    float computeRatio = homeFragment.computeSheetOffset(peekHeight, (float) i3);
                                    // This reads as computeRatio == 0. On this path a ratio of 1
                                    // or more is also rejected.
                                    if (((computeRatio > 0.0f ? 1 : (computeRatio == 0.0f ? 0 : -1)) == 0) || computeRatio >= 1.0f) {
                                        // The fallback is peek height over view height; e.g. 800 /
                                        // 1800 ≈ 0.44, which lies between 0 and 1 whenever the
                                        // peek is positive and smaller than the view.
                                        computeRatio = peekHeight / f3;
                                    }
                                    BottomSheetBehavior bottomSheetController = homeFragment.bottomSheetBehavior;
                                    if (bottomSheetController != null) {
                                        // The half-expanded ratio is set on the behavior first,
                                        // and the view is then resized to the same fraction before
                                        // 6 is recorded.
                                        bottomSheetController.setHalfExpandedRatio(computeRatio);
                                        homeFragment.adjustLayoutHeights(view, computeRatio);
                                        AuthViewModel authViewModel6 = homeFragment.viewModel;
                                        if (authViewModel6 != null) {
                                            authViewModel6.setTabIndex(6);
                                            homeFragment.hiddenState = 6;
                                        } else {
                                            AppUtils.throwUninitialized("viewModel");
                                            throw null;
                                        }
                                    } else {
                                        AppUtils.throwUninitialized("bottomSheetBehavior");
                                        throw null;
                                    }
                                } else {
                                    AuthViewModel authViewModel7 = homeFragment.viewModel;
                                    if (authViewModel7 != null) {
                                        authViewModel7.setTabIndex(4);
                                        homeFragment.hiddenState = 4;
                                    } else {
                                        AppUtils.throwUninitialized("viewModel");
                                        throw null;
                                    }
                                }
                            } else if (f2 < -44) {
                                AuthViewModel authViewModel8 = homeFragment.viewModel;
                                if (authViewModel8 != null) {
                                    authViewModel8.setTabIndex(3);
                                    homeFragment.hiddenState = 3;
                                } else {
                                    AppUtils.throwUninitialized("viewModel");
                                    throw null;
                                }
                            } else if (f2 < peekHeight + 44) {
                                // A ratio of exactly 0, or of 1 or more, is replaced here.
                                float computeRatio2 = homeFragment.computeSheetOffset(peekHeight, (float) i3);
                                if (computeRatio2 == 0.0f || computeRatio2 >= 1.0f) {
                                    computeRatio2 = peekHeight / f3;
                                }
                                BottomSheetBehavior bottomSheetController2 = homeFragment.bottomSheetBehavior;
                                if (bottomSheetController2 != null) {
                                    // Same fallback ratio as the growth path, but here tab index
                                    // and hiddenState are set before the view is resized.
                                    bottomSheetController2.setHalfExpandedRatio(computeRatio2);
                                    AuthViewModel authViewModel9 = homeFragment.viewModel;
                                    if (authViewModel9 != null) {
                                        authViewModel9.setTabIndex(6);
                                        homeFragment.hiddenState = 6;
                                        homeFragment.adjustLayoutHeights(view, computeRatio2);
                                    } else {
                                        AppUtils.throwUninitialized("viewModel");
                                        throw null;
                                    }
                                } else {
                                    AppUtils.throwUninitialized("bottomSheetBehavior");
                                    throw null;
                                }
                            } else {
                                AuthViewModel authViewModel10 = homeFragment.viewModel;
                                if (authViewModel10 != null) {
                                    authViewModel10.setTabIndex(4);
                                    homeFragment.hiddenState = 4;
                                } else {
                                    AppUtils.throwUninitialized("viewModel");
                                    throw null;
                                }
                            }
                        } else {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    AppUtils.throwUninitialized("viewModel");
                    throw null;
                }
                return;
            default:
                // Default kind: 3 logs a screen view and stops the refresh indicator, 4 hides the
                // content, and every other value is ignored.
                if (i != 3) {
                    if (i == 4) {
                        NotificationListFragment notificationListFragment = (NotificationListFragment) onCreateContextMenuListener;
                        BaseItemBinding baseItemBinding = notificationListFragment.binding;
                        if (baseItemBinding != null) {
                            // 8 is View.GONE, so the hidden content also takes no layout space
                            // until applyFloat makes it visible again.
                            baseItemBinding.contentView.setVisibility(8);
                            return;
                        } else {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    return;
                }
                NotificationListFragment notificationListFragment2 = (NotificationListFragment) onCreateContextMenuListener;
                notificationListFragment2.getClass();
                Bundle bundle = new Bundle();
                if (notificationListFragment2.viewModel != null) {
                    // The unread count is read statically from NotificationViewModel and sent as a
                    // string under unread_count; the fragment's viewModel is only checked for
                    // null.
                    bundle.putString("unread_count", String.valueOf(NotificationViewModel.getUnreadCount()));
                    TimeZone timeZone = DisplayUtils.JAPAN_TIME_ZONE;
                    DisplayUtils.logScreenViewWithBundle(bundle, "notification_campaign");
                    BaseItemBinding baseItemBinding2 = notificationListFragment2.binding;
                    if (baseItemBinding2 != null) {
                        // The list's refresh indicator is stopped only after the screen view has
                        // been logged.
                        baseItemBinding2.listBinding.setRefreshing(false);
                        return;
                    } else {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                }
                AppUtils.throwUninitialized("viewModel");
                throw null;
        }
    }
}
