/*
 * Adds device and environment metadata to a reporting event. enrich takes a builder from the event
 * and adds the OS API level, build properties, time-zone offset, network type and subtype, locale
 * country and language, SIM operator and the app's version code, then returns the built record.
 * Most metadata keys are rebuilt at run time, either by a loop that turns a source string's code
 * points through CharCodec with per-key masks and the character index, or by a decoder helper. The
 * constructor sets the context, connectivity service, endpoint URL, targets and timeout that the
 * instance keeps. Any failure inside enrich propagates unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class DeviceInfoCollector implements ReportTransport {

    public final ReportTarget primaryTarget;
    public final ReportTarget secondaryTarget;
    /**
     * Timeout in milliseconds, fixed at 40000 (40 seconds) by the constructor.
     */
    public final int timeoutMs;
    public final Context context;
    public final ConnectivityManager connectivityManager;
    /**
     * Parsed once at construction, so a malformed endpoint string makes the constructor fail
     * instead of a later use.
     */
    public final URL endpointUrl;

    /**
     * JSON encoder built from LogRequestJsonConfig.CONFIG. ignoreNullValues(true) leaves null
     * fields out of the output instead of writing them as JSON null.
     */
    public final DataEncoder jsonEncoder =
            new JsonDataEncoderBuilder()
                    .configureWith(LogRequestJsonConfig.CONFIG)
                    .ignoreNullValues(true)
                    .build();

    public DeviceInfoCollector(
            Context context,
            ReportTarget primary,
            ReportTarget secondary) {
        this.context = context;
        this.connectivityManager =
                (ConnectivityManager) context.getSystemService("");
        String urlStr = CCTDestination.INSTANCE.getEndPoint();
        URL parsed;
        try {
            parsed = new URL(urlStr);
        } catch (MalformedURLException e) {
            // MalformedURLException is wrapped in IllegalArgumentException with the original as
            // its cause, so the constructor declares no checked exception.
            throw new IllegalArgumentException(UrlFormatException.concat("", urlStr), e);
        }
        this.endpointUrl = parsed;
        this.primaryTarget = secondary;
        this.secondaryTarget = primary;
        this.timeoutMs = 40000;
    }

    @Override
    public final EventRecord enrich(EventRecord event) {
        try {
            // Read once, so the same NetworkInfo decides both the network type and the subtype
            // below. It is null when no network is active.
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // Metadata goes onto a builder taken from the event, and enrich returns
            // builder.build() rather than the argument.
            EventRecordBuilder builder = event.toBuilder();
            int osApiLevel = Build.VERSION.SDK_INT;
            Map sdkMetadata = builder.getMetadata();
            String sdkValue = String.valueOf(osApiLevel);
            // Each mask is a seed value XORed with a fixed constant and narrowed to short, so only
            // its low 16 bits count.
            short sdkMask1 = (short) (MaskSeed.value() ^ 0xfffffc80);
            short sdkMask2 = (short) (MaskSeed.value() ^ 0xfffff5ac);
            int[] sdkCodes = new int["".length()];
            StringCursor sdkCursor = new StringCursor("");
            int sdkLength = 0;
            // Walks the source by code point rather than by char, so a supplementary character is
            // read as one unit and sdkLength counts code points.
            while (sdkCursor.hasNext()) {
                int codePoint = sdkCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each output code point is the decoded input minus (sdkMask1 + index) minus
                // sdkMask2, re-encoded by the same CharCodec. The index term makes equal input
                // characters come out different by position.
                sdkCodes[sdkLength] = codec.encode(codec.decode(codePoint) - (sdkMask1 + sdkLength) - sdkMask2);
                sdkLength++;
            }
            // Only the first sdkLength entries form the key. Its value is the API level as text,
            // so 34 becomes "34".
            sdkMetadata.put(new String(sdkCodes, 0, sdkLength), sdkValue);
            short modelMask = (short) (OffsetSeed.value() ^ 0x188a);
            int[] modelCodes = new int["".length()];
            StringCursor modelCursor = new StringCursor("");
            int modelLength = 0;
            while (modelCursor.hasNext()) {
                int codePoint = modelCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The shift here is three times modelMask plus the index, added to the decoded
                // code point.
                modelCodes[modelLength] = codec.encode(modelMask + modelMask + modelMask + modelLength + codec.decode(codePoint));
                modelLength++;
            }
            builder.addMetadata(new String(modelCodes, 0, modelLength), Build.MODEL);
            // The hardware, device and product keys come from decoder helpers, each given masks
            // built from a seed XOR a constant, instead of an inline loop.
            builder.addMetadata(StringDecoder.decode("", (short) (ShiftSeed.value() ^ 0x3313)),
                    Build.HARDWARE);
            builder.addMetadata(TwoKeyDecoder.decode("", (short) (SaltSeed.value() ^ 0x6861),
                    (short) (SaltSeed.value() ^ 0x6aa1)), Build.DEVICE);
            builder.addMetadata(StringDecoder.decodeShifted("", (short) (BiasSeed.value() ^ 0xffffbff7)), Build.PRODUCT);
            short idMask = (short) (BiasSeed.value() ^ 0xffff8a3c);
            int[] idCodes = new int["".length()];
            StringCursor idCursor = new StringCursor("");
            int idLength = 0;
            while (idCursor.hasNext()) {
                int codePoint = idCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The shift is twice idMask plus the index.
                idCodes[idLength] = codec.encode(idMask + idMask + idLength + codec.decode(codePoint));
                idLength++;
            }
            builder.addMetadata(new String(idCodes, 0, idLength), Build.ID);
            short makerMask = (short) (XorSeed.value() ^ 0x652);
            int[] makerCodes = new int["".length()];
            StringCursor makerCursor = new StringCursor("");
            int makerLength = 0;
            while (makerCursor.hasNext()) {
                int codePoint = makerCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The shift is makerMask XOR the index rather than a sum.
                makerCodes[makerLength] = codec.encode((makerMask ^ makerLength) + codec.decode(codePoint));
                makerLength++;
            }
            builder.addMetadata(new String(makerCodes, 0, makerLength), Build.MANUFACTURER);
            short fingerprintMask1 = (short) (MixSeed.value() ^ 0x2919);
            short fingerprintMask2 = (short) (MixSeed.value() ^ 0x746d);
            int[] fingerprintCodes = new int["".length()];
            StringCursor fingerprintCursor = new StringCursor("");
            int fingerprintLength = 0;
            while (fingerprintCursor.hasNext()) {
                int codePoint = fingerprintCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds fingerprintMask1 and the index, then subtracts fingerprintMask2.
                fingerprintCodes[fingerprintLength] = codec.encode(fingerprintMask1 + fingerprintLength + codec.decode(codePoint) - fingerprintMask2);
                fingerprintLength++;
            }
            builder.addMetadata(new String(fingerprintCodes, 0, fingerprintLength), Build.FINGERPRINT);

            Calendar.getInstance();
            // Offset of the default zone at the current instant, including any daylight saving in
            // force, in milliseconds divided down to seconds. For example, UTC+9 gives 32400000 ms
            // and the value 32400, and UTC-3:30 gives -12600.
            long tzOffset = TimeZone.getDefault()
                    .getOffset(Calendar.getInstance().getTimeInMillis()) / 1000;
            Map tzMetadata = builder.getMetadata();
            String tzValue = String.valueOf(tzOffset);
            tzMetadata.put(OneKeyDecoder.decode("", (short) (BiasSeed.value() ^ 0xffffd826)), tzValue);

            int networkTypeNum;
            // With no active network the type is -1; otherwise the ConnectivityManager type number
            // is kept.
            if (activeNetwork == null) {
                NetworkType typeCodes = NetworkType.NONE;
                networkTypeNum = -1;
            } else {
                networkTypeNum = activeNetwork.getType();
            }
            Map netTypeMetadata = builder.getMetadata();
            String netTypeValue = String.valueOf(networkTypeNum);
            short netTypeMask = (short) (ShiftSeed.value() ^ 0xe2a);
            int[] netTypeCodes = new int["".length()];
            StringCursor netTypeCursor = new StringCursor("");
            int netTypeLength = 0;
            while (netTypeCursor.hasNext()) {
                int codePoint = netTypeCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = StringDecoder.KEY_TABLE;
                // In Java + binds tighter than ^, so the subtracted term is KEY_TABLE[i % length]
                // XOR (netTypeMask + i). The modulo cycles the table, so a key longer than the
                // table reuses its entries from the start.
                netTypeCodes[netTypeLength] = codec.encode(decoded - (table[netTypeLength % table.length] ^ netTypeMask + netTypeLength));
                netTypeLength++;
            }
            netTypeMetadata.put(new String(netTypeCodes, 0, netTypeLength), netTypeValue);

            int networkTypeID;
            // Subtype rules: no network gives 0, -1 from getSubtype becomes 100, and a number
            // MobileSubtype.forNumber does not recognize becomes 0. Any other number is kept, so a
            // reported -1 is sent as "100".
            if (activeNetwork == null) {
                MobileSubtype typeTable = MobileSubtype.UNKNOWN_MOBILE_SUBTYPE;
                networkTypeID = 0;
            } else {
                networkTypeID = activeNetwork.getSubtype();
                if (networkTypeID == -1) {
                    MobileSubtype typeTable = MobileSubtype.COMBINED;
                    networkTypeID = 100;
                } else if (MobileSubtype.forNumber(networkTypeID) == null) {
                    networkTypeID = 0;
                }
            }
            Map subtypeMetadata = builder.getMetadata();
            String subtypeValue = String.valueOf(networkTypeID);
            short subtypeMask1 = (short) (MixSeed.value() ^ 0xbcc);
            short subtypeMask2 = (short) (MixSeed.value() ^ 0x3ebd);
            int[] subtypeCodes = new int["".length()];
            StringCursor subtypeCursor = new StringCursor("");
            int subtypeLength = 0;
            while (subtypeCursor.hasNext()) {
                int codePoint = subtypeCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts subtypeMask1 plus the index, then adds subtypeMask2.
                subtypeCodes[subtypeLength] = codec.encode(codec.decode(codePoint) - (subtypeMask1 + subtypeLength) + subtypeMask2);
                subtypeLength++;
            }
            subtypeMetadata.put(new String(subtypeCodes, 0, subtypeLength), subtypeValue);

            // Country and language are read from the default Locale on each call, so they follow a
            // locale change between events.
            String country = Locale.getDefault().getCountry();
            short countryMask1 = (short) (ShiftSeed.value() ^ 0x6d46);
            short countryMask2 = (short) (ShiftSeed.value() ^ 0x6de1);
            int[] countryCodes = new int["".length()];
            StringCursor countryCursor = new StringCursor("");
            int countryLength = 0;
            while (countryCursor.hasNext()) {
                int codePoint = countryCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds both masks and the index.
                countryCodes[countryLength] = codec.encode(countryMask1 + countryLength + codec.decode(codePoint) + countryMask2);
                countryLength++;
            }
            builder.addMetadata(new String(countryCodes, 0, countryLength), country);
            String language = Locale.getDefault().getLanguage();
            short languageMask = (short) (OffsetSeed.value() ^ 0x2296);
            int[] languageCodes = new int["".length()];
            StringCursor languageCursor = new StringCursor("");
            int languageLength = 0;
            while (languageCursor.hasNext()) {
                int codePoint = languageCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds languageMask and the index.
                languageCodes[languageLength] = codec.encode(languageMask + languageLength + codec.decode(codePoint));
                languageLength++;
            }
            builder.addMetadata(new String(languageCodes, 0, languageLength), language);
            short serviceMask1 = (short) (ShiftSeed.value() ^ 0x3c0e);
            short serviceMask2 = (short) (ShiftSeed.value() ^ 0x4a0d);
            int[] serviceCodes = new int["".length()];
            StringCursor serviceCursor = new StringCursor("");
            int serviceLength = 0;
            while (serviceCursor.hasNext()) {
                int codePoint = serviceCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Here * binds first and then ^, so the shift is (index * serviceMask2) XOR
                // serviceMask1, added to the decoded code point.
                serviceCodes[serviceLength] = codec.encode((serviceLength * serviceMask2 ^ serviceMask1) + codec.decode(codePoint));
                serviceLength++;
            }
            // The rebuilt name selects the system service, and the result is cast to
            // TelephonyManager. A ClassCastException, or a null service, leaves through the outer
            // catch. getSimOperator gives the SIM's MCC and MNC digits.
            String simOperator = ((TelephonyManager) context.getSystemService(new String(serviceCodes, 0, serviceLength))).getSimOperator();
            short simMask1 = (short) (BiasSeed.value() ^ 0xffffe72b);
            short simMask2 = (short) (BiasSeed.value() ^ 0xffffde83);
            int[] simCodes = new int["".length()];
            StringCursor simCursor = new StringCursor("");
            int simLength = 0;
            while (simCursor.hasNext()) {
                int codePoint = simCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = StringDecoder.KEY_TABLE;
                // Precedence groups this as KEY_TABLE[i % length] XOR (2 * simMask1 + i *
                // simMask2), with the decoded code point added afterward.
                simCodes[simLength] = codec.encode((table[simLength % table.length] ^ simMask1 + simMask1 + simLength * simMask2) + decoded);
                simLength++;
            }
            builder.addMetadata(new String(simCodes, 0, simLength), simOperator);

            // Stays -1 if the package lookup below throws NameNotFoundException.
            int pkgVersionCode = -1;
            // Resolves the installed version code through reflection.
            try {
                PackageManager pm = context.getPackageManager();
                String pkgName = context.getPackageName();
                int flags = 0;
                String pmClassName = SimpleDecoder.decode("", (short) (StepSeed.value() ^ 0xffffe680));
                // The class and method are resolved by name at run time. ClassNotFoundException or
                // NoSuchMethodException is not caught here and reaches the outer catch.
                Class<?> pmClass = Class.forName(pmClassName);
                Class[] paramTypes = new Class[2];
                short paramTypeMask1 = (short) (MixSeed.value() ^ 0xf5a);
                short paramTypeMask2 = (short) (MixSeed.value() ^ 0x5bee);
                int[] paramTypeCodes = new int["".length()];
                StringCursor paramTypeCursor = new StringCursor("");
                int paramTypeLength = 0;
                while (paramTypeCursor.hasNext()) {
                    int codePoint = paramTypeCursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] table = StringDecoder.KEY_TABLE;
                    // Precedence groups the term as KEY_TABLE[i % length] XOR (i * paramTypeMask2
                    // + paramTypeMask1), subtracted from the decoded code point.
                    paramTypeCodes[paramTypeLength] = codec.encode(decoded - (table[paramTypeLength % table.length] ^ paramTypeLength * paramTypeMask2 + paramTypeMask1));
                    paramTypeLength++;
                }
                String paramTypeName = new String(paramTypeCodes, 0, paramTypeLength);
                paramTypes[0] = Class.forName(paramTypeName);
                // The looked-up signature is (resolved class, int), and args match it with the
                // package name and flags 0.
                paramTypes[1] = int.class;
                Object[] args = new Object[]{pkgName, flags};
                String getPackageInfoName = StringDecoder.decodeMasked("", (short) (MixSeed.value() ^ 0x3fdd));
                Method getPackageInfo = pmClass.getMethod(getPackageInfoName, paramTypes);
                getPackageInfo.setAccessible(true);
                Object packageInfo;
                try {
                    packageInfo = getPackageInfo.invoke(pm, args);
                } catch (InvocationTargetException e) {
                    // Unwrapping the cause lets a NameNotFoundException thrown by the invoked
                    // method reach the catch below. Any other cause goes to the outer catch.
                    throw e.getCause();
                }
                // The result is cast to PackageInfo and its int versionCode is read.
                pkgVersionCode = ((PackageInfo) packageInfo).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // Logged under the CctTransportBackend tag together with the exception. The
                // version code stays -1 and enrich carries on.
                Logging.e("CctTransportBackend", MixedDecoder.decode("", (short) (XorSeed.value() ^ 0x1d08),
                        (short) (XorSeed.value() ^ 0x6ef)), e);
                short fallbackMask = (short) (ShiftSeed.value() ^ 0x6513);
                int[] fallbackCodes = new int["".length()];
                StringCursor fallbackCursor = new StringCursor("");
                int fallbackLength = 0;
                while (fallbackCursor.hasNext()) {
                    int codePoint = fallbackCursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    fallbackCodes[fallbackLength] = codec.encode(fallbackMask + fallbackMask + fallbackMask + fallbackLength + codec.decode(codePoint));
                    fallbackLength++;
                }
                new String(fallbackCodes, 0, fallbackLength);
            }
            // The version code as text, which is "-1" when the lookup failed.
            String releaseNum = Integer.toString(pkgVersionCode);
            builder.addMetadata(StringDecoder.decode("",
                    (short) (MaskSeed.value() ^ 0xffffa3b5)), releaseNum);

            return builder.build();
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves enrich unchanged. sneakyThrow always throws,
            // and the throw keyword here only satisfies the compiler's flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable is thrown as it is.
        throw (T) thrown;
    }
}
