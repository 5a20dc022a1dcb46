package app.ui

import android.content.Context
import android.os.Bundle
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * The app's display, date and analytics helpers (AppUtilsKt's functions) under the name the
 * screens call them by, as an object so Kotlin callers can pass named arguments.
 */
object DisplayUtils {
    @JvmField
    val JAPAN_TIME_ZONE: TimeZone = app.ui.getJapanCalendar().timeZone

    @JvmField
    val TIME_ZONE: TimeZone = JAPAN_TIME_ZONE

    @JvmField
    val timeZone: TimeZone = JAPAN_TIME_ZONE

    @JvmField
    val defaultTimeZone: TimeZone = JAPAN_TIME_ZONE

    @JvmStatic
    fun getJapanCalendar(): Calendar = app.ui.getJapanCalendar()

    @JvmStatic
    fun createRawDateFormat(): SimpleDateFormat = app.ui.createRawDateFormat()

    /** The format of the dates the server sends. */
    @JvmStatic
    fun createApiDateFormat(): SimpleDateFormat = app.ui.createRawDateFormat()

    @JvmStatic
    fun createDateFormat(): SimpleDateFormat = app.ui.createDateFormat()

    /** The format dates are shown in. */
    @JvmStatic
    fun createDisplayDateFormat(): SimpleDateFormat = app.ui.createDateFormat()

    @JvmStatic
    fun dpToPx(dp: Int, context: Context?): Int = dp.dpToPx(context)

    @JvmStatic
    fun shiftDateByMonths(month: Int, date: String, format: String): String = app.ui.shiftDateByMonths(month, date, format)

    @JvmStatic
    fun reformatDate(date: String, inFormat: String, outFormat: String): String = date.reformatDate(inFormat, outFormat)

    @JvmStatic
    fun formatContractNumber(contractNumber: String): String = app.ui.formatContractNumber(contractNumber)

    @JvmStatic
    fun isWithinPeriod(beginning: String?, ending: String?): Boolean = app.ui.isWithinPeriod(beginning, ending)

    @JvmStatic
    fun isNfcEnabled(context: Context): Boolean = app.ui.isNfcEnabled(context)

    @JvmStatic
    fun openExternalApp(context: Context, packageName: String) = app.ui.openExternalApp(context, packageName)

    /** Logs an analytics event with the parameters of logBundle and, when given, a "label". */
    @JvmStatic
    @JvmOverloads
    fun logEvent(eventName: String, logBundle: Bundle? = null, label: String? = null) {
        val bundle = logBundle ?: Bundle()
        if (label != null) {
            bundle.putString("label", label)
        }
        app.ui.logEvent(eventName, bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun logScreenView(screenName: String, url: String? = null, from: String? = null) = app.ui.logScreenView(screenName, url, from)

    @JvmStatic
    fun logScreenViewWithBundle(logBundle: Bundle, screenName: String) = app.ui.logScreenViewWithBundle(logBundle, screenName)

    @JvmStatic
    fun logAutoChargeEvent() = app.ui.logAutoChargeEvent()

    @JvmStatic
    fun setAnalyticsUserProperty(name: String, value: String) = app.ui.setAnalyticsUserProperty(name, value)

    @JvmStatic
    fun recordException(tag: String, e: Throwable) = app.ui.recordException(tag, e)
}
