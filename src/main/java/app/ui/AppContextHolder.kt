package app.ui

import android.content.Context

/**
 * Holds the running application, which MainApplication.onCreate stores first thing, for code
 * that has no context of its own.
 */
object AppContextHolder {
    @JvmField
    var application: MainApplication? = null

    @JvmStatic
    fun getInstance(): MainApplication =
        application ?: throw IllegalStateException("MainApplication has not been created")

    val instance: MainApplication
        @JvmName("instanceValue") get() = getInstance()

    @JvmStatic
    fun getContext(): Context = getInstance()

    @JvmStatic
    fun getAppContext(): Context = getInstance()

    /** The user agent MainApplication chose at start. */
    @JvmStatic
    fun getUserAgent(): String? = MainApplication.userAgent
}
