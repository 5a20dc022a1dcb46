/*
 * Gets AppService instances from the inherited three-argument createService and records user
 * actions. sendActionHistory stamps the current time, looks for a local IPv4 address and posts one
 * ActionHistoriesRequest. sendRequest, send and requestBannerClick only map their arguments onto
 * its parameters and leave the rest at their empty defaults.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.AppService
import com.tortazo.vpoint.service.data.remote.app.request.ActionHistoriesRequest
import java.net.Inet4Address
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The repository through which banners, notifications, settings and the action history reach
 * the app server. The action history record goes out as ActionHistoryRequester sends it: fixed
 * codes "20001", "0001" and "05", the time, and the device's IPv4 address as X-Forwarded-For.
 */
object ServiceRequestClient : ApiServiceFactory() {
    /**
     * This accessor returns the object itself.
     */
    val instance: ServiceRequestClient
        get() = this

    fun requestService(withToken: Boolean): AppService = createService(withToken, false, null)

    fun createService(withToken: Boolean): AppService = createService(withToken, false, null)

    /**
     * Headers go last in the inherited call. Calling createService() with no arguments resolves
     * here and gives (true, false, null), while createService(true) resolves to the Boolean
     * overload.
     */
    fun createService(
        headers: Map<String, String>? = null,
        withOpenWarnex: Boolean = true,
        withPalletHeader: Boolean = false
    ): AppService = createService(withOpenWarnex, withPalletHeader, headers)

    suspend fun sendActionHistory(
        actionCode: String = "",
        screenCode: String = "",
        message1: String? = "",
        message2: String? = "",
        message3: String? = "",
        message4: String? = ""
    ) {
        // The US locale keeps the digits ASCII whatever the device locale is, and the device's
        // default time zone applies.
        val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        // When no usable address is found, the map is null and the request carries no such header
        // at all.
        val headers = deviceAddress()?.let { mapOf("X-Forwarded-For" to it) }
        // Whoever the caller is, the service is built with first flag false and second flag true.
        // Messages that are null go out as empty strings.
        createService(false, true, headers).requestActionHistories(
            ActionHistoriesRequest(
                "20001",
                actionCode,
                "0001",
                screenCode,
                timestamp,
                "05",
                message1.orEmpty(),
                message2.orEmpty(),
                message3.orEmpty(),
                message4.orEmpty()
            )
        )
    }

    /**
     * serviceCode becomes the action code and terminalCode the screen code, while messages 3 and 4
     * stay empty.
     */
    suspend fun sendRequest(serviceCode: String, terminalCode: String, message1: String? = "", message2: String? = "") =
        sendActionHistory(serviceCode, terminalCode, message1, message2)

    suspend fun send(actionCode: String, screenCode: String, message1: String? = "") =
        sendActionHistory(actionCode, screenCode, message1)

    /**
     * The two banner ids fill the action and screen codes, and banner_id, title and url fill
     * messages 1 to 3.
     */
    suspend fun requestBannerClick(
        banner_source_id: String = "",
        banner_target_id: String = "",
        banner_id: String? = "",
        title: String? = "",
        url: String? = ""
    ) = sendActionHistory(banner_source_id, banner_target_id, banner_id, title, url)

    /** The first IPv4 address of the device that is neither loopback nor 0.0.0.0. */
    private fun deviceAddress(): String? {
        // Interfaces and addresses are checked in the order the system reports them, and the first
        // match wins.
        for (nic in NetworkInterface.getNetworkInterfaces()) {
            for (address in nic.inetAddresses) {
                if (!address.isLoopbackAddress && address is Inet4Address && address.hostAddress != "0.0.0.0") {
                    return address.hostAddress
                }
            }
        }
        return null
    }
}
