package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.TooltipCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.text.HtmlCompat;

import com.tortazo.vpoint.service.data.remote.app.response.BannerItemResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Static helpers the library pieces share under the name CalendarUtils: UTC day calendars of the
 * date picker, theme attribute lookup, named attributes of vector resources, drawable wrapping,
 * HTML text, tooltips, component state, file hashes, and the cached CompoundButton drawable field.
 */
public final class CalendarUtils {
    /** CompoundButton's mButtonDrawable, looked up once (null when it could not be found). */
    public static Field buttonDrawableField;

    public static boolean fieldLookupDone;

    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    private CalendarUtils() {
    }

    // Calendars (UTC days)

    /** A UTC calendar at the time of source, or at the epoch when source is null. */
    public static Calendar getCalendar(Calendar source) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (source == null) {
            calendar.clear();
        } else {
            calendar.setTimeInMillis(source.getTimeInMillis());
        }
        return calendar;
    }

    public static Calendar createCalendar(Calendar source) {
        return getCalendar(source);
    }

    /** A UTC calendar at the start of the day of the given calendar. */
    public static Calendar clearTime(Calendar calendar) {
        Calendar day = getCalendar(calendar);
        Calendar copy = getCalendar(null);
        copy.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        return copy;
    }

    public static Calendar normalize(Calendar calendar) {
        return clearTime(calendar);
    }

    public static Calendar copyCalendar(Calendar calendar) {
        return (Calendar) calendar.clone();
    }

    // Theme and resource attributes

    /** The value of the theme attribute, or null when the theme does not set it. */
    public static TypedValue resolveAttribute(int attribute, Context context) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attribute, value, true) ? value : null;
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return theme == null ? resources.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /** Whether the element carries the android: attribute of that name. */
    public static boolean hasAttribute(XmlResourceParser parser, String name) {
        return parser.getAttributeValue(ANDROID_NAMESPACE, name) != null;
    }

    public static float getFloat(TypedArray array, XmlResourceParser parser, String name, int index, float defaultValue) {
        return hasAttribute(parser, name) ? array.getFloat(index, defaultValue) : defaultValue;
    }

    public static int getInt(TypedArray array, XmlResourceParser parser, String name, int index, int defaultValue) {
        return hasAttribute(parser, name) ? array.getInt(index, defaultValue) : defaultValue;
    }

    // Drawables, text, views

    public static Drawable wrap(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static Drawable wrapDrawable(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static Spanned fromHtml(int flags, String html) {
        return HtmlCompat.fromHtml(html, flags);
    }

    public static Spanned formatText(int flags, String html) {
        return HtmlCompat.fromHtml(html, flags);
    }

    public static void setTooltipText(CharSequence text, View view) {
        TooltipCompat.setTooltipText(view, text);
    }

    // Package manager, checks, files

    /** Enables or disables the component without killing the app. */
    public static void setComponentState(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** The SHA-256 of the files' contents, in order, as URL-safe Base64 without padding. */
    public static String hashFiles(List<File> files) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] buffer = new byte[8192];
        for (File file : files) {
            try (InputStream in = new FileInputStream(file)) {
                int count;
                while ((count = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, count);
                }
            }
        }
        return Base64.encodeToString(digest.digest(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    // Banner pages and asset pack sessions

    /** A campaign page listing banners, with errorCode to show when there are none. */
    public static CampaignPageFragment newInstance(String errorCode, ArrayList<BannerItemResponse> banners) {
        CampaignPageFragment fragment = new CampaignPageFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("bannerItemResponse", banners);
        arguments.putString("errorCode", errorCode);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Whether a status update of an asset pack session comes too late: the held status is already
     * final (4 completed, 5 failed, 6 canceled) and the update names another one.
     */
    public static boolean isStaleStatus(int heldStatus, int newStatus) {
        boolean heldFinal = heldStatus == 4 || heldStatus == 5 || heldStatus == 6;
        return heldFinal && newStatus != heldStatus;
    }
}
