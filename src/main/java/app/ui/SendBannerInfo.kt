/*
 * Reports a banner tap as action history: screen ids come from two holders, and the banner's id,
 * title and url complete the record. CampaignBannerClickHandler wraps this as a CoroutineScope
 * suspend lambda.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.response.BannerItemResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun sendBannerInfo(
    prevScreenId: ValueHolder2,
    currentScreenId: ValueHolder2,
    banner: BannerItemResponse
) {
    // Any thrown error, including a failed cast of either holder's value, is caught and discarded,
    // so the tap goes unreported.
    runCatching {
        ServiceRequestClient.sendActionHistory(
            (prevScreenId.value as BannerTapTag).id,
            (currentScreenId.value as BannerTapEvent).id,
            banner.banner_info_id,
            banner.title,
            banner.url
        )
    }
}

/** Runs the campaign banner tap report (sendBannerInfo) as a coroutine block, the form its launchers pass. */
class CampaignBannerClickHandler(private val tagHolder: ValueHolder2, private val eventHolder: ValueHolder2, private val banner: BannerItemResponse, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendBannerInfo(tagHolder, eventHolder, banner)
}
