/*
 * Holds the state of a sign-in flow for the UI. Six boolean live values are set by setFlow as
 * cumulative levels, alongside five boolean signals and plain string and byte fields for account
 * and session data. Every signal and state except loginStatus has a second field that points at
 * the same object, so writes through either name reach the same observers. The two clear methods
 * reset the plain fields in separate groups. Neither of them touches flowMode, currentStatus or
 * any live value.
 */
package app.ui;

import com.google.android.gms.internal.measurement.a;

public final class FlowViewModel extends PointLinkageViewModel {
    public final MutableLiveData isEnabled;
    public final MutableLiveData isEnabledRef;
    public final MutableLiveData isLocked;
    public final MutableLiveData isLockedRef;
    public final MutableLiveData isReady;
    public final MutableLiveData isReadyRef;
    public final MutableLiveData isRegistered;
    public final MutableLiveData isRegisteredRef;
    public final MutableLiveData isSignedIn;
    public final MutableLiveData isSignedInRef;
    public final MutableLiveData isVerified;
    public final MutableLiveData isVerifiedRef;
    public final BooleanLiveData loginStatus;
    public final BooleanLiveData loginSignal;
    public final BooleanLiveData loginSignalRef;
    public final BooleanLiveData logoutSignal;
    public final BooleanLiveData logoutSignalRef;
    public final BooleanLiveData refreshSignal;
    public final BooleanLiveData refreshSignalRef;
    public final BooleanLiveData errorSignal;
    public final BooleanLiveData errorSignalRef;

    /**
     * Account and session strings start empty rather than null. The clear methods return them to
     * that empty state.
     */
    public String accountId = "";
    public String sessionId = "";
    public String deviceId = "";
    public String locale = "";
    public String region = "";
    public byte[] extraBytes;
    public byte[] payloadBytes;
    public int flowMode;
    public String currentStatus = "";
    /** The current step's screen title, which the host activity shows in its toolbar. */
    public final LiveValue<String> title = new LiveValue<>();

    /**
     * Creates each signal and state once and stores it in both of its fields. The six states start
     * false, so observers see false before the first setFlow call.
     */
    public FlowViewModel() {
        this.loginStatus = new BooleanLiveData();
        BooleanLiveData l2 = new BooleanLiveData();
        this.loginSignal = l2;
        this.loginSignalRef = l2;
        BooleanLiveData l3 = new BooleanLiveData();
        this.logoutSignal = l3;
        this.logoutSignalRef = l3;
        BooleanLiveData l4 = new BooleanLiveData();
        this.refreshSignal = l4;
        this.refreshSignalRef = l4;
        BooleanLiveData l5 = new BooleanLiveData();
        this.errorSignal = l5;
        this.errorSignalRef = l5;
        MutableLiveData s6 = new MutableLiveData(Boolean.FALSE);
        this.isSignedIn = s6;
        this.isSignedInRef = s6;
        MutableLiveData s7 = new MutableLiveData(false);
        this.isVerified = s7;
        this.isVerifiedRef = s7;
        MutableLiveData s8 = new MutableLiveData(false);
        this.isRegistered = s8;
        this.isRegisteredRef = s8;
        MutableLiveData s9 = new MutableLiveData(false);
        this.isLocked = s9;
        this.isLockedRef = s9;
        MutableLiveData s10 = new MutableLiveData(false);
        this.isEnabled = s10;
        this.isEnabledRef = s10;
        MutableLiveData s11 = new MutableLiveData(false);
        this.isReady = s11;
        this.isReadyRef = s11;
    }

    /**
     * Empties the three account identifiers and sets both byte arrays to null. Locale and region
     * are left for clearSession.
     */
    public final void clearAccount() {
        this.accountId = "";
        this.sessionId = "";
        this.deviceId = "";
        this.extraBytes = null;
        this.payloadBytes = null;
    }

    /**
     * Empties only locale and region, leaving the account identifiers and byte arrays as they are.
     */
    public final void clearSession() {
        this.locale = "";
        this.region = "";
    }

    /**
     * Levels are cumulative: level 2 adds signed-in and verified, level 3 adds registered and
     * locked, and only level 4 adds enabled and ready. For flow 3, the first four states become
     * true while enabled and ready stay false. Flow 5 gives the same result as 3. For flow 0 or
     * below, no state is written at all.
     */
    public final void setFlow(int flow) {
        a.m(flow, "flow");
        MutableLiveData isReady = this.isReady;
        MutableLiveData isEnabled = this.isEnabled;
        MutableLiveData isLocked = this.isLocked;
        MutableLiveData isRegistered = this.isRegistered;
        MutableLiveData isVerified = this.isVerified;
        MutableLiveData isSignedIn = this.isSignedIn;
        int l = flow; // the flow number is its level (MyNumberReadingFragment passes 3)
        boolean z = true;
        // The reset to false runs before the higher levels are applied, so moving to a lower level
        // clears any state that an earlier, higher call had set.
        if (l >= 1) {
            isSignedIn.setValue(false);
            isVerified.setValue(false);
            isRegistered.setValue(false);
            isLocked.setValue(false);
            isEnabled.setValue(false);
            isReady.setValue(false);
        }
        if (l >= 2) {
            isSignedIn.setValue(true);
            isVerified.setValue(true);
        }
        if (l >= 3) {
            isRegistered.setValue(true);
            isLocked.setValue(true);
        }
        // Enabled and ready need a level of exactly 4, not 4 or more.
        if (l != 4) {
            z = false;
        }
        if (z) {
            isEnabled.setValue(true);
            isReady.setValue(true);
        }
    }
}
