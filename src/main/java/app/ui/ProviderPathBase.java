/*
 * Reads a content provider's XML meta-data and turns each declared path entry into a
 * name-to-directory entry in a PathMap. readProviderPaths gets the ProviderInfo for the given
 * authority through a PackageManager method reached by reflection. The class, parameter type and
 * method names for that call are computed at runtime. It then loads the XML resource named in the
 * provider's meta-data. A start tag that matches one of seven computed names picks a base
 * directory from the Context or Environment. An optional second attribute adds a subpath, and the
 * canonical result is stored under the tag's first attribute value.
 */
package app.ui;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public abstract class ProviderPathBase extends ContentProvider {
    /**
     * A relative empty path used as the base for one tag; getCanonicalFile resolves it against the
     * process working directory.
     */
    public static final File EMPTY_FILE = new File("");

    public static final HashMap pathCache = new HashMap<>();

    /**
     * Returns the filled PathMap, or throws IllegalArgumentException in four cases: the lookup
     * returns null, no meta-data XML can be loaded, a recognised tag lacks its key attribute, or a
     * path cannot be canonicalized. An exception thrown inside the reflected lookup is rethrown
     * unwrapped, which is why Throwable is declared.
     */
    public static PathMap readProviderPaths(Context context, String providerNamespace) throws Throwable {
        PathMap pathMap = new PathMap(providerNamespace);
        PackageManager packageManager = context.getPackageManager();
        // Obfuscated literals are decoded at runtime, one code point at a time.
        short classKey = (short) (BaseSeed.value() ^ 0x4c9d);
        short classStep = (short) (BaseSeed.value() ^ 0x59b3);
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classCount = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            int offset = shifter.codeOf(codePoint);
            short[] keys = CipherTable.KEYS;
            // Because + binds tighter than ^, the KEYS entry, cycling by index, is XORed with the
            // whole sum 2*classKey + index*classStep. That result is then added to the source code
            // point's offset.
            classChars[classCount] = shifter.charOf((keys[classCount % keys.length] ^ classKey + classKey + classCount * classStep) + offset);
            classCount++;
        }
        // The computed name must be a class that declares the lookup method, since getMethod below
        // is resolved on it.
        Class<?> packageManagerClass = Class.forName(new String(classChars, 0, classCount));
        // The lookup signature is (String, int): the first type is computed below and the second
        // is fixed to int, matching the arguments providerNamespace and GET_META_DATA.
        Class<?>[] parameterTypes = new Class[2];
        short paramKey = (short) (ShiftSeed.value() ^ 0xffffecd8);
        int[] paramChars = new int["".length()];
        CodePointReader paramReader = new CodePointReader("");
        int paramCount = 0;
        while (paramReader.hasNext()) {
            int codePoint = paramReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // The parentheses make paramKey XORed with the index the amount subtracted from each
            // code point.
            paramChars[paramCount] = shifter.charOf(shifter.codeOf(codePoint) - (paramKey ^ paramCount));
            paramCount++;
        }
        parameterTypes[0] = Class.forName(new String(paramChars, 0, paramCount));
        parameterTypes[1] = int.class;
        // GET_META_DATA is passed so that the returned ProviderInfo carries the meta-data that
        // loadXmlMetaData reads below.
        Object[] arguments = {providerNamespace, PackageManager.GET_META_DATA};
        Method declaredMethod = packageManagerClass.getMethod(StringCodec.decode("",
                (short) (BaseSeed.value() ^ 0xc76), (short) (BaseSeed.value() ^ 0x7529)), parameterTypes);
        Object result;
        try {
            // On failure the InvocationTargetException is unwrapped, so callers see the lookup's
            // own exception rather than the reflection wrapper.
            declaredMethod.setAccessible(true);
            result = declaredMethod.invoke(packageManager, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // A null result means no provider matched the namespace; the namespace is formatted into
        // the exception message.
        PackageItemInfo packageItemInfo = (ProviderInfo) result;
        if (packageItemInfo == null) {
            throw new IllegalArgumentException(AddressFormatter.format(CipherTable.unmask("",
                    (short) (MaskSeed.value() ^ 0x51be)), providerNamespace));
        }
        // loadXmlMetaData returns null when the provider has no meta-data under the computed key,
        // and that case is reported as IllegalArgumentException.
        XmlPullParser parser = packageItemInfo.loadXmlMetaData(context.getPackageManager(),
                CipherTable.reveal("", (short) (OffsetSeed.value() ^ 0x7e7b)));
        if (parser == null) {
            throw new IllegalArgumentException(TextDecoder.decode("",
                    (short) (ShiftSeed.value() ^ 0xffffa152), (short) (ShiftSeed.value() ^ 0xffffdaba)));
        }
        // Pull loop: event 1 is END_DOCUMENT and returns the map, event 2 is START_TAG, and all
        // other events such as text or end tags are skipped.
        while (true) {
            int next = parser.next();
            if (next == 1) {
                return pathMap;
            }
            if (next == 2) {
                String tagName = parser.getName();
                short attrKey = (short) (StepSeed.value() ^ 0xffffbfa2);
                short attrStep = (short) (StepSeed.value() ^ 0xffffe5b9);
                int[] attrChars = new int["".length()];
                CodePointReader attrReader = new CodePointReader("");
                int attrCount = 0;
                while (attrReader.hasNext()) {
                    int codePoint = attrReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    attrChars[attrCount] = shifter.charOf(shifter.codeOf(codePoint) - (attrKey + attrCount) - attrStep);
                    attrCount++;
                }
                // attributeValue becomes the map key, and attributeValue2 is an optional subpath
                // below the chosen base directory.
                String attributeName = new String(attrChars, 0, attrCount);
                File file = null;
                String attributeValue = parser.getAttributeValue(null, attributeName);
                String attributeValue2 = parser.getAttributeValue(null,
                        StringDecoder.decode("", (short) (BaseSeed.value() ^ 0x5a7c)));
                // Tag names are tested in a fixed order and the first match wins. The order is the
                // working-directory base, files dir, cache dir, external storage root, then the
                // first external files, cache and media dirs.
                if (CipherTable.decode("", (short) (OffsetSeed.value() ^ 0x7693)).equals(tagName)) {
                    file = EMPTY_FILE;
                } else {
                    short secondKey = (short) (ShiftSeed.value() ^ 0xffff8174);
                    short secondStep = (short) (ShiftSeed.value() ^ 0xffffd38e);
                    int[] secondChars = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondCount = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        secondChars[secondCount] = shifter.charOf(shifter.codeOf(codePoint) - (secondCount * secondStep ^ secondKey));
                        secondCount++;
                    }
                    if (new String(secondChars, 0, secondCount).equals(tagName)) {
                        file = context.getFilesDir();
                    } else {
                        short thirdKey = (short) (MaskSeed.value() ^ 0x58d7);
                        int[] thirdChars = new int["".length()];
                        CodePointReader thirdReader = new CodePointReader("");
                        int thirdCount = 0;
                        while (thirdReader.hasNext()) {
                            int codePoint = thirdReader.next();
                            CharShifter shifter = CharShifter.of(codePoint);
                            thirdChars[thirdCount] = shifter.charOf(shifter.codeOf(codePoint) - (thirdKey + thirdKey + thirdKey + thirdCount));
                            thirdCount++;
                        }
                        if (new String(thirdChars, 0, thirdCount).equals(tagName)) {
                            file = context.getCacheDir();
                        } else {
                            short fourthKey = (short) (StepSeed.value() ^ 0xffffa56c);
                            int[] fourthChars = new int["".length()];
                            CodePointReader fourthReader = new CodePointReader("");
                            int fourthCount = 0;
                            while (fourthReader.hasNext()) {
                                int codePoint = fourthReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                fourthChars[fourthCount] = shifter.charOf(fourthKey + fourthKey + fourthCount + shifter.codeOf(codePoint));
                                fourthCount++;
                            }
                            if (new String(fourthChars, 0, fourthCount).equals(tagName)) {
                                file = Environment.getExternalStorageDirectory();
                            } else {
                                short fifthKey = (short) (ShiftSeed.value() ^ 0xffffaea9);
                                int[] fifthChars = new int["".length()];
                                CodePointReader fifthReader = new CodePointReader("");
                                int fifthCount = 0;
                                while (fifthReader.hasNext()) {
                                    int codePoint = fifthReader.next();
                                    CharShifter shifter = CharShifter.of(codePoint);
                                    fifthChars[fifthCount] = shifter.charOf((fifthKey ^ fifthCount) + shifter.codeOf(codePoint));
                                    fifthCount++;
                                }
                                if (new String(fifthChars, 0, fifthCount).equals(tagName)) {
                                    Object colorResolver = ColorResolver.DEFAULT;
                                    // Only the first entry of getExternalFilesDirs(null) is used;
                                    // an empty array leaves file null, so the tag adds nothing.
                                    File[] externalFilesDirs = context.getExternalFilesDirs(null);
                                    if (externalFilesDirs.length > 0) {
                                        file = externalFilesDirs[0];
                                    }
                                } else {
                                    short sixthKey = (short) (MaskSeed.value() ^ 0x6ef0);
                                    short sixthStep = (short) (MaskSeed.value() ^ 0x3d47);
                                    int[] sixthChars = new int["".length()];
                                    CodePointReader sixthReader = new CodePointReader("");
                                    int sixthCount = 0;
                                    while (sixthReader.hasNext()) {
                                        int codePoint = sixthReader.next();
                                        CharShifter shifter = CharShifter.of(codePoint);
                                        sixthChars[sixthCount] = shifter.charOf(sixthKey + sixthCount + shifter.codeOf(codePoint) - sixthStep);
                                        sixthCount++;
                                    }
                                    if (new String(sixthChars, 0, sixthCount).equals(tagName)) {
                                        Object colorResolver2 = ColorResolver.DEFAULT;
                                        // Same rule as the files case: only the first external
                                        // cache dir is taken, and an empty array skips the tag.
                                        File[] externalCacheDirs = context.getExternalCacheDirs();
                                        if (externalCacheDirs.length > 0) {
                                            file = externalCacheDirs[0];
                                        }
                                    } else {
                                        short seventhKey = (short) (ShiftSeed.value() ^ 0xffff94d2);
                                        int[] seventhChars = new int["".length()];
                                        CodePointReader seventhReader = new CodePointReader("");
                                        int seventhCount = 0;
                                        while (seventhReader.hasNext()) {
                                            int codePoint = seventhReader.next();
                                            CharShifter shifter = CharShifter.of(codePoint);
                                            int offset = shifter.codeOf(codePoint);
                                            short[] keys = CipherTable.KEYS;
                                            seventhChars[seventhCount] = shifter.charOf((keys[seventhCount % keys.length] ^ seventhKey + seventhKey + seventhCount) + offset);
                                            seventhCount++;
                                        }
                                        if (new String(seventhChars, 0, seventhCount).equals(tagName)) {
                                            // Only the first external media dir is taken; an empty
                                            // array leaves file null.
                                            File[] externalMediaDirs = context.getExternalMediaDirs();
                                            if (externalMediaDirs.length > 0) {
                                                file = externalMediaDirs[0];
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // file stays null for unrecognised tags and for empty directory arrays, and such
                // tags add no entry.
                if (file != null) {
                    if (attributeValue2 != null) {
                        // Example: base directory D with a second attribute "images" gives
                        // D/images before canonicalization.
                        file = new File(file, attributeValue2);
                    }
                    // The empty-key check comes after the base is chosen, so it fails only for
                    // recognised tags; an unrecognised tag with no key is skipped without error.
                    if (TextUtils.isEmpty(attributeValue)) {
                        throw new IllegalArgumentException(StringCodec.unscramble("",
                                (short) (MaskSeed.value() ^ 0x4195), (short) (MaskSeed.value() ^ 0xba3)));
                    }
                    File canonicalFile;
                    try {
                        // Canonicalizing resolves relative parts such as .. and symbolic links,
                        // and turns the EMPTY_FILE case into an absolute path.
                        canonicalFile = file.getCanonicalFile();
                    } catch (IOException e) {
                        short messageKey = (short) (SaltSeed.value() ^ 0x5787);
                        int[] messageChars = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageCount = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharShifter shifter = CharShifter.of(codePoint);
                            int offset = shifter.codeOf(codePoint);
                            short[] keys = CipherTable.KEYS;
                            messageChars[messageCount] = shifter.charOf(offset - (keys[messageCount % keys.length] ^ messageKey + messageCount));
                            messageCount++;
                        }
                        String message = new String(messageChars, 0, messageCount);
                        // The IOException is kept as the cause, and the file that failed to
                        // resolve is appended to the computed message.
                        throw new IllegalArgumentException(message + file, e);
                    }
                    // Stored under the value of the tag's first attribute.
                    pathMap.paths.put(attributeValue, canonicalFile);
                }
            }
        }
    }
}
