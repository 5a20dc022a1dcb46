package app.ui;

import kotlin.Pair;

/**
 * The app's base view model (AuthViewModel) as a view model that screens create themselves, with
 * the static forms Java and Kotlin callers use for the companion's functions and for the Kotlin
 * functions whose trailing arguments take their defaults.
 */
public class PointLinkageViewModel extends AuthViewModel {
    public static boolean shouldShowCreditCardIssueBanner() {
        return AuthViewModel.shouldShowCreditCardIssueBanner();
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
     * requestLinkageUpdate with Kotlin's default-argument mask: bit 8 leaves skipInduction null;
     * saveDate always takes its default, false.
     */
    public static void launchLinkageUpdateWithDefaults(AuthViewModel viewModel, boolean isRetry, LinkStatus provider,
            Boolean gaTrack, Boolean skipInduction, int mask) {
        AuthViewModel.launchLinkageUpdateWithDefaults(viewModel, isRetry, provider, gaTrack, skipInduction, mask);
    }

    /** loadPoints with Kotlin's default-argument mask: bit 1 makes isCalledByUser false. */
    public static void refreshPoints$default(AuthViewModel viewModel, boolean isCalledByUser, int mask) {
        AuthViewModel.refreshPoints$default(viewModel, isCalledByUser, mask);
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
