/*
 * Gathers unrelated callbacks and helpers in one class that keeps no per-instance state. Static
 * helpers build ByteSlice values from a byte array, a UTF-8 string, Base64 text or hex text.
 * migrate upgrades the local Realm schema one version at a time and rewrites some stored
 * preference rows. The interface methods supply a reflective ViewModel factory, a JSON colour
 * reader, card padding updates, first-strong text direction detection and an IBinder-to-service
 * adapter. Bitmap and listener callbacks either allocate fresh or do nothing, and the static
 * constants are separate instances of this class.
 */
package app.ui;

import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.nfc.tech.IsoDep;
import android.os.IBinder;
import android.os.IInterface;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.Arrays;

public class SessionCleaner implements Configurator, FailureCallback, RealmMigration, ServiceConnector, PointInterpolator, ViewModelProvider.Factory, Transformation, NfcReaderListener {
    public static SessionCleaner instance;
    // The pass-through transcoder, for a resource that already is of the wanted class.
    public static final SessionCleaner instanceK = new SessionCleaner();
    public static final SessionCleaner FIREBASE_TRANSPORT;
    public static final SessionCleaner SDK_CORE_LOG;
    public static final SessionCleaner FIREBASE_INSTRUMENTATION;
    public static final SessionCleaner CRASHLYTICS_LOG;
    public static final SessionCleaner ID_LOOKUP;
    public static final SessionCleaner ID_LOOKUP_SECONDARY;
    public static final SessionCleaner LOGGER;
    public static final SessionCleaner RX_SINGLE_CONVERTER;
    public static final SessionCleaner CACHE;
    public static final SessionCleaner CARD_MODAL_CHECK;
    public static final SessionCleaner CUSTOM_TABS_CALLBACK;
    public static final SessionCleaner CONTROLLER_FACTORY;
    public static final TypedDecoder CALLBACK_ENTRY;
    public static final SessionCleaner TARGET;

    /**
     * Wraps a copy of the whole array, offset 0 and count array.length, so the slice does not
     * track later writes to the caller's array.
     */
    public static ByteSlice fromByteArray(byte[] array) {
        ByteSlice it = ByteSlice.EMPTY;
        int length = array.length;
        MapFactory.checkOffsetAndCount(array.length, 0, length);
        byte[] copy = Arrays.copyOfRange(array, 0, length + 0);
        return new ByteSlice(copy);
    }

    public static void install(CreditCardAccount account) {
        // Publishes the account through the shared static loadingState, so every observer of that
        // holder sees it.
        BaseViewModel.loadingState.setValue(account);
    }

    static {
        // Each constant gets its own object, and the class declares no instance fields, so these
        // objects differ only by identity.
        SessionCleaner firebaseTransportImpl = new SessionCleaner();
        FIREBASE_TRANSPORT = firebaseTransportImpl;
        SessionCleaner sdkCoreLogImpl = new SessionCleaner();
        SDK_CORE_LOG = sdkCoreLogImpl;
        SessionCleaner firebaseInstrumentationImpl = new SessionCleaner();
        FIREBASE_INSTRUMENTATION = firebaseInstrumentationImpl;
        SessionCleaner crashlyticsLogImpl = new SessionCleaner();
        CRASHLYTICS_LOG = crashlyticsLogImpl;
        SessionCleaner iDLookupImpl = new SessionCleaner();
        ID_LOOKUP = iDLookupImpl;
        SessionCleaner secondaryIdLookupImpl = new SessionCleaner();
        ID_LOOKUP_SECONDARY = secondaryIdLookupImpl;
        SessionCleaner loggerImpl = new SessionCleaner();
        LOGGER = loggerImpl;
        // The int constructor ignores its argument, so this object behaves like the others.
        SessionCleaner rxSingleConverterImpl = new SessionCleaner(0);
        RX_SINGLE_CONVERTER = rxSingleConverterImpl;
        SessionCleaner cacheImpl = new SessionCleaner();
        CACHE = cacheImpl;
        SessionCleaner cardModalCheckImpl = new SessionCleaner();
        CARD_MODAL_CHECK = cardModalCheckImpl;
        SessionCleaner customTabsCallbackImpl = new SessionCleaner();
        CUSTOM_TABS_CALLBACK = customTabsCallbackImpl;
        SessionCleaner controllerFactoryImpl = new SessionCleaner();
        CONTROLLER_FACTORY = controllerFactoryImpl;
        // This constant is a TypedDecoder rather than a SessionCleaner, built with the argument
        // shown.
        TypedDecoder callbackEntryImpl = new TypedDecoder(22);
        CALLBACK_ENTRY = callbackEntryImpl;
        SessionCleaner targetImpl = new SessionCleaner();
        TARGET = targetImpl;
    }

    /**
     * Registers a solver variable for each of the widget's four side anchors and its baseline
     * anchor, in left, top, right, bottom, baseline order.
     */
    public SessionCleaner(ConstraintWidget constraintWidget, LinearSystem solver) {
        WeakReference weakReference = new WeakReference(constraintWidget);
        ConstraintAnchor leftAnchor = constraintWidget.mLeft;
        solver.createObjectVariable(leftAnchor);
        solver.createObjectVariable(constraintWidget.mTop);
        solver.createObjectVariable(constraintWidget.mRight);
        solver.createObjectVariable(constraintWidget.mBottom);
        solver.createObjectVariable(constraintWidget.getAnchor(ConstraintAnchor.Type.BASELINE));
    }

    public SessionCleaner() {
    }

    /**
     * The mode argument is not stored.
     */
    public SessionCleaner(int mode) {
    }

    /**
     * A null argument is rejected by the parameter check before any encoding happens.
     */
    public static ByteSlice encodeUtf8(String $this$encodeUtf8) {
        AppUtils.checkNotNullParameter($this$encodeUtf8, "$this$encodeUtf8");
        ByteSlice it = ByteSlice.EMPTY;
        byte[] bytes = $this$encodeUtf8.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        AppUtils.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ByteSlice result = new ByteSlice(bytes);
        // Keeps the source string beside its UTF-8 bytes in the slice's utf8 field.
        result.utf8 = $this$encodeUtf8;
        return result;
    }

    /** Decodes standard or URL-safe Base64; returns null if the input is not valid. */
    public static ByteSlice decodeBase64(String $this$decodeBase64) {
        AppUtils.checkNotNullParameter($this$decodeBase64, "$this$decodeBase64");
        byte[] alphabet = Base642.STANDARD_ALPHABET;
        int limit = $this$decodeBase64.length();
        // Ignore trailing padding and whitespace.
        while (limit > 0) {
            char c = $this$decodeBase64.charAt(limit - 1);
            if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                break;
            }
            limit--;
        }
        // The output size is worked out in long so a very long input cannot overflow. Four
        // characters hold 24 bits, or 3 bytes, so for example limit 8 gives 6. Whitespace inside
        // the text makes this an over-estimate, and the array is trimmed at the end.
        int outLength = (int) (((long) limit) * 6 / 8);
        byte[] out = new byte[outLength];
        int inIndex = 0;
        int word = 0;
        int i = 0;
        int outIndex = 0;
        // Only characters before limit are read, so trailing '=' and whitespace are never seen
        // here.
        for (; inIndex < limit; inIndex++) {
            char c3 = $this$decodeBase64.charAt(inIndex);
            int bits;
            // Each branch maps a character to its 6-bit value by arithmetic. For example 'A' (65)
            // minus 65 gives 0, 'a' (97) minus 71 gives 26, and '0' (48) plus 4 gives 52. Both
            // '+'/'-' and '/'/'_' are accepted, so standard and URL-safe text decode alike.
            if ('A' <= c3 && 'Z' >= c3) {
                bits = c3 - 65;
            } else if ('a' <= c3 && 'z' >= c3) {
                bits = c3 - 71;
            } else if ('0' <= c3 && '9' >= c3) {
                bits = c3 + 4;
            } else if (c3 == '+' || c3 == '-') {
                bits = 62;
            } else if (c3 == '/' || c3 == '_') {
                bits = 63;
            } else if (c3 == '\n' || c3 == '\r' || c3 == ' ' || c3 == '\t') {
                // Whitespace inside the text is skipped and is not counted in i.
                continue;
            } else {
                // Any other character, including an '=' that is not trailing, makes the whole
                // decode fail.
                return null;
            }
            // word is never masked. Older bits move above bit 24 and drop out when the byte casts
            // keep only the low 8 bits of each shift.
            word = (word << 6) | bits;
            i++;
            if (i % 4 == 0) {
                // After every fourth value, the last 24 bits of word become three bytes, highest
                // first.
                out[outIndex++] = (byte) (word >> 16);
                out[outIndex++] = (byte) (word >> 8);
                out[outIndex++] = (byte) word;
            }
        }
        // Leftover values decide the tail. One value carries only 6 bits, which is not a byte, so
        // the input is invalid.
        switch (i % 4) {
            case 1:
                return null;
            case 2:
                // Two values hold 12 bits. Shifting left 12 and then right 16 leaves the top 8 of
                // those bits as one byte.
                out[outIndex++] = (byte) ((word << 12) >> 16);
                break;
            case 3:
                // Three values hold 18 bits and are padded to 24. For example "TWE=" leaves T, W,
                // E = 19, 22, 4. That gives word 0x134584, word2 0x4D6100, and the bytes 0x4D and
                // 0x61.
                int word2 = word << 6;
                out[outIndex++] = (byte) (word2 >> 16);
                out[outIndex++] = (byte) (word2 >> 8);
                break;
        }
        // Runs when whitespace or a short tail produced fewer bytes than estimated. With "TWE=",
        // outLength is 3*6/8 = 2 and outIndex is 2, so no copy is made.
        if (outIndex != outLength) {
            out = Arrays.copyOf(out, outIndex);
            AppUtils.checkNotNullExpressionValue(out, "java.util.Arrays.copyOf(this, newSize)");
        }
        return new ByteSlice(out);
    }

    /**
     * An odd length throws at once. Otherwise each character pair becomes one byte, so "0a1b"
     * gives two bytes.
     */
    public static ByteSlice decodeHex(String $this$decodeHex) {
        int decoded;
        if (!($this$decodeHex.length() % 2 == 0)) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat($this$decodeHex).toString());
        }
        byte[] out = new byte[$this$decodeHex.length() / 2];
        int limit = out.length;
        for (int i = 0; i < limit; i++) {
            // The first character's hexDigit result is shifted up 4 bits and added to the
            // second's. The int is then cut to a byte by the cast.
            decoded = (MapFactory.hexDigit($this$decodeHex.charAt(i * 2)) << 4) + MapFactory.hexDigit($this$decodeHex.charAt((i * 2) + 1));
            out[i] = (byte) decoded;
        }
        return new ByteSlice(out);
    }

    @Override
    public void configure(EncoderConfig encoderConfig) {
        // The served transport encoder holds these registrations (log request, client info, log
        // event and network info encoders, each for its value class and its generated form).
        AutoBatchedLogRequestEncoder.CONFIG.configure(encoderConfig);
    }

    /**
     * Steps are chained: each block checks the current version, applies one change and increments,
     * so a database at version 0 passes through every block in order. A new step must go after the
     * last block and match the version that block leaves.
     */
    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        AppUtils.checkNotNullParameter(dynamicRealm, "realm");
        RealmSchema schema = dynamicRealm.getSchema();
        if (oldVersion == 0) {
            // This first step creates the preference table without checking whether it exists,
            // unlike the later steps.
            schema.create("AppPreferenceRo").addField("key", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED}).addField("value", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            oldVersion++;
        }
        if (oldVersion == 1) {
            // Creation is guarded by contains, so a schema that already has the class skips
            // creation but still advances the version.
            if (!schema.contains("BannerItemResponse")) {
                schema.create("BannerItemResponse").addField("banner_info_id", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED}).addField("title", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("image_uri", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("url", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("display_start_date", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("display_end_date", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("campaign_end_date", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("company_name", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("category", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("priority", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("home_display_flag", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            }
            oldVersion++;
        }
        if (oldVersion == 2) {
            RealmObjectSchema bannerSchema = schema.get("BannerItemResponse");
            // The banner class must exist by now; if it does not, this throws a
            // NullPointerException and the migration stops.
            java.util.Objects.requireNonNull(bannerSchema);
            bannerSchema.addField("display_type_of_point", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("display_type_of_charge", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            oldVersion++;
        }
        if (oldVersion == 3) {
            if (!schema.contains("NotificationPushItemResponse")) {
                schema.create("NotificationPushItemResponse").addField("notificationId", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED}).addField("source", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("category", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("displayCategory", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("title", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("body", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("clickUrl", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("imageUrl", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("buttonText", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("isDisplayedBtn", Boolean.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("publishDate", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("displayStartDate", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("displayEndDate", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("createdAt", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("updatedAt", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("isRead", Boolean.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("index", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            }
            oldVersion++;
        }
        if (oldVersion == 4) {
            // The new preference row is created first, keyed by the AppPreference's key, so the
            // check below can set its value.
            DynamicRealmObject isNeedSmbcReLinkage = dynamicRealm.createObject("AppPreferenceRo", new AppPreference("isNeedSmbcReLinkage", "0").getKey());
            DynamicRealmObject vpassSmbcLink = dynamicRealm.where("AppPreferenceRo").equalTo("key", "vpassSmbcLink").findFirst();
            // When the link preference is missing its value counts as null, and neither row is
            // changed. Only an exact match flips the new row to "1" and resets the link row to
            // "NOT_LINKED".
            if (AppUtils.areEqual(vpassSmbcLink == null ? null : vpassSmbcLink.getString("value"), "SMBC_LINKED")) {
                isNeedSmbcReLinkage.setString("value", "1");
                vpassSmbcLink.setString("value", "NOT_LINKED");
            }
            oldVersion++;
        }
        if (oldVersion == 5) {
            if (!schema.contains("PromoteBannerItemResponse")) {
                schema.create("PromoteBannerItemResponse").addField("banner_info_id", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED}).addField("image_uri_1", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("image_uri_2", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("image_uri_3", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("click_url", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("display_start_date", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("display_end_date", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("launch_browser", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("place_condition", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            }
            oldVersion++;
        }
        if (oldVersion == 6) {
            if (!schema.contains("ChargeStateConfirmationPolling")) {
                schema.create("ChargeStateConfirmationPolling").addField("pollingKey", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("chargeCompleteAt", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("pollingChargeMethod", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            }
            oldVersion++;
        }
        if (oldVersion == 7) {
            if (!schema.contains("AccessTokenRo")) {
                schema.create("AccessTokenRo").addField("token", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("createdAt", Long.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("expiresIn", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED}).addField("refreshToken", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            }
            oldVersion++;
        }
        if (oldVersion == 8) {
            DynamicRealmObject vpassSmbcLink = dynamicRealm.where("AppPreferenceRo").equalTo("key", "vpassSmbcLink").findFirst();
            String string = vpassSmbcLink != null ? vpassSmbcLink.getString("value") : null;
            // The dialog row is created only when the link preference holds one of the two linked
            // markers.
            if (AppUtils.areEqual(string, "SMBC_LINKED") || AppUtils.areEqual(string, "VPASS_LINKED")) {
                dynamicRealm.createObject("AppPreferenceRo", new AppPreference("shouldShowTidLinkDialog", "0").getKey()).setString("value", "1");
            }
            RealmResults<DynamicRealmObject> indexHomeTutorial = dynamicRealm.where("AppPreferenceRo").equalTo("key", "indexHomeTutorialDisplayed").findAll();
            DynamicRealmObject dynamicRealmObject = dynamicRealm.where("AppPreferenceRo").equalTo("key", "isHomeTutorialDisplayed").findFirst();
            String str = dynamicRealmObject != null ? dynamicRealmObject.getString("value") : null;
            // A missing isHomeTutorialDisplayed row counts as "0", so the index rows are deleted
            // unless the stored value is exactly "1".
            if (str == null) {
                str = "0";
            }
            if (!AppUtils.areEqual(str, "1")) {
                indexHomeTutorial.deleteAllFromRealm();
            }
            // These two preference keys are removed whatever their values.
            dynamicRealm.where("AppPreferenceRo").equalTo("key", "whatIsVpointIsHidden").findAll().deleteAllFromRealm();
            dynamicRealm.where("AppPreferenceRo").equalTo("key", "howToUseAppIsHidden").findAll().deleteAllFromRealm();
            oldVersion++;
        }
        if (oldVersion == 9) {
            // All four values are read before either row is rewritten, because the new codes
            // depend on the old values.
            DynamicRealmObject dynamicRealmObject2 = dynamicRealm.where("AppPreferenceRo").equalTo("key", "canPointExchange").findFirst();
            String str2 = dynamicRealmObject2 != null ? dynamicRealmObject2.getString("value") : null;
            DynamicRealmObject dynamicRealmObject3 = dynamicRealm.where("AppPreferenceRo").equalTo("key", "canCreditGinkoCharge").findFirst();
            String str3 = dynamicRealmObject3 != null ? dynamicRealmObject3.getString("value") : null;
            DynamicRealmObject dynamicRealmObject4 = dynamicRealm.where("AppPreferenceRo").equalTo("key", "isAntiCompanyChecked").findFirst();
            String str4 = dynamicRealmObject4 != null ? dynamicRealmObject4.getString("value") : null;
            DynamicRealmObject dynamicRealmObject5 = dynamicRealm.where("AppPreferenceRo").equalTo("key", "ekycCheckStatus").findFirst();
            String str5 = dynamicRealmObject5 != null ? dynamicRealmObject5.getString("value") : null;
            // Old "0"/"1" flags become status codes; 0 means the flag was unset.
            int i;
            if (AppUtils.areEqual(str2, "0")) {
                // When exchange was "0", a PENDING company check picks a code from the eKYC
                // status: UNCHECKED or unknown 3, IN_PROCESS or OK 4, DEFICIENCY 5. Any other
                // check value gives 1. For example "0", PENDING, DEFICIENCY gives 5.
                i = AppUtils.areEqual(str4, "PENDING") ? AppUtils.areEqual(str5, "UNCHECKED") ? 3 : AppUtils.areEqual(str5, "IN_PROCESS") ? 4 : AppUtils.areEqual(str5, "OK") ? 4 : AppUtils.areEqual(str5, "DEFICIENCY") ? 5 : 3 : 1;
            } else if (AppUtils.areEqual(str2, "1")) {
                i = 2;
            } else {
                i = 0;
            }
            int i2;
            if (AppUtils.areEqual(str3, "0")) {
                // This differs from the exchange rule: an OK company check also leads to the
                // eKYC-based code, not only PENDING.
                if (AppUtils.areEqual(str4, "OK") || AppUtils.areEqual(str4, "PENDING")) {
                    i2 = AppUtils.areEqual(str5, "UNCHECKED") ? 3 : AppUtils.areEqual(str5, "IN_PROCESS") ? 4 : AppUtils.areEqual(str5, "OK") ? 4 : AppUtils.areEqual(str5, "DEFICIENCY") ? 5 : 3;
                } else {
                    i2 = 1;
                }
            } else if (AppUtils.areEqual(str3, "1")) {
                i2 = 2;
            } else {
                i2 = 0;
            }
            DynamicRealmObject canPointExchange = dynamicRealm.where("AppPreferenceRo").equalTo("key", "canPointExchange").findFirst();
            if (canPointExchange != null) {
                // A code n is stored as the name of the enum constant at ordinal n-1, so
                // reordering PointExchangeStatus changes what migrated rows hold. For example code
                // 2 stores values()[1].name(). The row is rewritten only if it exists.
                canPointExchange.setString("value", i == 0 ? null : PointExchangeStatus.values()[i - 1].name());
            }
            DynamicRealmObject canCreditGinkoCharge = dynamicRealm.where("AppPreferenceRo").equalTo("key", "canCreditGinkoCharge").findFirst();
            if (canCreditGinkoCharge != null) {
                canCreditGinkoCharge.setString("value", i2 == 0 ? null : PointExchangeStatus.values()[i2 - 1].name());
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // The exception is formatted into the message text itself, and the extra argument array is
        // empty.
        AssetPackNetworkMonitor.LOGGER.log(5, String.format("Could not sync active asset packs. %s", exception), new Object[0]);
    }

    /**
     * The registry is ignored; every call returns the same shared loader instance.
     */
    public AccessibilityViewCommand mapParams(LoaderRegistry registry) {
        return PassthroughModelLoader.instance;
    }

    /**
     * Adds nothing to the digest, so every value of this kind hashes the same.
     */
    public void updateDigest(byte[] bytes, Object value, MessageDigest digest) {
    }

    /**
     * Syncs the card drawable with the given radius and the card's flags, then sets padding to
     * match.
     */
    public void applyScale(CardViewDelegate holder, float radius) {
        CardBackgroundDrawable roundRectDrawableWithShadow = (CardBackgroundDrawable) holder.backgroundDrawable;
        boolean compatPadding = ((CardView) holder.view).compatPadding;
        boolean preventCornerOverlap = holder.isRtl();
        // The drawable is changed only when one of the three values differs. updateBounds and
        // invalidateSelf then recompute its geometry and schedule a redraw.
        if (radius != roundRectDrawableWithShadow.padding || roundRectDrawableWithShadow.insetForPadding != compatPadding || roundRectDrawableWithShadow.insetForRadius != preventCornerOverlap) {
            roundRectDrawableWithShadow.padding = radius;
            roundRectDrawableWithShadow.insetForPadding = compatPadding;
            roundRectDrawableWithShadow.insetForRadius = preventCornerOverlap;
            roundRectDrawableWithShadow.updateBounds(null);
            roundRectDrawableWithShadow.invalidateSelf();
        }
        // Without compatPadding the card gets no padding at all.
        if (!((CardView) holder.view).compatPadding) {
            holder.setPadding(0, 0, 0, 0);
            return;
        }
        CardBackgroundDrawable roundRectDrawableWithShadow2 = (CardBackgroundDrawable) holder.backgroundDrawable;
        float cornerRadius = roundRectDrawableWithShadow2.padding;
        float shadowSize = roundRectDrawableWithShadow2.radius;
        // Padding is rounded up, so a computed 4.2 becomes 5 and content never overlaps the shadow
        // area.
        int hPadding = (int) Math.ceil(RoundRectHelper.calculateHorizontalPadding(cornerRadius, shadowSize, holder.isRtl()));
        int vPadding = (int) Math.ceil(RoundRectHelper.calculateVerticalPadding(cornerRadius, shadowSize, holder.isRtl()));
        holder.setPadding(hPadding, vPadding, hPadding, vPadding);
    }

    public void clear() {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    /**
     * The drawable is returned unchanged, whatever the options.
     */
    public Drawable2 transform(Drawable2 value, com.bumptech.glide.load.Options decodeOptions) {
        return value;
    }

    /**
     * Every request allocates a new bitmap, and releaseBitmap recycles it instead of keeping it,
     * so no bitmaps are pooled.
     */
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    public void logMessage(String message) {
    }

    public Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Object interpolate(com.airbnb.lottie.parser.moshi.JsonReader jsonValueReader, float f) throws java.io.IOException {
        // When the next token opens an array, the four numbers are read between beginArray and
        // endArray. Otherwise they are read in place.
        boolean arrayReader = jsonValueReader.peek() == com.airbnb.lottie.parser.moshi.JsonReader.Token.BEGIN_ARRAY;
        if (arrayReader) {
            jsonValueReader.beginArray();
        }
        // Reads four numbers in r, g, b, a order; the fraction argument is not used.
        double r = jsonValueReader.nextDouble();
        double g = jsonValueReader.nextDouble();
        double b = jsonValueReader.nextDouble();
        double a = jsonValueReader.nextDouble();
        if (arrayReader) {
            jsonValueReader.endArray();
        }
        // Components in the 0..1 range are scaled up to 0..255.
        if (r <= 1 && g <= 1 && b <= 1) {
            // For example [1, 0.5, 0, 1] becomes 255, 127.5, 0 and 255. The int casts then
            // truncate these to 255, 127, 0 and 255.
            r *= 255.0d;
            g *= 255.0d;
            b *= 255.0d;
            // Alpha is scaled only when all three colour channels were in 0..1.
            if (a <= 1) {
                a *= 255.0d;
            }
        }
        // The packed ARGB int is boxed, because the interface returns Object.
        return Integer.valueOf(Color.argb((int) a, (int) r, (int) g, (int) b));
    }

    public void releaseBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    public void trimToSize(int size) {
    }

    public void onTagDiscovered(IsoDep isoDep) {
    }

    public void onError(String errorCode) {
    }

    /**
     * Needs a class with an accessible no-argument constructor. A missing constructor or an
     * abstract class surfaces as InstantiationException, and an inaccessible one as
     * IllegalAccessException; both are wrapped in a RuntimeException that names the class.
     */
    public CacheBase createInstance(Class clazz) {
        try {
            Object newInstance = clazz.newInstance();
            AppUtils.checkNotNullExpressionValue(newInstance, "{\n                modelC…wInstance()\n            }");
            // The result must be a CacheBase; any other class throws ClassCastException here.
            return (CacheBase) newInstance;
        } catch (InstantiationException e) {
            throw new RuntimeException(AppUtils.stringPlus(clazz, "Cannot create an instance of "), e);
        } catch (IllegalAccessException e2) {
            throw new RuntimeException(AppUtils.stringPlus(clazz, "Cannot create an instance of "), e2);
        }
    }

    /** ViewModelProvider's factory: the view model made as createInstance makes it. */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Class.cast only checks the type; the object itself comes from createInstance.
        return modelClass.cast(createInstance(modelClass));
    }

    public void onDestroy() {
    }

    /** Returns 0 for right-to-left, 1 for left-to-right, 2 if no strong character decides it. */
    public int findTextDirection(CharSequence charSequence, int end) {
        // Only the first end characters are read, so end must not exceed the sequence length. An
        // end of 0 returns 2 at once.
        int end2 = end + 0;
        int result = 2;
        int i = 0;
        // The loop stops at the first strong character, because any result other than 2 ends it.
        while (i < end2 && result == 2) {
            byte directionality = Character.getDirectionality(charSequence.charAt(i));
            androidx.core.text.TextDirectionHeuristicCompat textDirectionHeuristic = androidx.core.text.TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
            // Values 0, 1 and 2 are Character's LEFT_TO_RIGHT, RIGHT_TO_LEFT and
            // RIGHT_TO_LEFT_ARABIC. For example "12ab" skips the digits and returns 1 at 'a'.
            if (directionality == 0) {
                result = 1;
            } else if (directionality == 1 || directionality == 2) {
                result = 0;
            } else {
                // 14 and 15 are the left-to-right embedding and override codes, and 16 and 17 the
                // right-to-left ones. Every other class, such as digits or spaces, leaves the
                // result undecided.
                switch (directionality) {
                    case 14:
                    case 15:
                        result = 1;
                        break;
                    case 16:
                    case 17:
                        result = 0;
                        break;
                    default:
                        result = 2;
                        break;
                }
            }
            i++;
        }
        return result;
    }

    public void onTextDirectionChanged(int i) {
    }

    @Override
    public Object toProxy(IBinder iBinder) {
        IBinder iBinder2 = iBinder;
        int interfaceDescriptor = ReviewServiceInfo.VERSION;
        // A null binder yields no service object.
        if (iBinder2 == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder2.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        // queryLocalInterface finds an implementation only when the binder lives in this process.
        // If it is a RemoteService it is used directly; otherwise calls go through a new proxy
        // over the binder.
        return queryLocalInterface instanceof RemoteService ? (RemoteService) queryLocalInterface : new RemoteServiceProxy(iBinder2);
    }
}
