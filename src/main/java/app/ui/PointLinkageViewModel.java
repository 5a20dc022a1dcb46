package app.ui;

import kotlin.Pair;

/**
 * The app's base view model (AuthViewModel) as a view model that screens create themselves, with
 * the static forms Java and Kotlin callers use for the companion's functions and for the Kotlin
 * functions whose trailing arguments take their defaults.
 */
public class PointLinkageViewModel extends AuthViewModel {
    public static boolean shouldShowCreditCardIssueBanner() {
        return AuthViewModel.Companion.isCreditCardIssueBannerVisible();
    }

    public static boolean isNotificationPermissionGranted() {
        return AuthViewModel.Companion.isNotificationPermissionGranted();
    }

    /** Forgets the stored V point balance and details; with true also the Vpass link status. */
    public static void clearPointCache(boolean vpassLoginStored) {
        AuthViewModel.Companion.clearVpointCache(vpassLoginStored);
    }

    /** Forgets the stored SMBC card point details; with true also the SMBC link status. */
    public static void clearCardCache(boolean smbcStatusStored) {
        AuthViewModel.Companion.clearSmbcCache(smbcStatusStored);
    }

    public static void clearVpointCache(boolean vpassLoginStored) {
        AuthViewModel.Companion.clearVpointCache(vpassLoginStored);
    }

    public static void clearSmbcCache(boolean smbcStatusStored) {
        AuthViewModel.Companion.clearSmbcCache(smbcStatusStored);
    }

    /** Loads the user status and points again, with loadPoints' defaults. */
    public static void refreshPoints(AuthViewModel viewModel) {
        viewModel.loadPoints(false, false, false);
    }

    /** Records the identity check method as the analytics user property. */
    public static void dispatchEvent(int ekycMethod) {
        AuthViewModel.Companion.setEkycMethod(ekycMethod);
    }

    /** Where a credit charge link leads, and whether it may go there. */
    public static ChargeState resolveChargeCreditDestination() {
        Pair state = AuthViewModel.Companion.getCreditChargeState();
        return new ChargeState(state.getFirst(), state.getSecond());
    }

    /** Where a point charge link leads, and whether it may go there. */
    public static ChargeState resolveChargePointDestination() {
        Pair state = AuthViewModel.Companion.getPointChargeState();
        return new ChargeState(state.getFirst(), state.getSecond());
    }

    /**
     * startBackgroundSync with Kotlin's default-argument mask: bits 1 and 2 leave gaTrack and
     * skipFlag null, bit 8 makes sessionCheck false.
     */
    public static void startBackgroundSync$default(AuthViewModel viewModel, Boolean gaTrack, Boolean skipFlag,
            boolean force, boolean sessionCheck, int mask) {
        AuthViewModel.startBackgroundSync(viewModel, gaTrack, skipFlag, force, sessionCheck, mask);
    }
}
