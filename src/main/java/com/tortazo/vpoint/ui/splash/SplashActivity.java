/*
 * Decides which screen follows start-up and passes on the launch intent's notification data or
 * deep link. It waits for both a minimum display time and a view-model result before moving on.
 * onCreate runs a reflective check, inflates the layout, creates three activity-scoped view
 * models, registers LiveData observers and makes sure a default notification channel exists;
 * onResume posts a delayed action after splashDelay. Navigation is triggered through onInitReady,
 * handleResult or handleEvent, which share the delayElapsed, appForegrounded and navigated flags.
 * startNextActivity picks the target from stored settings, builds its extras, starts it, sets the
 * transition and finishes this activity.
 */
package com.tortazo.vpoint.ui.splash;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.camera.core.impl.DeferredAction;
import androidx.camera.core.NoOpRunnable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.LogoBindingBase;
import app.ui.AddNotificationBlock;
import app.ui.ApiCompat;
import app.ui.AppScope;
import app.ui.AppSetup;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.AuthViewModel;
import app.ui.BiometricPasscodeActivity;
import app.ui.CharCursor;
import app.ui.ChargeState;
import app.ui.DataBindingBase;
import app.ui.DeepLinkType;
import app.ui.ExtraDecoder;
import app.ui.FlagDecoder;
import app.ui.GlyphMapper;
import app.ui.HomeActivity;
import app.ui.KeySource;
import app.ui.KeyedDecoder;
import app.ui.MainApplication;
import app.ui.MaskSource;
import app.ui.MessagingService;
import app.ui.NameDecoder;
import app.ui.NotificationViewModel;
import app.ui.OffsetSource;
import app.ui.PadSource;
import app.ui.PairDecoder;
import app.ui.PointLinkageViewModel;
import app.ui.PushNotificationType;
import app.ui.RuntimeChecks;
import app.ui.SaltSource;
import app.ui.SeedSource;
import app.ui.SettingsRepository;
import app.ui.SharedViewModel;
import app.ui.ShiftSource;
import app.ui.SplashCallback;
import app.ui.SplitDecoder;
import app.ui.StringDecoder;
import app.ui.StringUtils;
import app.ui.ActivityLauncher;
import app.ui.ViewBindings;
import app.ui.XorSource;

import com.tortazo.vpoint.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Ref;

/**
 * Overrides the BaseActivity hooks syncSessionState, handleAuthRequired, showValidationError and
 * onAppForeground. The static methods below take the activity as a parameter and read its public
 * fields directly.
 */
public final class SplashActivity extends BaseActivity {
    public static final int FLAG_DEFAULT = 0;

    /**
     * Set only by onInitReady. Until it is true, handleResult does nothing. An early result is not
     * lost, because onInitReady checks pollingLive itself when it runs.
     */
    public boolean delayElapsed;
    /**
     * Read only on the HomeActivity path. When no notification or deep link applies and this is
     * true, it is forwarded to HomeActivity as a boolean extra.
     */
    public boolean forceStart;
    public LogoBindingBase binding;
    /**
     * Checked in onCreate: if it is still null after creation, onCreate ends in the
     * uninitialized-property error path instead of registering observers.
     */
    public NotificationViewModel pushViewModel;
    /**
     * Declared as PointLinkageViewModel but also assigned to AuthViewModel locals, so it must be a
     * subtype of AuthViewModel. It supplies pollingLive, linkInductionLive and tpointLive.
     */
    public PointLinkageViewModel viewModel;
    /**
     * Becomes true just before finish. startNextActivity returns early when it is set, so several
     * triggers start only one follow-up activity.
     */
    public boolean navigated;
    /**
     * Receives onChargeConfirmed when a charge deep link resolves to an enabled credit or point
     * destination.
     */
    public SharedViewModel chargeDialogViewModel;
    /**
     * Set by onAppForeground. It lets onInitReady navigate even when pollingLive has not reported
     * TRUE.
     */
    public boolean appForegrounded;

    /** Minimum time (ms) the splash stays visible before navigating. */
    public final long splashDelay = 1000L;

    /**
     * Runs two reflective checks first, then returns early if navigation already happened. The
     * target is HomeActivity, BiometricPasscodeActivity or ActivityLauncher. Only HomeActivity is
     * given extras, which come from notification fields, a deep link URI or forceStart, in that
     * order of priority. The method then starts the target, chooses the exit animation, sets
     * navigated and finishes. Any throwable, checked or not, leaves through rethrow unchanged.
     */
    private final void startNextActivity() {
        try {
            // Runs static check methods located by reflection before navigating
            short integrityKey = (short) (SeedSource.value() ^ 0x3cf7);
            // Every runtime-built name below follows this pattern. Each code point is mapped by
            // its GlyphMapper to an index, shifted by a key mixed with the character's position,
            // and mapped back. The output array has exactly one slot per source character, so the
            // output never exceeds the source length.
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Here the shift subtracted is integrityKey XOR position, so the amount changes
                // with each character rather than being one fixed offset.
                classCodes[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (integrityKey ^ classLength));
                classLength++;
            }
            // If no class has the rebuilt name, Class.forName throws ClassNotFoundException. The
            // outer catch passes it through rethrow, so navigation stops before any intent is
            // built.
            Class<?> checkClass = Class.forName(new String(classCodes, 0, classLength));
            // Empty parameter-type and argument arrays mean the check method is looked up and
            // called as a no-argument method.
            Class[] checkParameterTypes = new Class[0];
            Object[] checkArguments = new Object[0];
            // This name also mixes in an entry of StringDecoder.TABLE chosen by position modulo
            // the table length. The position-dependent part therefore repeats with the table's
            // period.
            short methodKey = (short) (SaltSource.value() ^ 0x62a0);
            short methodStep = (short) (SaltSource.value() ^ 0x3f04);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int index = mapper.toIndex(codePoint);
                short[] table = StringDecoder.TABLE;
                // Java gives multiplication and addition higher precedence than XOR, so the shift
                // is table entry XOR (position * methodStep + methodKey). For position 2 that is
                // table[2] XOR (2 * methodStep + methodKey).
                methodCodes[methodLength] = mapper.fromIndex(index - (table[methodLength % table.length] ^ methodLength * methodStep + methodKey));
                methodLength++;
            }
            Method checkMethod = checkClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), checkParameterTypes);
            try {
                // setAccessible allows a non-public method to be called. The null receiver works
                // only because the method is static; an instance method would make invoke throw
                // NullPointerException.
                checkMethod.setAccessible(true);
                checkMethod.invoke(null, checkArguments);
            } catch (InvocationTargetException e) {
                // Throwing the cause rather than the InvocationTargetException means callers see
                // the check's own exception, since the outer catch rethrows it unchanged.
                throw e.getCause();
            }
            short secondKey = (short) (SaltSource.value() ^ 0x69e7);
            int[] secondCodes = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int codePoint = secondCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // The shift is twice secondKey plus the position. It grows by one per character,
                // for example 2k, 2k+1, 2k+2 for key k.
                secondCodes[secondLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (secondKey + secondKey + secondLength));
                secondLength++;
            }
            Class<?> secondCheckClass = Class.forName(new String(secondCodes, 0, secondLength));
            Class[] secondParameterTypes = new Class[0];
            Object[] secondArguments = new Object[0];
            // The method name comes from KeyedDecoder using two keys derived from MaskSource. Like
            // the first check, it is invoked statically with no arguments.
            Method secondCheckMethod = secondCheckClass.getDeclaredMethod(KeyedDecoder.decodeWithKeys("", (short) (MaskSource.value() ^ 0x58c5),
                    (short) (MaskSource.value() ^ 0x40ea)), secondParameterTypes);
            try {
                secondCheckMethod.setAccessible(true);
                secondCheckMethod.invoke(null, secondArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // Prevents navigating twice
            if (navigated) {
                return;
            }

            SettingsRepository settings = SettingsRepository.INSTANCE;
            Class<?> nextActivity;
            // The target is chosen as follows. A card that is issued with a non-empty passcode
            // leads to HomeActivity. An issued card with an empty passcode, length 0, leads to
            // BiometricPasscodeActivity. No issued card leads to ActivityLauncher.
            if (SettingsRepository.isPrepaidCardIssued()) {
                if (SettingsRepository.getPasscode().length() > 0) {
                    nextActivity = HomeActivity.class;
                } else {
                    nextActivity = BiometricPasscodeActivity.class;
                }
            } else {
                nextActivity = ActivityLauncher.class;
            }

            // Only the HomeActivity path reads notification extras or the deep link. The other two
            // targets get a bare intent at the final else.
            if (nextActivity == HomeActivity.class) {
                Integer tutorialIndex = SettingsRepository.getIndexHomeTutorialDisplayed();
                // A missing tutorial index counts as 0, so the token resend below cannot happen
                // when the index was never stored.
                int tutorialId = tutorialIndex == null ? 0 : tutorialIndex.intValue();
                // This rebuilt text is passed to throwUninitialized only as the name of the
                // property reported in the error.
                String viewModelProperty = ExtraDecoder.decode("", (short) (OffsetSource.value() ^ 0xfffff6bb));

                // The FCM token is re-sent only when the tutorial index equals 4 and the named
                // setting is true. Otherwise this step is skipped entirely.
                if (tutorialId == 4 && SettingsRepository.isSettingTrue(StringDecoder.decode("",
                        (short) (SeedSource.value() ^ 0x1819)))) {
                    short tokenKey = (short) (OffsetSource.value() ^ 0xffff9b61);
                    short tokenStep = (short) (OffsetSource.value() ^ 0xffff9844);
                    int[] tokenCodes = new int["".length()];
                    CharCursor tokenCursor = new CharCursor("");
                    int tokenLength = 0;
                    while (tokenCursor.hasNext()) {
                        int codePoint = tokenCursor.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        tokenCodes[tokenLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (tokenLength * tokenStep ^ tokenKey));
                        tokenLength++;
                    }
                    String token = SettingsRepository.getSetting(new String(tokenCodes, 0, tokenLength));
                    AuthViewModel viewModelToHandle = this.viewModel;
                    // The throw null ends the branch for the compiler, so viewModelToHandle counts
                    // as non-null below. It also throws if throwUninitialized returns normally.
                    if (viewModelToHandle == null) {
                        RuntimeChecks.throwUninitialized(viewModelProperty);
                        throw null;
                    }
                    viewModelToHandle.resendFcmToken(token);
                }

                // The URI source is intent data first. Only when the data is null is a string
                // extra parsed as a URI. When the intent has data, that extra is ignored.
                Uri deepLinkUri = getIntent().getData();
                Map<String, String> params = new LinkedHashMap<>();
                // keys stays null when the intent has no extras. The notification-record step
                // below then does not run.
                BaseBundle extras = getIntent().getExtras();
                Set<String> keys;
                if (extras == null) {
                    keys = null;
                } else {
                    keys = extras.keySet();
                }

                if (deepLinkUri == null) {
                    Intent launchIntent = getIntent();
                    if (launchIntent != null) {
                        short openSeed = (short) (ShiftSource.value() ^ 0xffffbb88);
                        int[] openCodes = new int["".length()];
                        CharCursor openCursor = new CharCursor("");
                        int openLength = 0;
                        while (openCursor.hasNext()) {
                            int codePoint = openCursor.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            openCodes[openLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (openSeed + openSeed + openSeed + openLength));
                            openLength++;
                        }
                        String uriString = launchIntent.getStringExtra(new String(openCodes, 0, openLength));
                        if (uriString != null) {
                            deepLinkUri = Uri.parse(uriString);
                        } else {
                            deepLinkUri = null;
                        }
                    } else {
                        deepLinkUri = null;
                    }
                }

                Intent typeIntent = getIntent();
                short typeSeed = (short) (OffsetSource.value() ^ 0xfffffe8b);
                int[] typeCodes = new int["".length()];
                CharCursor typeCursor = new CharCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int codePoint = typeCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // Unlike most loops here, this one adds the shift, twice typeSeed plus the
                    // position, to the index instead of subtracting it.
                    typeCodes[typeLength] = mapper.fromIndex(typeSeed + typeSeed + typeLength + mapper.toIndex(codePoint));
                    typeLength++;
                }
                // typeKey is reused later to read the notification type from the extras bundle
                // when a notification record is built.
                String typeKey = new String(typeCodes, 0, typeLength);
                String notificationType;
                if (typeIntent == null) {
                    notificationType = null;
                } else {
                    notificationType = typeIntent.getStringExtra(typeKey);
                }

                Intent idIntent = getIntent();
                // idKey has three uses: it is read as a string extra, tested for presence in the
                // extras key set, and read again from the bundle as the FCM id.
                String idKey = KeyedDecoder.decode("", (short) (MaskSource.value() ^ 0x18c3));
                String notificationId;
                if (idIntent == null) {
                    notificationId = null;
                } else {
                    notificationId = idIntent.getStringExtra(idKey);
                }

                Intent contentIntent = getIntent();
                // contentKey also serves as the extra name under which notificationContent is
                // forwarded to the next activity.
                String contentKey = PairDecoder.decodePair("", (short) (SeedSource.value() ^ 0x3ac7), (short) (SeedSource.value() ^ 0x2bc2));
                String notificationContent;
                if (contentIntent == null) {
                    notificationContent = null;
                } else {
                    notificationContent = contentIntent.getStringExtra(contentKey);
                }

                // The record is created whenever the key is present in the extras, even if its
                // value is null. A null or missing value becomes an empty FCM id.
                if (keys != null && keys.contains(idKey)) {
                    MessagingService.Companion messaging = MessagingService.Companion;
                    Intent notificationIntent = getIntent();
                    short intentKey = (short) (XorSource.value() ^ 0x764);
                    int[] intentCodes = new int["".length()];
                    CharCursor intentCursor = new CharCursor("");
                    int intentLength = 0;
                    while (intentCursor.hasNext()) {
                        int codePoint = intentCursor.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        short[] table = StringDecoder.TABLE;
                        // By precedence the shift is table entry XOR (2 * intentKey + position),
                        // and it is added to the index.
                        intentCodes[intentLength] = mapper.fromIndex((table[intentLength % table.length] ^ intentKey + intentKey + intentLength) + index);
                        intentLength++;
                    }
                    // This throws if getIntent returned null; the rebuilt text serves only as the
                    // expression name in that error.
                    RuntimeChecks.checkNotNullExpressionValue(notificationIntent, new String(intentCodes, 0, intentLength));
                    BaseBundle notificationExtras = notificationIntent.getExtras();
                    String typeValue = "";
                    String fcmId;
                    // The assignment inside the condition means fcmId is read only when the bundle
                    // is non-null. A null bundle or a null value falls back to the empty string.
                    if (notificationExtras == null || (fcmId = notificationExtras.getString(idKey)) == null) {
                        fcmId = "";
                    }

                    // Ref.ObjectRef wraps the title so AddNotificationBlock receives a holder cell
                    // rather than a String. The element is final before the block is created.
                    Ref.ObjectRef titleRef = new Ref.ObjectRef();
                    String title;
                    if (notificationExtras == null) {
                        title = null;
                    } else {
                        title = notificationExtras.getString(PairDecoder.decode("",
                                (short) (MaskSource.value() ^ 0x523b)));
                    }
                    // The title is resolved in order: the primary key, then an alternate key when
                    // the first gives null, then the default string resource.
                    if (title == null) {
                        if (notificationExtras == null) {
                            title = null;
                        } else {
                            short altTitleKey = (short) (OffsetSource.value() ^ 0xffffc342);
                            short altTitleOffset = (short) (OffsetSource.value() ^ 0xffffa2c9);
                            int[] altTitleCodes = new int["".length()];
                            CharCursor altTitleCursor = new CharCursor("");
                            int altTitleLength = 0;
                            while (altTitleCursor.hasNext()) {
                                int codePoint = altTitleCursor.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                // The shift here is the alternate-title key plus the position,
                                // minus a second offset. Both values are derived from
                                // OffsetSource.
                                altTitleCodes[altTitleLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (altTitleKey + altTitleLength) + altTitleOffset);
                                altTitleLength++;
                            }
                            title = notificationExtras.getString(new String(altTitleCodes, 0, altTitleLength));
                        }
                    }
                    titleRef.element = title;
                    // An empty title is treated the same as a missing one, so the notification
                    // never carries a blank title.
                    if (title == null || title.length() == 0) {
                        MainApplication application = MainApplication.instance;
                        titleRef.element = AppUtils.getContext().getString(R.string.fcm_title_default);
                    }

                    // typeValue stays empty unless the bundle holds a type string. It keeps the
                    // raw string, not the parsed PushNotificationType.
                    if (notificationExtras != null) {
                        String typeString = notificationExtras.getString(typeKey);
                        if (typeString != null) {
                            typeValue = typeString;
                        }
                    }

                    Ref.ObjectRef channelRef = new Ref.ObjectRef();
                    String channel;
                    if (notificationExtras == null) {
                        channel = null;
                    } else {
                        short channelKey = (short) (SaltSource.value() ^ 0x39be);
                        short channelOffset = (short) (SaltSource.value() ^ 0x142a);
                        int[] channelCodes = new int["".length()];
                        CharCursor channelCursor = new CharCursor("");
                        int channelLength = 0;
                        while (channelCursor.hasNext()) {
                            int codePoint = channelCursor.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            // The channel key adds channelKey, the position and channelOffset to
                            // each index.
                            channelCodes[channelLength] = mapper.fromIndex(channelKey + channelLength + mapper.toIndex(codePoint) + channelOffset);
                            channelLength++;
                        }
                        channel = notificationExtras.getString(new String(channelCodes, 0, channelLength));
                    }
                    // The channel name uses the same three-step fallback as the title: primary
                    // key, fallback key, then fcm_channel_default.
                    if (channel == null) {
                        if (notificationExtras == null) {
                            channel = null;
                        } else {
                            short fallbackKey = (short) (SaltSource.value() ^ 0x2113);
                            int[] fallbackCodes = new int["".length()];
                            CharCursor fallbackCursor = new CharCursor("");
                            int fallbackLength = 0;
                            while (fallbackCursor.hasNext()) {
                                int codePoint = fallbackCursor.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                fallbackCodes[fallbackLength] = mapper.fromIndex(fallbackKey + fallbackLength + mapper.toIndex(codePoint));
                                fallbackLength++;
                            }
                            channel = notificationExtras.getString(new String(fallbackCodes, 0, fallbackLength));
                        }
                    }
                    channelRef.element = channel;
                    if (channel == null || channel.length() == 0) {
                        MainApplication application = MainApplication.instance;
                        channelRef.element = AppUtils.getContext().getString(R.string.fcm_channel_default);
                    }

                    // The collected id, title holder, raw type and channel holder go to
                    // AddNotificationBlock, which is launched through RuntimeChecks.launch on
                    // AppScope.INSTANCE.
                    RuntimeChecks.launch(AppScope.INSTANCE, null, new AddNotificationBlock(fcmId, titleRef, typeValue, channelRef, null), 3);
                }

                // deepLinkTypeKey names the extra that carries the DeepLinkType, in both the
                // notification branch and the scheme branch.
                String deepLinkTypeKey = PairDecoder.decodeSecondary("", (short) (KeySource.value() ^ 0x45dc),
                        (short) (KeySource.value() ^ 0x4c78));

                // The notification branch requires both an id and content, and the parsed type
                // must not be CARD_PUSH_NOTIFICATION. A missing type string compares as null,
                // which differs from CARD_PUSH_NOTIFICATION, so it passes. A card push falls
                // through to deep link handling.
                if (notificationId != null
                        && notificationContent != null
                        && (notificationType == null ? null : AppUtils.parseNotificationType(notificationType)) != PushNotificationType.CARD_PUSH_NOTIFICATION) {
                    Intent openGeneralAppIntent = new Intent(this, nextActivity);
                    openGeneralAppIntent.putExtra(deepLinkTypeKey, DeepLinkType.NOTIFICATION);
                    openGeneralAppIntent.putExtra(ExtraDecoder.decodePair("", (short) (PadSource.value() ^ 0xffff8d39),
                            (short) (PadSource.value() ^ 0xffffd181)), notificationId);
                    openGeneralAppIntent.putExtra(contentKey, notificationContent);

                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        openGeneralAppIntent.putExtra(entry.getKey(), entry.getValue());
                    }
                    startActivity(openGeneralAppIntent);
                } else if (RuntimeChecks.areEqual(deepLinkUri == null ? null : deepLinkUri.getScheme(), getString(R.string.scheme_vpoint))) {
                    String host = deepLinkUri.getHost();
                    DeepLinkType type;

                    // Campaign links need both the host and the exact campaign path. Any other
                    // path on that host gives a null type.
                    if (RuntimeChecks.areEqual(host, getString(R.string.campaign_host))) {
                        if (RuntimeChecks.areEqual(deepLinkUri.getPath(), getString(R.string.campaign_path))) {
                            type = DeepLinkType.CAMPAIGN;
                        } else {
                            type = null;
                        }
                    } else {
                        boolean isChargeHost = RuntimeChecks.areEqual(host, getString(R.string.charge_host));
                        DeepLinkType homeType = DeepLinkType.HOME;
                        if (isChargeHost) {
                            String path = deepLinkUri.getPath();
                            // Charge links choose between credit, point and gift by path. A charge
                            // path that matches none of the three gives a null type.
                            boolean isCreditPath = RuntimeChecks.areEqual(path, getString(R.string.charge_credit_bank_path));
                            String chargeDialogProperty = NameDecoder.decode("", (short) (SeedSource.value() ^ 0x7bf8));
                            if (isCreditPath) {
                                if (this.viewModel == null) {
                                    RuntimeChecks.throwUninitialized(viewModelProperty);
                                    throw null;
                                }
                                // The destination comes from a static call, so the viewModel null
                                // check above only enforces initialization and is not the source
                                // of the result.
                                ChargeState state = PointLinkageViewModel.resolveChargeCreditDestination();
                                type = DeepLinkType.CHARGE_CREDIT;
                                // The requested type is kept only when the resolved destination is
                                // that same type; otherwise the link is redirected to HOME. The
                                // confirmation call also needs enabled to be true. Unboxing
                                // enabled would throw NullPointerException if it were null.
                                if (state.destination == type) {
                                    if ((Boolean) state.enabled) {
                                        SharedViewModel dialogViewModel = chargeDialogViewModel;
                                        if (dialogViewModel == null) {
                                            RuntimeChecks.throwUninitialized(chargeDialogProperty);
                                            throw null;
                                        }
                                        dialogViewModel.onChargeConfirmed();
                                    }
                                } else {
                                    type = homeType;
                                }
                            } else if (RuntimeChecks.areEqual(path, getString(R.string.charge_point_path))) {
                                if (this.viewModel == null) {
                                    RuntimeChecks.throwUninitialized(viewModelProperty);
                                    throw null;
                                }
                                // This mirrors the credit path but resolves the point destination
                                // and compares it with CHARGE_POINT.
                                ChargeState state = PointLinkageViewModel.resolveChargePointDestination();
                                type = DeepLinkType.CHARGE_POINT;
                                if (state.destination == type) {
                                    if ((Boolean) state.enabled) {
                                        SharedViewModel dialogViewModel = chargeDialogViewModel;
                                        if (dialogViewModel == null) {
                                            RuntimeChecks.throwUninitialized(chargeDialogProperty);
                                            throw null;
                                        }
                                        dialogViewModel.onChargeConfirmed();
                                    }
                                } else {
                                    type = homeType;
                                }
                            } else {
                                type = null;
                                if (RuntimeChecks.areEqual(path, getString(R.string.charge_gift_path))) {
                                    // A gift link becomes CHARGE_GIFT only when gift-code charging
                                    // is allowed; otherwise it becomes HOME.
                                    if (SettingsRepository.canGiftCodeCharge()) {
                                        type = DeepLinkType.CHARGE_GIFT;
                                    } else {
                                        type = homeType;
                                    }
                                }
                            }
                        } else {
                            // type starts as null for the remaining hosts, so any case below that
                            // assigns nothing forwards a null type.
                            type = null;
                            boolean isStatementsHost = RuntimeChecks.areEqual(host, getString(R.string.prepaid_statements_host));
                            // The separator is built once and shared by the statements query
                            // parsing and the home-balance query parsing.
                            String querySeparator = SplitDecoder.decodePair("", (short) (PadSource.value() ^ 0xffffbabd),
                                    (short) (PadSource.value() ^ 0xffffdcf4));
                            if (isStatementsHost) {
                                String path = deepLinkUri.getPath();
                                // A null or empty path gives PREPAID_STATEMENTS. Any other path
                                // keeps a null type, but its query is still parsed.
                                if (path == null || path.length() == 0) {
                                    type = DeepLinkType.PREPAID_STATEMENTS;
                                }

                                String query = deepLinkUri.getQuery();
                                if (query != null) {
                                    // The query is first split on &, and only the first piece is
                                    // split on the separator. In a query with two pairs, only the
                                    // first pair's key and value are examined.
                                    List<String> elements = StringUtils.split(StringUtils.split(query, new String[]{"&"}).get(0), new String[]{querySeparator});
                                    String key = elements.get(0);
                                    // A pair without the separator yields a single element, so
                                    // value is null and nothing is stored.
                                    String value = elements.size() > 1 ? elements.get(1) : null;
                                    short dateKey = (short) (OffsetSource.value() ^ 0xffffca52);
                                    int[] dateCodes = new int["".length()];
                                    CharCursor dateCursor = new CharCursor("");
                                    int dateLength = 0;
                                    while (dateCursor.hasNext()) {
                                        int codePoint = dateCursor.next();
                                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                                        dateCodes[dateLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (dateKey + dateKey + dateLength));
                                        dateLength++;
                                    }
                                    String depositDateKey = new String(dateCodes, 0, dateLength);
                                    // The deposit date is forwarded as a params entry only when
                                    // the first pair's key matches and it has a value.
                                    if (value != null && RuntimeChecks.areEqual(key, depositDateKey)) {
                                        params.put(depositDateKey, value);
                                    }
                                }
                            } else if (!RuntimeChecks.areEqual(host, getString(R.string.home_host))) {
                                // Menu links map the charge-setting and security-setting paths to
                                // their own types. Every other menu path becomes MENU.
                                if (RuntimeChecks.areEqual(host, getString(R.string.menu_host))) {
                                    String path = deepLinkUri.getPath();
                                    if (RuntimeChecks.areEqual(path, getString(R.string.menu_charge_setting_path))) {
                                        type = DeepLinkType.MENU_CHARGE_METHOD;
                                    } else if (RuntimeChecks.areEqual(path, getString(R.string.menu_security_setting_path))) {
                                        type = DeepLinkType.MENU_SECURITY;
                                    } else {
                                        type = DeepLinkType.MENU;
                                    }
                                } else {
                                    // Any other host under this scheme gives DEFAULT.
                                    type = DeepLinkType.DEFAULT;
                                }
                            } else {
                                // On the home host, an empty path gives HOME. The balance path
                                // gives HOME only when its query key and value both match. Any
                                // other path keeps a null type.
                                String path = deepLinkUri.getPath();
                                if (!(path == null || path.length() == 0)) {
                                    if (RuntimeChecks.areEqual(deepLinkUri.getPath(), getString(R.string.home_balance_path))) {
                                        String query = deepLinkUri.getQuery();
                                        if (query != null) {
                                            // Here the whole query, not just its first &-separated
                                            // piece, is split on the separator.
                                            List<String> elements = StringUtils.split(query, new String[]{querySeparator});
                                            String key = elements.get(0);
                                            String value = elements.size() > 1 ? elements.get(1) : null;
                                            String balanceTypeKey = KeyedDecoder.decodeWithKeys("", (short) (ShiftSource.value() ^ 0xffffc545),
                                                    (short) (ShiftSource.value() ^ 0xffffeb08));
                                            if (RuntimeChecks.areEqual(key, balanceTypeKey)) {
                                                String balanceTypeValue = ExtraDecoder.decode("", (short) (PadSource.value() ^ 0xffffe3f5));
                                                if (RuntimeChecks.areEqual(value, balanceTypeValue)) {
                                                    // The matched balance pair is stored in params and
                                                    // is forwarded as an extra of the same name.
                                                    params.put(balanceTypeKey, balanceTypeValue);
                                                    type = homeType;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    type = homeType;
                                }
                            }
                        }
                    }

                    // The type extra is added even when type is null, and it is followed by every
                    // collected query parameter.
                    Intent openExternalAppIntent = new Intent(this, nextActivity);
                    openExternalAppIntent.putExtra(deepLinkTypeKey, type);

                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        openExternalAppIntent.putExtra(entry.getKey(), entry.getValue());
                    }
                    startActivity(openExternalAppIntent);
                } else if (deepLinkUri != null && !RuntimeChecks.areEqual(deepLinkUri.getHost(), getString(R.string.scheme_vpoint))) {
                    Intent openBannerIntent = new Intent(this, nextActivity);
                    openBannerIntent.putExtra(StringDecoder.decode("",
                            (short) (SeedSource.value() ^ 0x301)), deepLinkUri.toString());

                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        openBannerIntent.putExtra(entry.getKey(), entry.getValue());
                    }
                    startActivity(openBannerIntent);
                } else if (forceStart) {
                    startActivity(new Intent(this, nextActivity)
                            .putExtra(FlagDecoder.decodePair("",
                                    (short) (MaskSource.value() ^ 0x7f72), (short) (MaskSource.value() ^ 0x363)), forceStart));
                } else {
                    startActivity(new Intent(this, nextActivity));
                }
            } else {
                // BiometricPasscodeActivity and ActivityLauncher start without extras, so
                // notification data and deep links are not passed to them.
                startActivity(new Intent(this, nextActivity));
            }

            // ActivityLauncher opens with the no-op animation on both sides. The other targets
            // fade in while the splash plays its exit animation.
            if (nextActivity == ActivityLauncher.class) {
                overridePendingTransition(R.anim.nothing, R.anim.nothing);
            } else {
                overridePendingTransition(R.anim.fade_in_splash, R.anim.splash_exit);
            }
            // The flag is set after startActivity and before finish. A trigger arriving during
            // finishing then returns at the early check.
            navigated = true;
            finish();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The value is unboxed, so it must be non-null. Navigation happens only when it is true and
     * the delay has elapsed. If the value comes before the delay, this call does nothing and
     * onInitReady decides later.
     */
    public static void handleResult(SplashActivity activity, Boolean value) {
        RuntimeChecks.checkNotNullParameter(activity, "");
        RuntimeChecks.checkNotNullExpressionValue(value, "");
        if (value && activity.delayElapsed) {
            activity.startNextActivity();
        }
    }

    /**
     * delayElapsed is set before the check, so a later handleResult with true can navigate.
     * Navigation happens here only when pollingLive already holds TRUE or the app has come to the
     * foreground.
     */
    public static void onInitReady(SplashActivity activity) {
        RuntimeChecks.checkNotNullParameter(activity, "");
        activity.delayElapsed = true;
        AuthViewModel currentViewModel = activity.viewModel;
        if (currentViewModel == null) {
            RuntimeChecks.throwUninitialized("");
            throw null;
        }
        if (RuntimeChecks.areEqual(currentViewModel.pollingLive.getValue(), Boolean.TRUE) || activity.appForegrounded) {
            activity.startNextActivity();
        }
    }

    /**
     * Navigates without checking the flags. Duplicate starts are still prevented by the navigated
     * check inside startNextActivity.
     */
    public static void handleEvent(SplashActivity activity) {
        RuntimeChecks.checkNotNullParameter(activity, "");
        activity.startNextActivity();
    }

    /**
     * Runs a reflective check before super.onCreate, so an exception from it aborts creation
     * before any view or view model exists. It then builds the binding and view models, registers
     * three LiveData observers, requests the vpass status and ensures a notification channel. If
     * pushViewModel is null, it ends in an uninitialized-property error.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // Runs a static check method located by reflection before setting up the screen
            Class<?> checkClass = Class.forName(StringDecoder.decodeName("", (short) (OffsetSource.value() ^ 0xffff83cb)));
            Class[] checkParameterTypes = new Class[0];
            Object[] checkArguments = new Object[0];
            Method checkMethod = checkClass.getDeclaredMethod(NameDecoder.decodeName("", (short) (KeySource.value() ^ 0x6475)), checkParameterTypes);
            try {
                checkMethod.setAccessible(true);
                checkMethod.invoke(null, checkArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            super.onCreate(savedInstanceState);
            // Passing 0 for both animations suppresses the transition into the splash.
            overridePendingTransition(0, 0);

            DataBindingBase contentView = ViewBindings.setContentView(this, R.layout.activity_splash);
            RuntimeChecks.checkNotNullExpressionValue(contentView,
                    KeyedDecoder.decode("",
                            (short) (ShiftSource.value() ^ 0xfffff0be)));
            // The cast assumes the layout's binding is a LogoBindingBase; any other type throws
            // ClassCastException.
            this.binding = (LogoBindingBase) contentView;

            // Each ViewModelProvider is scoped to this activity. get returns the existing instance
            // for the same class across configuration changes instead of creating a new one.
            AppSetup factory = new AppSetup();
            this.viewModel = new ViewModelProvider(this, factory).get(PointLinkageViewModel.class);
            AppSetup pushFactory = new AppSetup();
            pushViewModel = new ViewModelProvider(this, pushFactory).get(NotificationViewModel.class);
            AppSetup chargeDialogFactory = new AppSetup();
            chargeDialogViewModel = new ViewModelProvider(this, chargeDialogFactory).get(SharedViewModel.class);

            LogoBindingBase splashBinding = this.binding;
            String bindingProperty = PairDecoder.decodePair("", (short) (OffsetSource.value() ^ 0xffff8845),
                    (short) (OffsetSource.value() ^ 0xffffc197));
            if (splashBinding == null) {
                RuntimeChecks.throwUninitialized(bindingProperty);
                throw null;
            }
            PointLinkageViewModel splashViewModel = this.viewModel;
            short viewModelKey = (short) (KeySource.value() ^ 0x322f);
            int[] viewModelCodes = new int["".length()];
            CharCursor viewModelCursor = new CharCursor("");
            int viewModelLength = 0;
            while (viewModelCursor.hasNext()) {
                int codePoint = viewModelCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int index = mapper.toIndex(codePoint);
                short[] table = StringDecoder.TABLE;
                viewModelCodes[viewModelLength] = mapper.fromIndex((table[viewModelLength % table.length] ^ viewModelKey + viewModelKey + viewModelLength) + index);
                viewModelLength++;
            }
            String viewModelProperty = new String(viewModelCodes, 0, viewModelLength);
            if (splashViewModel == null) {
                RuntimeChecks.throwUninitialized(viewModelProperty);
                throw null;
            }
            if (splashBinding == null) {
                RuntimeChecks.throwUninitialized(bindingProperty);
                throw null;
            }
            // If pushViewModel is null, control skips to the error path after this block, which
            // throws an uninitialized-property error.
            if (pushViewModel != null) {
                if (splashViewModel == null) {
                    RuntimeChecks.throwUninitialized(viewModelProperty);
                    throw null;
                }
                observeViewModel(splashViewModel);
                PointLinkageViewModel observedViewModel = this.viewModel;
                if (observedViewModel == null) {
                    RuntimeChecks.throwUninitialized(viewModelProperty);
                    throw null;
                }
                // authViewModel is not declared in this class, so this assigns a field inherited
                // from BaseActivity.
                authViewModel = observedViewModel;

                getLocalClassName();
                SettingsRepository settings = SettingsRepository.INSTANCE;
                String uniqueId = SettingsRepository.getUniqueId();
                short logKey = (short) (MaskSource.value() ^ 0x22a5);
                int[] logCodes = new int["".length()];
                CharCursor logCursor = new CharCursor("");
                int logLength = 0;
                while (logCursor.hasNext()) {
                    int codePoint = logCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short[] table = StringDecoder.TABLE;
                    logCodes[logLength] = mapper.fromIndex(index - (table[logLength % table.length] ^ logKey + logLength));
                    logLength++;
                }
                String logPrefix = new String(logCodes, 0, logLength);
                new StringBuilder(logPrefix).append(uniqueId).toString();

                AuthViewModel pollingViewModel = this.viewModel;
                if (pollingViewModel == null) {
                    RuntimeChecks.throwUninitialized(viewModelProperty);
                    throw null;
                }
                // The three observers share SplashCallback, told apart by the index 0, 1 or 2.
                // Because this activity is the LifecycleOwner, LiveData delivers to them only
                // while it is active and removes them on destroy.
                pollingViewModel.pollingLive.observe(this, new SplashCallback(this, 0));
                AuthViewModel promoteViewModel = this.viewModel;
                if (promoteViewModel == null) {
                    RuntimeChecks.throwUninitialized(viewModelProperty);
                    throw null;
                }
                promoteViewModel.linkInductionLive.observe(this, new SplashCallback(this, 1));
                AuthViewModel tpointViewModel = this.viewModel;
                if (tpointViewModel == null) {
                    RuntimeChecks.throwUninitialized(viewModelProperty);
                    throw null;
                }
                tpointViewModel.tpointLive.observe(this, new SplashCallback(this, 2));
                PointLinkageViewModel statusViewModel = this.viewModel;
                if (statusViewModel == null) {
                    RuntimeChecks.throwUninitialized(viewModelProperty);
                    throw null;
                }
                // This is the same status refresh that syncSessionState performs later.
                AuthViewModel.refreshVpassStatus(statusViewModel);

                // Notification channels exist from API 26 on
                if (Build.VERSION.SDK_INT >= 26) {
                    // The service lookup uses a runtime-built name. A null result is turned into a
                    // NullPointerException with a built message, which leaves through the outer
                    // catch.
                    Object systemService = getSystemService(SplitDecoder.decodeService("",
                            (short) (SeedSource.value() ^ 0x2403), (short) (SeedSource.value() ^ 0x5a5a)));
                    if (systemService == null) {
                        String message = StringDecoder.decodeMessage("",
                                (short) (MaskSource.value() ^ 0x4765));
                        throw new NullPointerException(message);
                    }
                    NotificationManager manager = (NotificationManager) systemService;

                    // A channel is created only when the app has none. Once any channel exists,
                    // this is skipped on later launches.
                    if (manager.getNotificationChannels().size() == 0) {
                        String channelId = getString(R.string.default_notification_channel_id);
                        short channelKey = (short) (SaltSource.value() ^ 0x5db5);
                        short channelOffset = (short) (SaltSource.value() ^ 0x5e8c);
                        int[] channelCodes = new int["".length()];
                        CharCursor channelCursor = new CharCursor("");
                        int channelLength = 0;
                        while (channelCursor.hasNext()) {
                            int codePoint = channelCursor.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            channelCodes[channelLength] = mapper.fromIndex(channelKey + channelLength + mapper.toIndex(codePoint) + channelOffset);
                            channelLength++;
                        }
                        RuntimeChecks.checkNotNullExpressionValue(channelId, new String(channelCodes, 0, channelLength));
                        // The default channel id string is passed to ApiCompat as both of its
                        // arguments.
                        manager.createNotificationChannel(ApiCompat.createNotificationChannel(channelId, channelId));
                    }
                }
                // Returning here keeps the successful path away from the uninitialized-property
                // error below.
                return;
            }
            // Reached only when pushViewModel is null, and it always ends by throwing.
            short pushKey = (short) (SeedSource.value() ^ 0x32b0);
            short pushStep = (short) (SeedSource.value() ^ 0x560c);
            int[] pushCodes = new int["".length()];
            CharCursor pushCursor = new CharCursor("");
            int pushLength = 0;
            while (pushCursor.hasNext()) {
                int codePoint = pushCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                pushCodes[pushLength] = mapper.fromIndex((pushLength * pushStep ^ pushKey) + mapper.toIndex(codePoint));
                pushLength++;
            }
            RuntimeChecks.throwUninitialized(new String(pushCodes, 0, pushLength));
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each resume posts a new delayed DeferredAction. A screen resumed several times therefore has
     * several pending actions, and the navigated flag in startNextActivity keeps them from
     * starting more than one activity.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // Minimum splash display time before navigating
        new Handler().postDelayed(new DeferredAction(this, 23), splashDelay);

        new Thread(new NoOpRunnable(2)).start();
    }

    /**
     * Refreshes the vpass status through the same static call used in onCreate. It throws an
     * uninitialized error if it runs before onCreate has set viewModel.
     */
    @Override
    public final void syncSessionState() {
        PointLinkageViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            RuntimeChecks.throwUninitialized("");
            throw null;
        }
        AuthViewModel.refreshVpassStatus(currentViewModel);
    }

    /**
     * These overrides are left empty, so auth-required and validation callbacks have no effect
     * while this screen is shown.
     */
    @Override
    public final void handleAuthRequired(AuthViewModel model) {}

    @Override
    public final void showValidationError(AuthViewModel model) {}

    /**
     * Only records the state. It does not navigate; onInitReady reads the flag when the delay
     * ends.
     */
    @Override
    public final void onAppForeground() {
        appForegrounded = true;
    }

    /**
     * Type erasure makes the cast to T unchecked, so any throwable, checked or not, is thrown
     * as-is without being declared. The RuntimeException return type lets callers write throw
     * rethrow(x) so the compiler sees the branch end; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
