/*
 * Top-level helpers shared by the UI layer: date parsing and formatting pinned to the Japan zone,
 * text formatting for contract numbers and amounts, clipboard, NFC and dp conversion, opening
 * another app or a fallback URI, and Firebase Analytics and Crashlytics logging. Every date helper
 * builds its own SimpleDateFormat or Calendar set to Asia/Tokyo, so results do not follow the
 * device zone. Several functions are aliases that forward unchanged to another helper. The logging
 * helpers keep no state of their own and fetch the analytics instance from
 * MainApplication.instance on each call. isWithinPeriod ties the date parsing to a base date
 * stored in SettingsRepository.
 */
@file:JvmName("AppUtilsKt")

package app.ui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.InvocationTargetException
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The single Asia/Tokyo zone that every formatter and calendar in this file uses; the other zone
 * constants point at this same object.
 */
@JvmField
val JAPAN_TIME_ZONE = TimeZone.getTimeZone("Asia/Tokyo")

// The same zone under the names the Java callers use.
@JvmField
val TIME_ZONE: TimeZone = JAPAN_TIME_ZONE

@JvmField
val DEFAULT_TIME_ZONE: TimeZone = JAPAN_TIME_ZONE

@JvmField
val timeZone: TimeZone = JAPAN_TIME_ZONE

/**
 * Returns a new Calendar set to the current time in the Japan zone, so callers may change it
 * freely.
 */
fun getJapanCalendar(): Calendar {
    val calendar = Calendar.getInstance(JAPAN_TIME_ZONE)
    return calendar
}

/**
 * Puts str on the clipboard as one plain-text item labelled text_data, replacing the current
 * primary clip.
 */
fun copyToClipboard(context: BaseActivity, str: String) {
    val clipData = ClipData(
        ClipDescription("text_data", arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN)),
        ClipData.Item(str)
    )
    val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE)
    cmb as ClipboardManager
    cmb.setPrimaryClip(clipData)
}

/**
 * 契約番号を4文字ずつ空白で区切った文字列にして返す
 */
fun formatContractNumber(contractNumber: String): String {
    // Clamps end to the string length so the last group may be shorter than four characters.
    val get = { start: Int, end: Int ->
        val endCropped = if (end >= 0 && end <= contractNumber.length) end else contractNumber.length
        contractNumber.subSequence(start, endCropped).toString()
    }
    // Sizes the list as whole groups plus one for a partial tail, e.g. 10 characters gives 2 + 1 =
    // 3.
    val lengthWhole = contractNumber.length / 4
    val lengthRemain = if (contractNumber.length % 4 == 0) 0 else 1
    val list = ArrayList<String>(lengthWhole + lengthRemain)

    var start = 0
    var end = 4
    // Steps through the string four characters at a time, e.g. "1234567890" yields 1234, 5678 and
    // 90, joined as "1234 5678 90"; an empty string skips the loop and returns an empty string.
    while (start >= 0 && start < contractNumber.length) {
        list.add(get(start, end))
        start = end
        end += 4
    }
    return list.joinToString(" ")
}

/**
 * 数字に桁区切り形式にした文字列を返す
 */
fun Long.formatWithThousandsSeparator(): String {
    // The English locale fixes comma grouping whatever the device locale, e.g. 1234567 becomes
    // "1,234,567".
    val formatter = NumberFormat.getNumberInstance(Locale.ENGLISH)
    return formatter.format(this)
}

/**
 * Throws NumberFormatException on text that is not a number; there is no fallback value.
 */
fun String.parseDoubleValue(): Double {
    return this.toDouble()
}

/**
 * Starts with an empty pattern; only the Japan locale and zone are set here.
 */
fun createRawDateFormat(): SimpleDateFormat {
    val sdf = SimpleDateFormat("", Locale.JAPAN)
    sdf.timeZone = JAPAN_TIME_ZONE
    return sdf

}
/**
 * Four-digit year, two-digit month and two-digit day joined by dots, read and written in the Japan
 * zone.
 */
fun createDateFormat(): SimpleDateFormat {
    val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.JAPAN)
    sdf.timeZone = JAPAN_TIME_ZONE
    return sdf

}

/**
 * @return milliseconds
 */
fun String.parseDateToMillis(): Long {
    val sdf = createRawDateFormat()
    // On ParseException the trace is printed and 0 is returned, so a failed parse cannot be told
    // apart from the epoch itself.
    try {
        val date = sdf.parse(this)
        return date.time
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return 0L
}

/**
 * Parses with inFormat and renders with outFormat, both in the Japan zone; if parsing fails the
 * original string is returned unchanged.
 */
fun String.reformatDate(inFormat: String, outFormat: String): String {
    var reformated = this
    val inSdf = SimpleDateFormat(inFormat, Locale.JAPAN)
    inSdf.timeZone = JAPAN_TIME_ZONE
    val outSdf = SimpleDateFormat(outFormat, Locale.JAPAN)
    outSdf.timeZone = JAPAN_TIME_ZONE
    try {
        val date = inSdf.parse(this)
        reformated = outSdf.format(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return reformated
}

/**
 * @param month months to add (negative to go back)
 * @param date date string
 * @param format date format
 * @return formatted date(after or before 'month' months)
 */
fun shiftDateByMonths(month: Int, date: String, format: String): String {
    // Empty input and unparseable input both yield an empty string.
    if (date.isEmpty()) {
        return ""
    }
    val calendar = getJapanCalendar()
    val sdf = SimpleDateFormat(format, Locale.JAPAN)
    sdf.timeZone = JAPAN_TIME_ZONE
    try {
        val parsedDate = sdf.parse(date)
        calendar.time = parsedDate!!// 引数の文字列を日付としてCalendarに設定
    } catch (e: ParseException) {
        e.printStackTrace()
        return ""
    }
    // Calendar.add keeps the day within the target month, e.g. the 31st shifted into a 30-day
    // month becomes the 30th.
    calendar.add(Calendar.MONTH, month)
    // Formats with the same pattern, so the output has the same shape as the input.
    val sdf2 = SimpleDateFormat(format, Locale.JAPAN)
    sdf2.timeZone = JAPAN_TIME_ZONE
    return sdf2.format(calendar.time)
}

/**
 * 外部アプリを開く
 * @param context context
 * @param packageName play storeに表示されたアプリのURL末尾のパッケージ名を設定する。
 */
fun openExternalApp(context: Context, packageName: String) {
    // The action string and the URI prefix are decoded before the lookup, but they are used only
    // if the reflected call returns no Intent.
    val base = StringDecoder4.decodeBackward("", (SlotStore.hashKey() xor 0xbb9).toShort())
    val marketUrl = SaltedStringDecoder.decode("", (SeedProvider.seed() xor 0xffffd6af.toInt()).toShort())
    val packageManager = context.packageManager
    // The class and its parameter type are resolved by name at runtime, and the method name is
    // built below, so the package-manager call is made by reflection.
    val managerClass =
        Class.forName(StringDecoder2.transformString("", (PcgRandom.getSeedInt() xor 0x7d90).toShort(), (PcgRandom.getSeedInt() xor 0x3563).toShort()))
    val parameterType =
        Class.forName(NameDecoder.decodeName("", (RandomBlockGenerator.nextSeedInt() xor 0x1d76).toShort()))
    // 呼び出すメソッド名を1文字ずつ復号する
    val nameSalt = (SlotStore.hashKey() xor 0x37c1).toShort()
    val encodedName = ""
    val nameCodePoints = IntArray(encodedName.length)
    val nameReader = CodePointReader(encodedName)
    var nameLength = 0
    while (nameReader.hasNext()) {
        val codePoint = nameReader.nextCodePoint()
        val codec = CharCodec.of(codePoint)
        val index = codec.toIndex(codePoint)
        val keyTable = StringDecoder4.keyTable
        // The key table is reused cyclically through nameLength % keyTable.size and the salt grows
        // with position, so equal input characters decode differently at different positions.
        nameCodePoints[nameLength] =
            codec.fromIndex(index - (keyTable[nameLength % keyTable.size].toInt() xor (nameSalt + nameLength)))
        nameLength++
    }
    // Looks up a public method that takes one argument of the resolved type and calls it on the
    // package manager with packageName.
    val method = managerClass.getMethod(String(nameCodePoints, 0, nameLength), parameterType)
    val invoked = try {
        method.isAccessible = true
        method.invoke(packageManager, packageName)
    } catch (e: InvocationTargetException) {
        // 呼び出し先で発生した例外をそのまま投げる
        throw e.cause!!
    }
    var appData = invoked as Intent?
    if (appData != null) {
        // アプリを起動できるなら直接開く。
        appData.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Starting an activity from a context that is not an Activity requires the NEW_TASK flag
        // added just above.
        context.startActivity(appData)
        return
    }

    try {
        // First fallback: an intent with the decoded action whose data is the decoded prefix
        // followed by packageName.
        context.startActivity(Intent(base, Uri.parse(marketUrl + packageName)))
    } catch (e: ActivityNotFoundException) { // edge case
        // Second fallback, used when no activity handles the first URI: the same action with
        // NEW_TASK set and a different prefix decoded below; an ActivityNotFoundException raised
        // here is not caught.
        appData = Intent(base)
        appData.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // 代替URLの先頭部分を1文字ずつ復号する
        val shiftSalt = (SaltProvider.salt() xor 0x4b19).toShort()
        val offsetSalt = (SaltProvider.salt() xor 0x40f1).toShort()
        val encodedUrl = ""
        val urlCodePoints = IntArray(encodedUrl.length)
        val urlReader = CodePointReader(encodedUrl)
        var urlLength = 0
        while (urlReader.hasNext()) {
            val codePoint = urlReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Unlike the method-name loop, this shift uses only the two salts and the position,
            // with no key table.
            urlCodePoints[urlLength] = codec.fromIndex(codec.toIndex(codePoint) - (shiftSalt + urlLength) + offsetSalt)
            urlLength++
        }
        appData.data = Uri.parse(String(urlCodePoints, 0, urlLength) + packageName)
        context.startActivity(appData)
    }
}

fun String.getQueryCode(): String {
    val uri = Uri.parse(this)
    // When code is absent, toString on the null result gives the text "null", not an empty string.
    return uri.getQueryParameter("code").toString()
}

/**
 * A null context gives 0; otherwise the product is truncated toward zero, e.g. 10 dp at density
 * 2.75 gives 27 px.
 */
fun Int.dpToPx(context: Context?): Int {
    return if (context == null) {
        0
    } else {
        val density = context.resources.displayMetrics.density
        (this * density).toInt()
    }
}

/**
 * Devices without NFC hardware return a null adapter, which counts as disabled.
 */
fun isNfcEnabled(context: Context): Boolean {
    val nfcAdapter = NfcAdapter.getDefaultAdapter(context)
    return if (nfcAdapter == null) {
        false
    } else {
        nfcAdapter.isEnabled
    }
}

fun logEvent(eventName: String, logBundle: Bundle) {
    // Uses the application instance, so events can be logged without an Activity.
    val firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.instance)
    firebaseAnalytics.logEvent(eventName, logBundle)
}

/**
 * url is cut to its first 100 characters, e.g. a 150-character URL sends only the first 100; a
 * null url or from is left out of the bundle instead of being sent empty.
 */
fun logScreenView(screenName: String, url: String? = null, from: String? = null) {
    val firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.instance)
    val logBundle = ParametersBuilder().apply {
        param("screen_name", screenName)
        if (url != null) {
            param("url", if (url.length > 100) url.substring(0, 100) else url)
        }
        if (from != null) {
            param("from", from)
        }
    }.bundle
    firebaseAnalytics.logEvent("screen_view", logBundle)
}

fun logAutoChargeEvent() {
    // A missing stored condition is replaced by a default-constructed one and logged like any
    // other.
    val condition: AutoChargeCondition = SettingsRepository.autoChargeCondition ?: AutoChargeCondition()

    val logBundle = Bundle()
    // Both modes enabled gives balance_and_schedule; checking that case first keeps it from
    // falling into the single-mode branches.
    val autoChargeMethod = if (condition.isScheduleEnabled && condition.isBalanceEnabled) {
        "balance_and_schedule"
    } else if (condition.isScheduleEnabled) {
        "schedule"
    } else if (condition.isBalanceEnabled) {
        "balance"
    } else {
        "none"
    }

    logBundle.putString("auto_charge_method", autoChargeMethod)

    // Amount fields are added only for the modes that are enabled.
    if (condition.isBalanceEnabled) {
        logBundle.putInt("auto_charge_balance_threshold", condition.balanceThreshold.toInt())
        logBundle.putInt("auto_charge_balance_value", condition.balanceValue.toInt())
    }
    if (condition.isScheduleEnabled) {
        logBundle.putInt("auto_charge_schedule_date", condition.scheduleDate.toInt())
        logBundle.putInt("auto_charge_schedule_value", condition.scheduleValue.toInt())
    }

    logEvent("auto_charge", logBundle)
    // The method is also set as a user property, so it stays attached to later events as well as
    // this one.
    setAnalyticsUserProperty("auto_charge_method", autoChargeMethod)
}

/** logEvent under the names the Java callers use. */
fun logEventWithBundle(eventName: String, logBundle: Bundle) = logEvent(eventName, logBundle)

/**
 * Another alias of logEvent with the same behaviour.
 */
fun logScreenEvent(eventName: String, logBundle: Bundle) = logEvent(eventName, logBundle)

/** logScreenView as its callers pass it, with the default-argument mask last (unused: every argument is given). */
fun logPageView(screenName: String, url: String?, from: String?, mask: Int) = logScreenView(screenName, url, from)

/**
 * Alias of getJapanCalendar.
 */
fun getCalendar(): Calendar = getJapanCalendar()

/**
 * Writes screen_name into the caller's Bundle, so the passed object is changed before the
 * screen_view event is logged.
 */
fun logScreenViewWithBundle(logBundle: Bundle, screenName: String) {
    logBundle.putString("screen_name", screenName)
    val firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.instance)
    firebaseAnalytics.logEvent("screen_view", logBundle)
}

fun setAnalyticsUserProperty(name: String, value: String) {
    val firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.instance)
    firebaseAnalytics.setUserProperty(name, value)
}


/**
 * 例外をcrashlyticsにレポート送る
 */
fun recordException(tag: String, e: Throwable)  {
    val msg = e.message ?: e.javaClass.simpleName
    val crashlytics = FirebaseCrashlytics.getInstance()
    // Reported to Crashlytics as a non-fatal, so the app keeps running.
    crashlytics.recordException(e)
}

/**
 * 基準日時が開始日時から終了日時までの間にあるか判定する
 * (開始日時がnullならfalse、終了日時がnullか空なら終了なしとみなす)
 */
fun isWithinPeriod(beginning: String?, ending: String?): Boolean {
    // A null beginning makes the result false; a null or empty ending becomes 0, which means no
    // end. An unparseable date also parses to 0, so an unparseable beginning counts as earliest
    // and an unparseable ending as open-ended.
    val begin = if (beginning == null)  null else beginning.parseDateToMillis()
    val end = if (ending == null || ending == "")  0L else ending.parseDateToMillis()
    // Compares against the stored base date, not the current clock.
    val baseTime = SettingsRepository.notificationPushBaseDate.parseDateToMillis()
    return when (begin) {
        null -> false
        else -> (begin <= baseTime) && (baseTime <= end || end == 0L )
    }
}

/**
 * Applies depth-first to every descendant, so each child ends up with the same enabled state
 * whatever it had before.
 */
fun View.setViewEnabledRecursively(enabled: Boolean) {
    this.isEnabled = enabled
    if (this is ViewGroup) {
        val vg = this
        for (i in 0 until vg.childCount) {
            vg.getChildAt(i).setViewEnabledRecursively(enabled)
        }
    }
}
