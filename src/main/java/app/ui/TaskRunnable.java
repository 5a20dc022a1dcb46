package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.google.android.play.core.common.LocalTestingException;
import com.google.android.play.core.internal.aw;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Runs one of several deferred actions, selected by kind.
public final class TaskRunnable implements Runnable {
    public final Object extra;
    public final int index;
    public final int kind;
    public final Object target;

    public TaskRunnable(int index, int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.extra = extra;
    }

    public TaskRunnable(int i, Activity activity, String[] strArr) {
        this.kind = 4;
        this.extra = strArr;
        this.target = activity;
        this.index = i;
    }

    public TaskRunnable(BundleSender sender, int appVersion, String planJson) {
        this.kind = 6;
        this.extra = sender;
        this.index = appVersion;
        this.target = planJson;
    }

    public TaskRunnable(BottomSheetBehavior behavior, View view, int i) {
        this.kind = 5;
        this.target = behavior;
        this.extra = view;
        this.index = i;
    }

    @Override
    public final void run() {
        try {
            int i = this.kind;
            int resultCode = this.index;
            Object extra = this.extra;
            Object target = this.target;
            switch (i) {
                case 1:
                    ActivityResultRegistry activityResultRegistry = (ActivityResultRegistry) target;
                    Object obj = ((AccessibilityHost) extra).value;
                    String str = (String) activityResultRegistry.codeToKey.get(resultCode);
                    if (str != null) {
                        ResultPair resultPair = (ResultPair) activityResultRegistry.keyToLauncher.get(str);
                        if (resultPair != null) {
                            ResultCallback4 resultCallback4 = resultPair.key;
                            if (resultCallback4 != null) {
                                resultCallback4.onResult(obj);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case 2:
                    ActivityResultRegistry activityResultRegistry2 = (ActivityResultRegistry) target;
                    Intent actionIntent = new Intent()
                            .setAction(StringDecoder4.decodeBackward("", (short) (KeyStore2.getCachedInt() ^ 0x32a6)));
                    IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) extra;
                    short seedInt = (short) (PcgRandom.getSeedInt() ^ 0x299a);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasNext()) {
                        int nextCodePoint = charCursor.nextChar();
                        ProgressMode of = ProgressMode.of(nextCodePoint);
                        iArr[i2] = of.getOffset(seedInt + seedInt + i2 + of.getDuration(nextCodePoint));
                        i2++;
                    }
                    activityResultRegistry2.dispatchResult(resultCode, 0, actionIntent.putExtra(new String(iArr, 0, i2), sendIntentException));
                    return;
                case 4:
                    String[] strArr = (String[]) extra;
                    int[] iArr2 = new int[strArr.length];
                    Activity activity = (Activity) target;
                    PackageManager packageManager = activity.getPackageManager();
                    String packageName = activity.getPackageName();
                    int length2 = strArr.length;
                    for (int i3 = 0; i3 < length2; i3++) {
                        String str2 = strArr[i3];
                        short cachedInt = (short) (KeyStore2.getCachedInt() ^ 0x5657);
                        short cachedInt2 = (short) (KeyStore2.getCachedInt() ^ 0x54d3);
                        int[] iArr3 = new int["".length()];
                        CharCursor charCursor2 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor2.hasNext()) {
                            int nextCodePoint2 = charCursor2.nextChar();
                            ProgressMode of2 = ProgressMode.of(nextCodePoint2);
                            iArr3[i4] = of2.getOffset(of2.getDuration(nextCodePoint2) - (cachedInt + i4) - cachedInt2);
                            i4++;
                        }
                        Class<?> cls = Class.forName(new String(iArr3, 0, i4));
                        Class<?>[] clsArr = new Class[2];
                        clsArr[0] = Class.forName(NameDecoder.decodeName("", (short) (SlotStore.hashKey() ^ 0x8ad)));
                        clsArr[1] = Class.forName(StringDecoder4.decodeOffset("", (short) (KeyStore2.getCachedInt() ^ 0x4a87)));
                        Object[] objArr = {str2, packageName};
                        short hashKey = (short) (SlotStore.hashKey() ^ 0x29b2);
                        short hashKey2 = (short) (SlotStore.hashKey() ^ 0x57d9);
                        int[] iArr4 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i5 = 0;
                        while (charCursor3.hasNext()) {
                            int nextCodePoint3 = charCursor3.nextChar();
                            ProgressMode of3 = ProgressMode.of(nextCodePoint3);
                            iArr4[i5] = of3.getOffset(of3.getDuration(nextCodePoint3) - (i5 * hashKey2 ^ hashKey));
                            i5++;
                        }
                        Method method = cls.getMethod(new String(iArr4, 0, i5), clsArr);
                        try {
                            method.setAccessible(true);
                            iArr2[i3] = ((Integer) method.invoke(packageManager, objArr)).intValue();
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    ((PermissionResultListener) activity).onRequestPermissionsResult(resultCode, strArr, iArr2);
                    return;
                case 5:
                    ((BottomSheetBehavior) target).setState(resultCode);
                    return;
                default:
                    BundleSender bundleSender = (BundleSender) extra;
                    String str3 = (String) target;
                    bundleSender.getClass();
                    // Builds the state bundle for the given name and posts it; failures are only logged.
                    try {
                        Bundle bundle = new Bundle();
                        AppVersionProvider appVersionProvider = bundleSender.versionProvider;
                        int appVersion = appVersionProvider.getVersionCode();
                        short nextSeedValue = (short) (RandomSource2.nextSeedValue() ^ 0xffffb1f0);
                        int[] iArr5 = new int["".length()];
                        CharCursor charCursor4 = new CharCursor("");
                        int i6 = 0;
                        while (charCursor4.hasNext()) {
                            int nextCodePoint4 = charCursor4.nextChar();
                            ProgressMode of4 = ProgressMode.of(nextCodePoint4);
                            iArr5[i6] = of4.getOffset((nextSeedValue ^ i6) + of4.getDuration(nextCodePoint4));
                            i6++;
                        }
                        String str4 = new String(iArr5, 0, i6);
                        bundle.putInt(str4, appVersion);
                        bundle.putInt(SeedSource.transformStringKey(), resultCode);
                        File[] listFiles = bundleSender.listFiles(str3);
                        ArrayList<String> arrayList = new ArrayList<>();
                        long j = 0;
                        for (File file : listFiles) {
                            j += file.length();
                            ArrayList arrayList2 = new ArrayList<>();
                            arrayList2.add(null);
                            String readText = aw.b(file);
                            short nextInt = (short) (RandomSource3.nextInt() ^ 0x7f2a);
                            int[] iArr6 = new int["".length()];
                            CharCursor charCursor5 = new CharCursor("");
                            int i7 = 0;
                            while (charCursor5.hasNext()) {
                                int nextCodePoint5 = charCursor5.nextChar();
                                ProgressMode of5 = ProgressMode.of(nextCodePoint5);
                                int duration = of5.getDuration(nextCodePoint5);
                                short[] keyTable = StringDecoder4.KEY_TABLE;
                                iArr6[i7] = of5.getOffset((keyTable[i7 % keyTable.length] ^ nextInt + nextInt + i7) + duration);
                                i7++;
                            }
                            String str6 = new String(iArr6, 0, i7);
                            bundle.putParcelableArrayList(BundleKeys.forSlice(str6, str3, readText), arrayList2);
                            String hexString = StringDecoder2.xorString("", (short) (PcgRandom.getSeedInt() ^ 0x598f));
                            try {
                                String joinKey2 = BundleKeys.forSlice(hexString, str3, readText);
                                bundle.putString(joinKey2, CalendarUtils.hashFiles(Arrays.asList(file)));
                            } catch (NoSuchAlgorithmException e3) {
                                short hashKey3 = (short) (SlotStore.hashKey() ^ 0x35d2);
                                int[] iArr7 = new int["".length()];
                                CharCursor charCursor7 = new CharCursor("");
                                int i9 = 0;
                                while (charCursor7.hasNext()) {
                                    int nextCodePoint7 = charCursor7.nextChar();
                                    ProgressMode of7 = ProgressMode.of(nextCodePoint7);
                                    iArr7[i9] = of7.getOffset(hashKey3 + i9 + of7.getDuration(nextCodePoint7));
                                    i9++;
                                }
                                throw new LocalTestingException(new String(iArr7, 0, i9), e3);
                            } catch (IOException e2) {
                                short nextInt2 = (short) (RandomSource3.nextInt() ^ 0x31bb);
                                short nextInt3 = (short) (RandomSource3.nextInt() ^ 0x7fdf);
                                int[] iArr8 = new int["".length()];
                                CharCursor charCursor6 = new CharCursor("");
                                int i8 = 0;
                                while (charCursor6.hasNext()) {
                                    int nextCodePoint6 = charCursor6.nextChar();
                                    ProgressMode of6 = ProgressMode.of(nextCodePoint6);
                                    iArr8[i8] = of6.getOffset(nextInt2 + i8 + of6.getDuration(nextCodePoint6) + nextInt3);
                                    i8++;
                                }
                                throw new LocalTestingException(String.format(new String(iArr8, 0, i8), file), e2);
                            }
                            String decodeSecond = StringDecoder.decodeSecond("", (short) (SlotStore.hashKey() ^ 0x478e), (short) (SlotStore.hashKey() ^ 0x4186));
                            bundle.putLong(BundleKeys.forSlice(decodeSecond, str3, readText), file.length());
                            arrayList.add(readText);
                        }
                        short nextSeedValue2 = (short) (RandomSource2.nextSeedValue() ^ 0xffffd7c0);
                        short nextSeedValue3 = (short) (RandomSource2.nextSeedValue() ^ 0xffff9e3b);
                        int[] iArr9 = new int["".length()];
                        CharCursor charCursor8 = new CharCursor("");
                        int i10 = 0;
                        while (charCursor8.hasNext()) {
                            int nextCodePoint8 = charCursor8.nextChar();
                            ProgressMode of8 = ProgressMode.of(nextCodePoint8);
                            iArr9[i10] = of8.getOffset((i10 * nextSeedValue3 ^ nextSeedValue2) + of8.getDuration(nextCodePoint8));
                            i10++;
                        }
                        String decodedListKey = new String(iArr9, 0, i10);
                        bundle.putStringArrayList(BundleKeys.forPack(decodedListKey, str3), arrayList);
                        String decodeKey = NameDecoder.decodeKey("", (short) (RandomSource3.nextInt() ^ 0x5236), (short) (RandomSource3.nextInt() ^ 0x5de6));
                        bundle.putLong(BundleKeys.forPack(decodeKey, str3), appVersionProvider.getVersionCode());
                        String shiftChars = FileUtil.shiftChars("", (short) (FieldSource.getValue() ^ 0xffffa0dd));
                        bundle.putInt(BundleKeys.forPack(shiftChars, str3), 4);
                        String decodeFirst = StringDecoder.decodeFirst("", (short) (DecodeKeySeven.nextSeedInt() ^ 0x105), (short) (DecodeKeySeven.nextSeedInt() ^ 0x6e30));
                        String str7 = str3;
                        bundle.putInt(BundleKeys.forPack(decodeFirst, str7), 0);
                        short cachedInt3 = (short) (KeyStore2.getCachedInt() ^ 0x7596);
                        int[] iArr10 = new int["".length()];
                        CharCursor charCursor9 = new CharCursor("");
                        int i11 = 0;
                        while (charCursor9.hasNext()) {
                            int nextCodePoint9 = charCursor9.nextChar();
                            ProgressMode of9 = ProgressMode.of(nextCodePoint9);
                            iArr10[i11] = of9.getOffset(of9.getDuration(nextCodePoint9) - (cachedInt3 + cachedInt3 + i11));
                            i11++;
                        }
                        String totalKey = new String(iArr10, 0, i11);
                        bundle.putLong(BundleKeys.forPack(totalKey, str7), j);
                        short fieldValue = (short) (FieldSource.getValue() ^ 0xffffa421);
                        short fieldValue2 = (short) (FieldSource.getValue() ^ 0xffffd9e2);
                        int[] iArr11 = new int["".length()];
                        CharCursor charCursor10 = new CharCursor("");
                        int i12 = 0;
                        while (charCursor10.hasNext()) {
                            int nextCodePoint10 = charCursor10.nextChar();
                            ProgressMode of10 = ProgressMode.of(nextCodePoint10);
                            iArr11[i12] = of10.getOffset(of10.getDuration(nextCodePoint10) - (fieldValue + i12) - fieldValue2);
                            i12++;
                        }
                        String downloadedKey = new String(iArr11, 0, i12);
                        bundle.putLong(BundleKeys.forPack(downloadedKey, str7), j);
                        List asList = Arrays.asList(new String[]{str7});
                        ArrayList arrayList4 = new ArrayList(asList);
                        bundle.putStringArrayList(NameDecoder.decodeName("", (short) (FieldSource.getValue() ^ 0xffffdef4)), arrayList4);
                        bundle.putLong(totalKey, j);
                        bundle.putLong(downloadedKey, j);
                        short nextInt4 = (short) (RandomSource3.nextInt() ^ 0x3987);
                        int[] iArr12 = new int["".length()];
                        CharCursor charCursor11 = new CharCursor("");
                        int i13 = 0;
                        while (charCursor11.hasNext()) {
                            int nextCodePoint11 = charCursor11.nextChar();
                            ProgressMode of11 = ProgressMode.of(nextCodePoint11);
                            iArr12[i13] = of11.getOffset(of11.getDuration(nextCodePoint11) - (nextInt4 + i13));
                            i13++;
                        }
                        Intent intent = new Intent(new String(iArr12, 0, i13));
                        Intent putExtra = intent.putExtra(ZipUtils.decodeString("", (short) (RandomSource2.nextSeedValue() ^ 0xffffff73), (short) (RandomSource2.nextSeedValue() ^ 0xffffad5e)), bundle);
                        bundleSender.handler.post(new TaskRunnable2(bundleSender, putExtra, 13));
                        return;
                    } catch (LocalTestingException e) {
                        Object[] objArr2 = {e};
                        ErrorLogger logger = BundleSender.logger;
                        short seedInt3 = (short) (PcgRandom.getSeedInt() ^ 0x31c0);
                        int[] iArr13 = new int["".length()];
                        CharCursor charCursor12 = new CharCursor("");
                        int i14 = 0;
                        while (charCursor12.hasNext()) {
                            int nextCodePoint12 = charCursor12.nextChar();
                            ProgressMode of12 = ProgressMode.of(nextCodePoint12);
                            iArr13[i14] = of12.getOffset(of12.getDuration(nextCodePoint12) - (seedInt3 + seedInt3 + seedInt3 + i14));
                            i14++;
                        }
                        logger.log(5, new String(iArr13, 0, i14), objArr2);
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
