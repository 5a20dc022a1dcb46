/*
 * Sends the previous and current screen ids, plus the banner's id, title and URL, to the action
 * history, and runCatching swallows any failure.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.response.BannerItemResponse

suspend fun sendBannerInfo(
    prevScreenId: ValueHolder2<ScreenId>,
    currentScreenId: ValueHolder2<SpotId>,
    banner: BannerItemResponse
) {
    runCatching {
        ActionHistoryRequester.requestActionHistory(
            prevScreenId.value.id,
            currentScreenId.value.id,
            banner.banner_info_id,
            banner.title,
            banner.url
        )
    }
}
