/*
 * Suspending call that links a tid to a card id through a service from BarcodeService.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.TidLinkRequest

class TidLinkCall(private val tid: String, private val cardId: String) : suspend () -> Any? {
    override suspend operator fun invoke() = BarcodeService.createService(true)
        .requestTidLink(TidLinkRequest(tid, cardId))
}
