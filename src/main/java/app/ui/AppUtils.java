package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The app's small helpers under the name AppUtils: the Kotlin null checks of RuntimeChecks (inherited),
 * coroutine launch, alert dialogs built by a block, click binding, keyboard, toast, NFC state and
 * screen logging. Instances are the start/stop handle of an AnimatedSelectorDrawable transition
 * (AnimatableController extends it).
 */
public abstract class AppUtils extends RuntimeChecks {
    /** Japan's time zone, the zone of the app's dates. */
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("Asia/Tokyo");

    /** The latest API error message for screens that show it. */
    public static final MutableLiveData<String> currentApiError = new MutableLiveData<>();

    /** A transition handle; the base keeps nothing of kind (subclasses keep their own). */
    public AppUtils(int kind) {
    }

    /** Starts the transition. */
    public abstract void start2();

    /** Stops the transition. */
    public abstract void stop2();

    /** Whether the transition can run backwards; a plain one cannot. */
    public boolean isReversible() {
        return false;
    }

    /** Runs the transition backwards where it can. */
    public void reverse() {
    }

    // Kotlin checks under further names

    public static void checkInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A session the view model needs is missing: its lateinit property was never set. */
    public static void handleMissingSession(Object viewModel) {
        Intrinsics.throwUninitializedPropertyAccessException("sessionToken");
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSameText(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(char first, char second) {
        return Intrinsics.compare(first, second);
    }

    /** The prefix followed by the value, as Kotlin's string plus. */
    public static String stringPlus(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }

    // Collections and ranges

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return Arrays.asList(items);
    }

    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> List<T> listOfSingle(T item) {
        return Collections.singletonList(item);
    }

    /** A read-only list of the same items: the empty or one-item list where it can. */
    public static <T> List<T> optimizeList(List<T> list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }

    public static IntRange rangeUntil(int start, int end) {
        return RangesKt.until(start, end);
    }

    // Bytes

    /** The four bytes of the value, high byte first. */
    public static byte[] intToBytes(int value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    public static void requireLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    /** Every byte left in the stream. */
    public static byte[] readFully(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = stream.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }

    /** Hidden texts of the string-hiding code: handed back as they are (no decoding). */
    public static String shiftChars(String text, short key) {
        return text;
    }

    public static String unshiftChars(String text, short key) {
        return text;
    }

    // Key store

    /** Android key store key specs need API 23. */
    public static void ensureSupported() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw new IllegalStateException("AndroidKeyStore key specs need API 23");
        }
    }

    /** A spec builder for an encrypt-and-decrypt key under the alias. */
    public static KeyGenParameterSpec.Builder keyBuilder(String alias) {
        return new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }

    // Coroutines

    /** Launches block in scope (Kotlin's launch; context null means the scope's own). */
    public static Job launch(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    public static Job launchScoped(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    /** The tag a failure in the scope is reported under: the scope's class name. */
    public static String getTag(Object scope) {
        return scope.getClass().getSimpleName();
    }

    public static String tag(Object scope) {
        return getTag(scope);
    }

    public static String tagOf(Object scope) {
        return getTag(scope);
    }

    public static String scopeTag(Object scope) {
        return getTag(scope);
    }

    public static String scopeContext(Object scope) {
        return getTag(scope);
    }

    public static String describe(Object scope) {
        return getTag(scope);
    }

    public static String describeScope(Object scope) {
        return getTag(scope);
    }

    public static String getString(Object scope) {
        return getTag(scope);
    }

    public static String errorMessage(Object scope) {
        return getTag(scope);
    }

    public static String getErrorMessage(Object scope) {
        return getTag(scope);
    }

    /** The tag of a stripped log line in onResume (as getTag). */
    public static String trackResume(Object scope) {
        return getTag(scope);
    }

    /** The tag of a stripped log line of an authentication error (as getTag). */
    public static String cancelAuthentication(Object scope) {
        return getTag(scope);
    }

    // Input formatting (InputTextUtils does it)

    /** The phone number typed, as 090-1234-5678. */
    public static String normalizePhone(CharSequence text) {
        return InputTextUtils.stripPhone(text);
    }

    /** The birth date typed, as 2000/01/31. */
    public static String normalizeDate(CharSequence text) {
        return InputTextUtils.stripDate(text);
    }

    /** The cursor position in the formatted text after an edit of text. */
    public static Integer insertSeparator(CharSequence text, String formatted, int start, int count, char separator) {
        return InputTextUtils.formatWithSeparator(text, formatted, start, count, separator);
    }

    /** The birth date typed, as 2000/01/31 (as normalizeDate). */
    public static String stripSeparators(CharSequence text) {
        return InputTextUtils.stripDate(text);
    }

    /** The cursor position in the formatted date after an edit of text (as insertSeparator). */
    public static Integer formatDateInput(CharSequence text, String formatted, int start, int count, char separator) {
        return InputTextUtils.formatWithSeparator(text, formatted, start, count, separator);
    }

    /** Shows a dialog built by block (as showDialog). */
    public static void invokeWith(Activity activity, boolean cancelable, Function1<? super AlertDialogBuilder, ?> block, int defaults) {
        showDialog(activity, cancelable, block, defaults);
    }

    /** A read-only form of list (as optimizeList). */
    public static <T> List<T> toReadOnlyList(List<T> list) {
        return optimizeList(list);
    }

    public static void requireNonNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Whether the screen is of the large size class or bigger. */
    public static boolean isLargeScreen() {
        int size = Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    // Dialogs: block fills an AlertDialogBuilder, then the dialog is shown

    public static void showDialog(Activity activity, boolean cancelable, Function1<? super AlertDialogBuilder, ?> block, int defaults) {
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        block.invoke(builder);
        Dialog dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void showAlertDialog(Activity activity, boolean cancelable, Function1<? super AlertDialogBuilder, ?> block, int defaults) {
        showDialog(activity, cancelable, block, defaults);
    }

    public static void showErrorDialog(Activity activity, boolean cancelable, Function1<? super AlertDialogBuilder, ?> block, int defaults) {
        showDialog(activity, cancelable, block, defaults);
    }

    public static void showNetworkErrorDialog(Activity activity, boolean cancelable, Function1<? super AlertDialogBuilder, ?> block, int defaults) {
        showDialog(activity, cancelable, block, defaults);
    }

    public static void performSessionAction(Activity activity, boolean cancelable, Function1<? super AlertDialogBuilder, ?> block, int defaults) {
        showDialog(activity, cancelable, block, defaults);
    }

    public static void schedule(Activity activity, boolean cancelable, Function1<? super AlertDialogBuilder, ?> block, int defaults) {
        showDialog(activity, cancelable, block, defaults);
    }

    // Clicks: action receives the clicked view; a second click within a second is dropped

    public static void setClickListener(View view, Function1 action) {
        view.setOnClickListener(new DebouncedClickListener(action::invoke, null));
    }

    public static void setOnClick(View view, Function1 action) {
        setClickListener(view, action);
    }

    public static void setClickHandler(View view, Function1 action) {
        setClickListener(view, action);
    }

    public static void setSafeOnClickListener(View view, Function1 action) {
        setClickListener(view, action);
    }

    public static void setOnSafeClickListener(View view, Function1 action) {
        setClickListener(view, action);
    }

    public static void setOnClickListener(View view, Function1 action) {
        setClickListener(view, action);
    }

    public static void setOnClickAction(View view, Function1 action) {
        setClickListener(view, action);
    }

    public static void setClickAction(View view, Function1 action) {
        setClickListener(view, action);
    }

    /** Binds the listener so that clicks closer than a second apart, counted in registry, are dropped. */
    public static void bindThrottledClick(View view, View.OnClickListener listener, CounterRegistry registry) {
        view.setOnClickListener(new DebouncedClickListener(listener, registry));
    }

    // Keyboard, toast, context

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard of the activity's focused view, if any. */
    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            hideKeyboard(focused);
        }
    }

    public static void dismissKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    public static void closeKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    /** Shows the keyboard for the activity's focused view, if any. */
    public static void showKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null && manager != null) {
            manager.showSoftInput(focused, 0);
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    /** Whether the device has NFC and it is switched on. */
    public static boolean isNfcEnabled(Context context) {
        return DisplayUtils.isNfcEnabled(context);
    }

    public static PushNotificationType parseNotificationType(String type) {
        return PushNotificationType.parse(type);
    }

    // Screen logging

    public static void logScreenView(String screenName) {
        DisplayUtils.logScreenView(screenName, null, null);
    }

    public static void logScreenViewWithBundle(Bundle bundle, String screenName) {
        DisplayUtils.logScreenViewWithBundle(bundle, screenName);
    }
}
