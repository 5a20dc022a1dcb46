/*
 * Sets up the app's process-wide state when the application starts. onCreate runs a static
 * initializer found by reflection, stores the package version name and a user-agent string in
 * static fields, starts Realm, registers lifecycle callbacks, configures Adjust, and on first
 * launch saves a one-time settings flag. Most of this runs only while AppGuard.checkState()
 * returns false; when it returns true, onCreate only calls super.onCreate(), and
 * getApplicationContext, GetUserAgent and GetScope return null. The constructor builds a coroutine
 * scope from a fresh AppJob on the main dispatcher, and GetScope() rebuilds it once it stops being
 * usable.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.WebSettings;

import bf.AppLifecycleTracker;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;

import io.realm.Realm;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class MainApplication extends Application {
    /**
     * Set in onCreate just after super.onCreate(), so it stays null until the application has been
     * created.
     */
    public static MainApplication instance;

    /**
     * Parent job of scope; GetScope() cancels and replaces the two together.
     */
    public AppJob appJob;

    public AppScope scope;

    public boolean initialized;

    public boolean tampered;

    /**
     * Set during every onCreate that passes the guard, to the looked-up version or to the fallback
     * string; GetUserAgent fails while it is null.
     */
    public static String versionName;

    /**
     * Holds the saved user-agent setting if it is non-empty, otherwise the value built by
     * GetUserAgent().
     */
    public static String userAgent;

    /**
     * Created in the constructor and registered in onCreate; stays null if the guard check
     * returned true at construction.
     */
    public AppLifecycleTracker activityTracker;

    public MainApplication() {
        super();
        // When the check returns true, the tracker, job and scope are never created and stay null.
        if (!AppGuard.checkState()) {
            activityTracker = new AppLifecycleTracker();
            AppJob job = appJob = new AppJob(null);
            Dispatchers dispatcher = Dispatchers.INSTANCE;
            // The scope's context joins MainDispatcher with the job, so cancelling appJob cancels
            // every coroutine launched in this scope.
            scope = CoreUtils.createScope(MainDispatcher.INSTANCE.plus(job));
        }
    }

    @Override
    public final Context getApplicationContext() {
        // Returns the application itself rather than whatever the base context would give back.
        if (!AppGuard.checkState()) {
            return this;
        }
        return null;
    }

    @Override
    public final void onCreate() {
        try {
            // Assigned before the guard check, so the holder is set even when the rest of setup is
            // skipped.
            AppContextHolder.application = this;
            if (!AppGuard.checkState()) {
                // Static initialisation call resolved through reflection
                short bootKey = (short) (SeedProvider.get() ^ 0xffffeb22);
                short bootOffset = (short) (SeedProvider.get() ^ 0xffffb652);
                // Builds the class name one code point at a time: CharCodec maps each code point
                // to an index, shifts it by bootKey + bootOffset + its position, and maps it back.
                // The array is sized to the literal's length, which bounds bootCount.
                int[] bootCodes = new int["".length()];
                CodePointReader bootReader = new CodePointReader("");
                int bootCount = 0;
                while (bootReader.hasNext()) {
                    int codePoint = bootReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    bootCodes[bootCount] = codec.fromIndex(bootKey + bootCount + codec.toIndex(codePoint) + bootOffset);
                    bootCount++;
                }
                // A missing class or method throws here and ends in the outer catch, which
                // rethrows it.
                Class<?> bootClass = Class.forName(new String(bootCodes, 0, bootCount));
                Class[] bootTypes = new Class[0];
                Object[] bootArgs = new Object[0];
                Method bootMethod = bootClass.getDeclaredMethod(
                        StringDecoder.decode("", (short) (SaltProvider.get() ^ 0xffff9d90)), bootTypes);
                try {
                    bootMethod.setAccessible(true);
                    // A static method with no parameters, so the receiver is null and the argument
                    // array is empty.
                    bootMethod.invoke(null, bootArgs);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so the initializer's own exception is the one
                    // that propagates.
                    throw e.getCause();
                }
                // Runs only after the reflective initializer has returned.
                super.onCreate();
                instance = this;

                // Package version, looked up through reflection
                String version;
                try {
                    PackageManager packageManager = getPackageManager();
                    String packageName = getPackageName();
                    short managerKey = (short) (SaltProvider.get() ^ 0xffffb0a3);
                    short managerStep = (short) (SaltProvider.get() ^ 0xffff97e8);
                    int[] managerCodes = new int["".length()];
                    CodePointReader managerReader = new CodePointReader("");
                    int managerCount = 0;
                    while (managerReader.hasNext()) {
                        int codePoint = managerReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        managerCodes[managerCount] = codec.fromIndex((managerCount * managerStep ^ managerKey) + codec.toIndex(codePoint));
                        managerCount++;
                    }
                    Class<?> managerClass = Class.forName(new String(managerCodes, 0, managerCount));
                    // The looked-up method takes two parameters, a class resolved from a decoded
                    // name and an int, and is called with the package name and 0.
                    Class<?>[] parameterTypes = new Class[2];
                    String firstParameterClass = TextDecoder.decode("",
                            (short) (MaskProvider.get() ^ 0x761e), (short) (MaskProvider.get() ^ 0x821));
                    parameterTypes[0] = Class.forName(firstParameterClass);
                    parameterTypes[1] = int.class;
                    Object[] arguments = new Object[]{packageName, 0};
                    short methodKey = (short) (SaltProvider.get() ^ 0xffffce2f);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodCount = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        methodCodes[methodCount] = codec.fromIndex(codec.toIndex(codePoint) - (methodKey ^ methodCount));
                        methodCount++;
                    }
                    String methodName = new String(methodCodes, 0, methodCount);
                    // getMethod only finds public methods, including inherited ones.
                    Method method = managerClass.getMethod(methodName, parameterTypes);
                    Object packageInfo;
                    try {
                        method.setAccessible(true);
                        packageInfo = method.invoke(packageManager, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The result is cast to PackageInfo; a failed cast is not caught here and
                    // reaches the outer catch.
                    version = ((PackageInfo) packageInfo).versionName;
                    short messageKey = (short) (ShiftProvider.get() ^ 0x5134);
                    short messageStep = (short) (ShiftProvider.get() ^ 0x22b);
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageCount = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int index = codec.toIndex(codePoint);
                        short[] table = StringDecoder.TABLE;
                        // Each shift also mixes in an entry of StringDecoder.TABLE chosen by
                        // position modulo the table length; for example, with a 4-entry table,
                        // position 5 uses entry 1.
                        messageCodes[messageCount] = codec.fromIndex(index - (table[messageCount % table.length] ^ messageCount * messageStep + messageKey));
                        messageCount++;
                    }
                    String message = new String(messageCodes, 0, messageCount);
                    // Fails when the package reported no version name, with the decoded text as
                    // the message.
                    CoreUtils.checkNotNullValue(version, message);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    short fallbackKey = (short) (OffsetProvider.get() ^ 0x3548);
                    // The fallback is decoded from a three-character literal, shifting each code
                    // point down by twice fallbackKey plus its position.
                    int[] fallbackCodes = new int["\n\t\r".length()];
                    CodePointReader fallbackReader = new CodePointReader("\n\t\r");
                    int fallbackCount = 0;
                    while (fallbackReader.hasNext()) {
                        int codePoint = fallbackReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        fallbackCodes[fallbackCount] = codec.fromIndex(codec.toIndex(codePoint) - (fallbackKey + fallbackKey + fallbackCount));
                        fallbackCount++;
                    }
                    version = new String(fallbackCodes, 0, fallbackCount);
                }
                // Must be assigned before GetUserAgent() is called below, because that method
                // fails while versionName is null.
                versionName = version;

                RealmProvider.application = this;

                // RealmProvider.application is set first, then Realm is initialised with this
                // context.
                Realm.init(this);

                short agentKey = (short) (ShiftProvider.get() ^ 0x4f70);
                short agentOffset = (short) (ShiftProvider.get() ^ 0x6ec2);
                int[] agentCodes = new int["".length()];
                CodePointReader agentReader = new CodePointReader("");
                int agentCount = 0;
                while (agentReader.hasNext()) {
                    int codePoint = agentReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    agentCodes[agentCount] = codec.fromIndex(codec.toIndex(codePoint) - (agentKey + agentCount) - agentOffset);
                    agentCount++;
                }
                String savedUserAgent = SettingsRepository.getSetting(new String(agentCodes, 0, agentCount));
                // An empty stored value means no user agent was saved. The value built here is
                // assigned to the static field but is not written back to settings.
                if (savedUserAgent.length() == 0) {
                    String myUserAgent = GetUserAgent();

                    savedUserAgent = myUserAgent;
                }
                userAgent = savedUserAgent;

                registerActivityLifecycleCallbacks(activityTracker);

                short envKey = (short) (OffsetProvider.get() ^ 0x3d49);
                int[] envCodes = new int["".length()];
                CodePointReader envReader = new CodePointReader("");
                int envCount = 0;
                while (envReader.hasNext()) {
                    int codePoint = envReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    envCodes[envCount] = codec.fromIndex(envKey + envKey + envKey + envCount + codec.toIndex(codePoint));
                    envCount++;
                }
                String env = new String(envCodes, 0, envCount);
                if (!CoreUtils.areEqual(env, env)) {
                    short altEnvKey = (short) (ShiftProvider.get() ^ 0x371f);
                    int[] altEnvCodes = new int["".length()];
                    CodePointReader altEnvReader = new CodePointReader("");
                    int altEnvCount = 0;
                    while (altEnvReader.hasNext()) {
                        int codePoint = altEnvReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        altEnvCodes[altEnvCount] = codec.fromIndex(codec.toIndex(codePoint) - (altEnvKey + altEnvCount));
                        altEnvCount++;
                    }
                    env = new String(altEnvCodes, 0, altEnvCount);
                }
                short tokenKey = (short) (PadProvider.get() ^ 0xffffc788);
                short tokenStep = (short) (PadProvider.get() ^ 0xffffcbf8);
                int[] tokenCodes = new int["".length()];
                CodePointReader tokenReader = new CodePointReader("");
                int tokenCount = 0;
                while (tokenReader.hasNext()) {
                    int codePoint = tokenReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tokenCodes[tokenCount] = codec.fromIndex(codec.toIndex(codePoint) - (tokenCount * tokenStep ^ tokenKey));
                    tokenCount++;
                }
                String token = new String(tokenCodes, 0, tokenCount);

                // The Adjust configuration takes this context, a decoded app token and the
                // environment string built above.
                AdjustConfig adjustConfig = new AdjustConfig(this, token, env);

                Adjust.onCreate(adjustConfig);
                // Registered after Adjust.onCreate, so the SDK is configured before any activity
                // callback reaches it.
                registerActivityLifecycleCallbacks(new AdjustActivityCallbacks());

                SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
                String flagKey = StringDecoder.decodeKey("", (short) (SaltProvider.get() ^ 0xffffc72b));
                // One-time block: flagKey is saved as true below, so later launches skip all of
                // it.
                if (!SettingsRepository.isSettingTrue(flagKey)) {
                    String statusValue = SettingsRepository.getSetting(KeyDecoder.decode("",
                            (short) (NonceProvider.get() ^ 0x571a)));
                    Status2 status = null;
                    try {
                        // An unknown name throws IllegalArgumentException and leaves status null,
                        // which counts as not OK in the next test.
                        status = Status2.fromName(statusValue);
                    } catch (IllegalArgumentException e) {
                        // unknown value: treated as not OK
                    }

                    // The extra flag is saved only when the status is not OK and the card link
                    // state is anything other than NOT_LINKED.
                    if (status != Status2.OK && SettingsRepository.getCardLinkState() != LinkStatus.NOT_LINKED) {
                        short linkFlagKey = (short) (MaskProvider.get() ^ 0x74e4);
                        int[] linkFlagCodes = new int["".length()];
                        CodePointReader linkFlagReader = new CodePointReader("");
                        int linkFlagCount = 0;
                        while (linkFlagReader.hasNext()) {
                            int codePoint = linkFlagReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            linkFlagCodes[linkFlagCount] = codec.fromIndex((linkFlagKey ^ linkFlagCount) + codec.toIndex(codePoint));
                            linkFlagCount++;
                        }
                        SettingsRepository.saveBooleanSetting(new String(linkFlagCodes, 0, linkFlagCount), true);
                    }

                    // Saved whether or not the link flag was written, which keeps the block from
                    // running again.
                    SettingsRepository.saveBooleanSetting(flagKey, true);
                }
                return;
            }
            super.onCreate();
        } catch (Throwable thrown) {
            // Rethrows reflection and other checked exceptions unchanged, since onCreate cannot
            // declare them.
            throw sneakyThrow(thrown);
        }
    }

    /** Whether a failed integrity check (TamperAction's root handler among them) marked the app: tampered. */
    public final boolean isRooted() {
        return tampered;
    }

    /**
     * Joins an empty prefix, versionName, a space and the WebView default user agent; for version
     * 2.1 the result begins with "2.1 ".
     */
    public final String GetUserAgent() {
        if (!AppGuard.checkState()) {
            String version = versionName;
            if (version == null) {
                // Reached only when versionName has not been set, i.e. before onCreate has stored
                // it.
                CoreUtils.throwUninitialized("");
                throw null;
            }
            return "" + version + " " + WebSettings.getDefaultUserAgent(this);
        }
        return null;
    }

    public final CoroutineScope GetScope() {
        if (!AppGuard.checkState()) {
            // Rebuilds when the scope is no longer active or appJob reports it is not ready.
            if (!CoreUtils.isActive(scope) || !appJob.getIsReady()) {
                // Cancels the stored job, then also cancels whatever job is held in the scope's
                // own context.
                appJob.cancel((CancellationException) null);
                AppScope currentScope = scope;
                CoroutineContext context = currentScope.context;
                Job.Key jobMarker = Job.Key;
                Job job = context.get(Job.Key);
                // A scope with no job in its context cannot be cancelled, so it is reported as an
                // IllegalStateException.
                if (job == null) {
                    throw new IllegalStateException(CoreUtils.concat(currentScope,
                            "").toString());
                }
                Job cancellableJob = job;
                cancellableJob.cancel((CancellationException) null);
                // Callers that kept the old scope keep a cancelled one; only later calls get the
                // new scope.
                AppJob newJob = appJob = new AppJob(null);
                Dispatchers dispatcher = Dispatchers.INSTANCE;
                scope = CoreUtils.createScope(MainDispatcher.INSTANCE.plus(newJob));
            }
            return scope;
        }
        return null;
    }

    /** GetScope() under the name the view models' callers use. */
    public final CoroutineScope getScope() {
        return GetScope();
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so nothing checks it at run time and any Throwable is thrown
        // as is; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
