/*
 * Fetches the prepaid auto-charge condition from AccountSession's service and returns the raw
 * Retrofit Response, so the caller must check it.
 */
package app.ui

import retrofit2.Response
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidAutoChargeConditionResponse

internal class PrepaidAutoChargeRequest(
) : suspend () -> Any? {
    override suspend operator fun invoke(): Response<PrepaidAutoChargeConditionResponse> {
        val service = AccountSession.instance.requestService(true, false, null)
        return service.requestPrepaidAutoChargeCondition()
    }
}
