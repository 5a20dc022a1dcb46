package app.ui;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.solver.widgets.analyzer.BasicMeasure;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.BaseBundle;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.network.FileExtension;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.gms.internal.measurement.a;
import com.ibm.icu.impl.number.AffixPatternProvider;
import com.ibm.icu.impl.number.AffixUtils;
import com.ibm.icu.impl.number.PatternStringParser.ParsedSubpatternInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class TypedHolder
        implements ScrollListener2,
        Transformation,
        ValueHolder,
        Reference2,
        AffixPatternProvider
{
    public Object tertiary;
    public Object primary;
    public Object secondary;
    // Set by each constructor; selects what the shared methods do.
    public int kind;
    public static TypedHolder instance;

    public TypedHolder(FragmentHost fragmentHost, Fragment fragmentBase, FrameLayout frameLayout)
    {
        this.kind = 7;
        this.tertiary = fragmentHost;
        this.primary = fragmentBase;
        this.secondary = frameLayout;
    }

    public TypedHolder(Object obj, Object tertiary, Object primary, int kind) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = tertiary;
        this.tertiary = primary;
    }

    public TypedHolder(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.tertiary = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }

    public TypedHolder(List list) {
        this.kind = 8;
        this.tertiary = list;
        this.primary = new ArrayList(list.size());
        this.secondary = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ((List) this.primary).add(((PairState) list.get(i)).start.getContent());
            ((List) this.secondary).add(((ListFactory) ((PairState) list.get(i)).end).getContent());
        }
    }

    public TypedHolder(int i) {
        this.kind = 5;
        this.primary = new String[i][];
        this.secondary = new int[i][];
        this.tertiary = new int[i][];
    }

    public TypedHolder(int i, int i2) {
        this.kind = i;
    }

    public final void setArrays(int index, int[] dataIds, int[] extraIds, String[] dataStrings) {
        ((String[][]) this.primary)[index] = dataStrings;
        ((int[][]) this.secondary)[index] = dataIds;
        ((int[][]) this.tertiary)[index] = extraIds;
    }

    @Override
    public final Object getValue() {
        Object value = ((ValueHolder) this.tertiary).getValue();
        if (value == null) {
            value = ((TypeSource) this.primary).createDefault();
            if (Log.isLoggable("FactoryPools", 2)) {
                StringBuilder stringBuilder = new StringBuilder("Created new ");
                stringBuilder.append(value.getClass());
            }
        }
        if (value instanceof FormSource) {
            ((FormSource) value).getReleaseGuard().released = false;
        }
        return value;
    }

    @Override
    public final boolean hasCurrencySign() {
        if (!((ParsedSubpatternInfo) this.secondary).hasCurrencySign) {
            Object obj = this.tertiary;
            if (obj == null || !((ParsedSubpatternInfo) obj).hasCurrencySign) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean hasBody() {
        return ((ParsedSubpatternInfo) this.secondary).integerTotal > 0;
    }

    @Override
    public final boolean hasNegativeSubpattern() {
        return ((ParsedSubpatternInfo) this.tertiary) != null;
    }

    public final boolean hasAttribute(int i) {
        return ((TypedArray) this.secondary).hasValue(i);
    }

    public final boolean getBooleanOrDefault(int i, boolean z) {
        return ((TypedArray) this.secondary).getBoolean(i, z);
    }

    public final void setPriority(Priority2 priority) {
        if (priority != null) {
            this.tertiary = priority;
            return;
        }
        throw new NullPointerException("Null priority");
    }

    public final void setBackendName(String str) {
        if (str != null) {
            this.primary = str;
            return;
        }
        throw new NullPointerException("Null backendName");
    }

    @Override
    public final boolean positiveHasPlusSign() {
        return ((ParsedSubpatternInfo) this.secondary).hasPlusSign;
    }

    public final void setPosition(ConstraintWidgetContainer constraintWidgetContainer, int i, int i2) {
        int i3 = constraintWidgetContainer.getMinWidth();
        int i4 = constraintWidgetContainer.getMinHeight();
        constraintWidgetContainer.setMinWidth(0);
        constraintWidgetContainer.setMinHeight(0);
        constraintWidgetContainer.setWidth(i);
        constraintWidgetContainer.setHeight(i2);
        if (i3 < 0) {
            constraintWidgetContainer.setMinWidth(0);
        } else {
            constraintWidgetContainer.setMinWidth(i3);
        }
        if (i4 < 0) {
            constraintWidgetContainer.setMinHeight(0);
        } else {
            constraintWidgetContainer.setMinHeight(i4);
        }
        ((ConstraintWidgetContainer) this.tertiary).layout();
    }

    public final void collectMatchConstraints(ConstraintWidgetContainer constraintWidgetContainer) {
        ((ArrayList) this.primary).clear();
        int size = constraintWidgetContainer.getChildren().size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget constraintWidget = constraintWidgetContainer.getChildren().get(i);
            ConstraintWidget.DimensionBehaviour[] constraintWidgetDimensionBehavior = constraintWidget.mListDimensionBehaviors;
            ConstraintWidget.DimensionBehaviour constraintWidgetDimensionBehavior2 = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            if (!(constraintWidgetDimensionBehavior[0] == constraintWidgetDimensionBehavior2 || constraintWidgetDimensionBehavior[1] == constraintWidgetDimensionBehavior2)) {
                continue;
            } else {
                ((ArrayList) this.primary).add(constraintWidget);
            }
        }
        constraintWidgetContainer.invalidateGraph();
    }

    @Override
    public final boolean negativeHasMinusSign() {
        return ((ParsedSubpatternInfo) this.tertiary).hasMinusSign;
    }

    @Override
    public final boolean containsSymbolType(int value) {
        return AffixUtils.containsType((String) this.primary, value);
    }

    @Override
    public final boolean currencyAsDecimal() {
        return ((ParsedSubpatternInfo) this.secondary).hasCurrencyDecimal;
    }

    public final ColorStateList getColorOrResource(int index) {
        if (((TypedArray) this.secondary).hasValue(index)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = DrawableUtils.getColorStateList(resourceId, (Context) this.primary);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return ((TypedArray) this.secondary).getColorStateList(index);
    }

    public final int getIntOrDefault(int index, int fallback) {
        return ((TypedArray) this.secondary).getInt(index, fallback);
    }

    public final int getResourceIdOrDefault(int i, int i2) {
        return ((TypedArray) this.secondary).getResourceId(i, i2);
    }

    public final int getDimensionSize(int i, int i2) {
        return ((TypedArray) this.secondary).getDimensionPixelSize(i, i2);
    }

    public final int getDimensionOffset(int i, int i2) {
        return ((TypedArray) this.secondary).getDimensionPixelOffset(i, i2);
    }

    public final Drawable getDrawableOrResource(int index) {
        if (((TypedArray) this.secondary).hasValue(index)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
            if (resourceId != 0) {
                return DrawableUtils.getDrawable(resourceId, (Context) this.primary);
            }
        }
        return ((TypedArray) this.secondary).getDrawable(index);
    }

    public final Drawable getCachedDrawable(int i) {
        if (((TypedArray) this.secondary).hasValue(i)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(i, 0);
            if (resourceId != 0) {
                AppCompatDrawableManager drawableCache = AppCompatDrawableManager.get();
                Context context = (Context) this.primary;
                synchronized (drawableCache) {
                    return drawableCache.getDrawable(context, resourceId);
                }
            }
        }
        return null;
    }

    public final CharSequence getCharSequence(int index) {
        return ((TypedArray) this.secondary).getText(index);
    }

    @Override
    public final String getString(int i) {
        String str = "";
        switch (this.kind) {
            case 2:
                return ((TypedArray) this.secondary).getString(i);
            default:
                long range = getRange(i);
                int rangeStart = (int) (range & 0xFFFFFFFFL);
                int rangeEnd = (int) (range >>> 32);
                if (rangeStart == rangeEnd) {
                    return str;
                }
                return ((String) this.primary).substring(rangeStart, rangeEnd);
        }
    }

    public final Typeface loadFont(int i, int style, final FontLoadCallback contentObserver) {
        Typeface typeface = null;
        int resourceId = ((TypedArray) this.secondary).getResourceId(i, 0);
        if (resourceId == 0) {
            return null;
        }
        if (((TypedValue) this.tertiary) == null) {
            this.tertiary = new TypedValue();
        }
        Context context = (Context) this.primary;
        TypedValue typedValue = (TypedValue) this.tertiary;
        if (!context.isRestricted()) {
            typeface = ResourcesCompat.getFont(context, resourceId, typedValue, style, contentObserver);
        }
        return typeface;
    }

    public final void recycleAttributes() {
        ((TypedArray) this.secondary).recycle();
    }

    @Override
    public final char charAt(int index, int i2) {
        long range = getRange(index);
        int rangeStart = (int) (range & 0xFFFFFFFFL);
        if (i2 >= 0 && i2 < ((int) (range >>> 32)) - rangeStart) {
            return ((String) this.primary).charAt(rangeStart + i2);
        }
        throw new IndexOutOfBoundsException();
    }

    public final ConfigValue build() {
        String str = this.primary == null ? " delta" : "";
        if (this.secondary == null) {
            str = str.concat(" maxAllowedDelay");
        }
        if (this.tertiary == null) {
            str = a.j(str, " flags");
        }
        if (str.isEmpty()) {
            return new ConfigValue((Long) this.primary, (Long) this.secondary, (Set) this.tertiary);
        }
        throw new IllegalStateException("Missing required properties:".concat(String.valueOf(str)));
    }

    public static TypedHolder obtain(Context context, AttributeSet attributeSet, int[] iArr, int i) {
        return new TypedHolder(context, context.obtainStyledAttributes(attributeSet, iArr, i, 0));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public final LottieResult fetchJson() {
        FileExtension cacheType;
        try {
            StringRegistry.ensureInit();
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL((String) this.secondary).openConnection();
            httpURLConnection.setRequestMethod("GET");
            try {
                httpURLConnection.connect();
                if (httpURLConnection.getErrorStream() == null && httpURLConnection.getResponseCode() == 200) {
                    LottieResult result;
                    String contentType = httpURLConnection.getContentType();
                    if ((contentType == null ? "application/json" : contentType).contains("application/zip")) {
                        StringRegistry.ensureInit();
                        cacheType = FileExtension.ZIP;
                        if (((AppCacheHelper) this.tertiary) == null) {
                            result = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(httpURLConnection.getInputStream()), null);
                        } else {
                            result = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(new FileInputStream(((AppCacheHelper) this.tertiary).downloadToCache((String) this.secondary, httpURLConnection.getInputStream(), cacheType))), (String) this.secondary);
                        }
                    } else {
                        StringRegistry.ensureInit();
                        cacheType = FileExtension.JSON;
                        if (((AppCacheHelper) this.tertiary) == null) {
                            result = LottieCompositionFactory.fromJsonInputStreamSync(httpURLConnection.getInputStream(), null);
                        } else {
                            result = LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(new File(((AppCacheHelper) this.tertiary).downloadToCache((String) this.secondary, httpURLConnection.getInputStream(), cacheType).getAbsolutePath())), (String) this.secondary);
                        }
                    }
                    if (this.tertiary != null && result.getValue() != null) {
                        String cacheFileName = AppCacheHelper.cacheFileName((String) this.secondary, cacheType, true);
                        File file = new File(((AppCacheHelper) this.tertiary).getNetworkCacheDir(), cacheFileName);
                        File file2 = new File(file.getAbsolutePath().replace(".temp", ""));
                        boolean renamed = file.renameTo(file2);
                        file2.toString();
                        if (!renamed) {
                            StringRegistry.register("Unable to rename cache file " + file.getAbsolutePath() + "" + file2.getAbsolutePath() + ".");
                        }
                    }
                    Object obj2 = result.getValue();
                    return result;
                }
                int responseCode = httpURLConnection.getResponseCode();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()));
                StringBuilder stringBuilder = new StringBuilder();
                try {
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        stringBuilder.append(readLine);
                        stringBuilder.append('\n');
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    try {
                        bufferedReader.close();
                    } catch (Exception unused) {
                    }
                }
                String stringBuilder2 = stringBuilder.toString();
                return new LottieResult(new IllegalArgumentException("Unable to fetch " + ((String) this.secondary) + ". Failed with " + httpURLConnection.getResponseCode() + "\n" + stringBuilder2));
            } catch (Exception e2) {
                return new LottieResult(e2);
            } finally {
                httpURLConnection.disconnect();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final boolean measureWidget(BasicMeasure.Measurer measurer, ConstraintWidget constraintWidget, int i) {
        ((BasicMeasure.Measure) this.secondary).horizontalBehavior = constraintWidget.mListDimensionBehaviors[0];
        ((BasicMeasure.Measure) this.secondary).verticalBehavior = constraintWidget.mListDimensionBehaviors[1];
        ((BasicMeasure.Measure) this.secondary).horizontalDimension = constraintWidget.getWidth();
        ((BasicMeasure.Measure) this.secondary).verticalDimension = constraintWidget.getHeight();
        ((BasicMeasure.Measure) this.secondary).measuredNeedsSolverPass = false;
        ((BasicMeasure.Measure) this.secondary).useCurrentDimensions = i != 0;
        boolean horizontalMatch = ((BasicMeasure.Measure) this.secondary).horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatch = ((BasicMeasure.Measure) this.secondary).verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalRatio = horizontalMatch && constraintWidget.mDimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && constraintWidget.mDimensionRatio > 0.0f;
        if (horizontalRatio && constraintWidget.mResolvedMatchConstraintDefault[0] == 4) {
            ((BasicMeasure.Measure) this.secondary).horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (verticalRatio && constraintWidget.mResolvedMatchConstraintDefault[1] == 4) {
            ((BasicMeasure.Measure) this.secondary).verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        measurer.measure(constraintWidget, (BasicMeasure.Measure) this.secondary);
        constraintWidget.setWidth(((BasicMeasure.Measure) this.secondary).measuredWidth);
        constraintWidget.setHeight(((BasicMeasure.Measure) this.secondary).measuredHeight);
        constraintWidget.setHasBaseline(((BasicMeasure.Measure) this.secondary).measuredHasBaseline);
        constraintWidget.setBaselineDistance(((BasicMeasure.Measure) this.secondary).measuredBaseline);
        ((BasicMeasure.Measure) this.secondary).useCurrentDimensions = false;
        return ((BasicMeasure.Measure) this.secondary).measuredNeedsSolverPass;
    }

    @Override
    public final boolean setValue(Object next) {
        if (next instanceof FormSource) {
            ((FormSource) next).getReleaseGuard().released = true;
        }
        switch (((PoolResetter) (Resetter) this.secondary).mode) {
            case 23:
                break;
            default:
                ((List) next).clear();
                break;
        }
        return ((ValueHolder) this.tertiary).setValue(next);
    }

    // Start offset in the low 32 bits, end offset in the high 32 bits.
    public final long getRange(int i) {
        boolean z = false;
        boolean z2 = (i & 256) != 0;
        boolean z3 = (i & 512) != 0;
        if ((i & 1024) != 0) {
            z = true;
        }
        if (z3 && z) {
            return ((ParsedSubpatternInfo) this.tertiary).paddingEndpoints;
        }
        if (z) {
            return ((ParsedSubpatternInfo) this.secondary).paddingEndpoints;
        }
        if (z2 && z3) {
            return ((ParsedSubpatternInfo) this.tertiary).prefixEndpoints;
        }
        if (z2) {
            return ((ParsedSubpatternInfo) this.secondary).prefixEndpoints;
        }
        if (z3) {
            return ((ParsedSubpatternInfo) this.tertiary).suffixEndpoints;
        }
        return ((ParsedSubpatternInfo) this.secondary).suffixEndpoints;
    }

    @Override
    public final int length(int position) {
        long range = getRange(position);
        return (int) (range >>> 32) - (int) (range & 0xFFFFFFFFL);
    }

    public TypedHolder(ConstraintWidgetContainer layoutNode) {
        this.kind = 3;
        this.primary = new ArrayList();
        this.secondary = new BasicMeasure.Measure();
        this.tertiary = layoutNode;
    }

    public TypedHolder(Context context, LocationManager locationManager) {
        this.kind = 1;
        this.tertiary = new ObjectHolder(null);
        this.primary = context;
        this.secondary = locationManager;
    }

    public final Location getLastKnownLocation2(String str) {
        try {
            if (((LocationManager) this.secondary).isProviderEnabled(str)) {
                return ((LocationManager) this.secondary).getLastKnownLocation(str);
            }
        } catch (Exception unused) {
        }
        return null;
    }

    @Override
    public final Object get() {
        try {
            Object resolve;
            Context context = (Context) ((Reference2) this.primary).get();
            DependencyProvider resolve2 = ExecutorProvider.resolve((Reference2) this.secondary);
            DependencyProvider resolve3 = ExecutorProvider.resolve((Reference2) this.tertiary);
            String str = null;
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            try {
                // The application's meta-data is read through reflection with names decoded at run time.
                short classShift = (short) (ClassSeed.value() ^ 0xffffc529);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int next = classCursor.next();
                    CharCodec codec = CharCodec.forChar(next);
                    classChars[classLength] = codec.fromCode(codec.toCode(next) - (classShift + classShift + classShift + classLength));
                    classLength++;
                }
                Class managerClass = Class.forName(new String(classChars, 0, classLength));
                Class[] parameterTypes = new Class[2];
                short paramShift = (short) (ParamSeed.value() ^ 0xac9);
                int[] paramChars = new int["".length()];
                CharCursor paramCursor = new CharCursor("");
                int paramLength = 0;
                while (paramCursor.hasNext()) {
                    int next = paramCursor.next();
                    CharCodec codec = CharCodec.forChar(next);
                    paramChars[paramLength] = codec.fromCode(paramShift + paramShift + paramLength + codec.toCode(next));
                    paramLength++;
                }
                parameterTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
                parameterTypes[1] = int.class;
                Object[] arguments = new Object[]{packageName, 128};
                short methodShift = (short) (MethodSeed.value() ^ 0x7cea);
                int[] methodChars = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int next = methodCursor.next();
                    CharCodec codec = CharCodec.forChar(next);
                    methodChars[methodLength] = codec.fromCode((methodShift ^ methodLength) + codec.toCode(next));
                    methodLength++;
                }
                Method method = managerClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                Object applicationInfo;
                try {
                    method.setAccessible(true);
                    applicationInfo = method.invoke(packageManager, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                BaseBundle metaData = ((ApplicationInfo) applicationInfo).metaData;
                if (metaData != null) {
                    short keyShift = (short) (KeySeed.value() ^ 0x33c7);
                    short keyOffset = (short) (KeySeed.value() ^ 0x1fd6);
                    int[] keyChars = new int["".length()];
                    CharCursor keyCursor = new CharCursor("");
                    int keyLength = 0;
                    while (keyCursor.hasNext()) {
                        int next = keyCursor.next();
                        CharCodec codec = CharCodec.forChar(next);
                        keyChars[keyLength] = codec.fromCode(keyShift + keyLength + codec.toCode(next) - keyOffset);
                        keyLength++;
                    }
                    str = metaData.getString(new String(keyChars, 0, keyLength));
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
            if (str == null) {
                resolve = ((ExecutorProvider) resolve2).get();
            } else {
                resolve = ((ExecutorProvider) resolve3).get();
            }
            LayoutCallbacks layoutCallbacks = (LayoutCallbacks) resolve;
            Preconditions2.checkNotNull(layoutCallbacks);
            return layoutCallbacks;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public TypedHolder(Signature signature) {
        this.kind = 4;
        this.primary = signature;
        this.secondary = null;
        this.tertiary = null;
    }

    public TypedHolder(Mac mac) {
        this.kind = 4;
        this.tertiary = mac;
        this.secondary = null;
        this.primary = null;
    }

    public TypedHolder(Cipher cipher) {
        this.kind = 4;
        this.secondary = cipher;
        this.primary = null;
        this.tertiary = null;
    }

    public TypedHolder(String str) {
        this.kind = 18;
        this.primary = str;
    }

    public TypedHolder(String str, int i) {
        this(str);
    }

    public TypedHolder(Context context, TypedArray typedArray) {
        this.kind = 2;
        this.primary = context;
        this.secondary = typedArray;
    }

    public TypedHolder(Context context, String str, String str2) {
        this.kind = 9;
        Context applicationContext = context.getApplicationContext();
        this.primary = applicationContext;
        this.secondary = str;
        if (str2 == null) {
            this.tertiary = null;
        } else {
            this.tertiary = new AppCacheHelper(2, applicationContext);
        }
    }

    public TypedHolder(ArrayPool bufferPool, InputStream obj, List<ImageHeaderParser> arrayList) {
        this.kind = 11;
        Preconditions2.checkNotNull((Object) bufferPool);
        this.secondary = bufferPool;
        Preconditions2.checkNotNull((Object) arrayList);
        this.tertiary = arrayList;
        this.primary = new InputStreamRewinder(obj, bufferPool);
    }

    public TypedHolder(ValueSource valueSource) {
        this.kind = 10;
        this.primary = new ObjectPair();
        this.tertiary = valueSource;
    }

    public TypedHolder(ParcelFileDescriptor parcelFileDescriptor, List<ImageHeaderParser> arrayList, ArrayPool bufferPool) {
        this.kind = 12;
        Preconditions2.checkNotNull((Object) bufferPool);
        this.primary = bufferPool;
        Preconditions2.checkNotNull((Object) arrayList);
        this.secondary = arrayList;
        this.tertiary = new FileDescriptorFetcher(parcelFileDescriptor);
    }

    public final Object setKeys(Object first, Object second) {
        ObjectPair objectPair = (ObjectPair) this.primary;
        objectPair.first = first;
        objectPair.second = second;
        return this.tertiary;
    }

    @Override
    public final void onScrollChange(ScrollContainer view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        AlertDialogController.updateScrollIndicators(view, (View) this.primary, (View) this.secondary);
    }

    @Override
    public final Drawable2 transform(Drawable2 toTransform, Options options) {
        Drawable drawable = (Drawable) toTransform.getValue();
        if (drawable instanceof BitmapDrawable) {
            return ((Transformation) this.secondary).transform(BitmapWrapper.create(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.primary), options);
        } else if (drawable instanceof GifDrawable) {
            return ((Transformation) this.tertiary).transform(toTransform, options);
        } else {
            return null;
        }
    }

    public final ImageHeaderParser.ImageType decodeImageType() throws IOException {
        switch (this.kind) {
            case 11:
                List<ImageHeaderParser> list = (List) this.tertiary;
                InputStream markingStream = ((InputStreamRewinder) this.primary).rewindAndGet();
                return ImageHeaderParserUtils.getType(list, markingStream, (ArrayPool) this.secondary);
            default:
                List<ImageHeaderParser> list2 = (List) this.secondary;
                FileDescriptorFetcher descriptorSource = (FileDescriptorFetcher) this.tertiary;
                ArrayPool bufferPool = (ArrayPool) this.primary;
                int size = list2.size();
                for (int i = 0; i < size; i++) {
                    ImageHeaderParser headerParser = list2.get(i);
                    RecyclableBufferedInputStream stream = null;
                    ImageHeaderParser.ImageType imageType2;
                    try {
                        stream = new RecyclableBufferedInputStream(new FileInputStream(((ParcelFileDescriptor) descriptorSource.get()).getFileDescriptor()), bufferPool);
                        imageType2 = headerParser.getType(stream);
                    } catch (Throwable th) {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException unused2) {
                            }
                        }
                        descriptorSource.get();
                        throw th;
                    }
                    try {
                        stream.close();
                    } catch (IOException unused) {
                    }
                    descriptorSource.get();
                    if (imageType2 != ImageHeaderParser.ImageType.UNKNOWN) {
                        return imageType2;
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        switch (this.kind) {
            case 11:
                InputStream markingStream = ((InputStreamRewinder) this.primary).rewindAndGet();
                return BitmapFactory.decodeStream(markingStream, null, options);
            default:
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptor) ((FileDescriptorFetcher) this.tertiary).get()).getFileDescriptor(), null, options);
        }
    }

    public final BackendConfig buildBackend() {
        String str = this.primary == null ? " backendName" : "";
        if (this.tertiary == null) {
            str = str.concat(" priority");
        }
        if (str.isEmpty()) {
            return new BackendConfig((String) this.primary, (byte[]) this.secondary, (Priority2) this.tertiary);
        }
        throw new IllegalStateException("Missing required properties:".concat(String.valueOf(str)));
    }
}
