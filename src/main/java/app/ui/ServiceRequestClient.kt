package app.ui

import com.tortazo.vpoint.service.data.remote.app.AppService

/**
 * The repository through which banners, notifications, settings and the action history reach
 * the app server. The action history record goes out through ActionHistoryRequester: fixed
 * codes "20001", "0001" and "05", the time, and the device's IPv4 address as X-Forwarded-For.
 */
object ServiceRequestClient : ApiServiceFactory() {
    val instance: ServiceRequestClient
        get() = this

    fun requestService(withToken: Boolean): AppService = createService(withToken, false, null)

    fun createService(withToken: Boolean): AppService = createService(withToken, false, null)

    fun createService(
        headers: Map<String, String>? = null,
        withOpenWarnex: Boolean = true,
        withPalletHeader: Boolean = false
    ): AppService = createService(withOpenWarnex, withPalletHeader, headers)

    /** The action history record, as ActionHistoryRequester sends it. */
    suspend fun sendActionHistory(
        actionCode: String = "",
        screenCode: String = "",
        message1: String? = "",
        message2: String? = "",
        message3: String? = "",
        message4: String? = ""
    ) {
        ActionHistoryRequester.instance.sendActionHistory(actionCode, screenCode, message1.orEmpty(),
            message2.orEmpty(), message3.orEmpty(), message4.orEmpty())
    }

    suspend fun sendRequest(serviceCode: String, terminalCode: String, message1: String? = "", message2: String? = "") =
        sendActionHistory(serviceCode, terminalCode, message1, message2)

    suspend fun send(actionCode: String, screenCode: String, message1: String? = "") =
        sendActionHistory(actionCode, screenCode, message1)

    suspend fun requestBannerClick(
        banner_source_id: String = "",
        banner_target_id: String = "",
        banner_id: String? = "",
        title: String? = "",
        url: String? = ""
    ) = sendActionHistory(banner_source_id, banner_target_id, banner_id, title, url)
}
