/*
 * Sends a banner-tap report to the remote service, taking source and target ids from two holders
 * and the other fields from the banner item. The class wraps this as a coroutine block for
 * launchers.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.response.BannerItemResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun handleBannerClick(
    sourceHolder: ValueHolder2,
    targetHolder: ValueHolder2,
    bannerItem: BannerItemResponse
) {
    // If either holder holds a different type, the cast throws before any request is sent, and the
    // catch below swallows it like any other failure.
    try {
        ServiceRequestClient.requestBannerClick(
            banner_source_id = (sourceHolder.value as BannerTapTag).id,
            banner_target_id = (targetHolder.value as BannerTapEvent).id,
            banner_id = bannerItem.banner_info_id,
            title = bannerItem.title,
            url = bannerItem.url
        )
    } catch (e: Throwable) {
        // Silently fail
    }
}

/** Runs the banner click report as a coroutine block, the form its launchers pass. */
class BannerClickHandler(private val sourceHolder: ValueHolder2, private val targetHolder: ValueHolder2, private val bannerItem: BannerItemResponse, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = handleBannerClick(sourceHolder, targetHolder, bannerItem)
}
