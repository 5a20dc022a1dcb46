/*
 * Sends the login ID and password as a VpassLoginRequest to the Vpass KYC endpoint and returns the
 * raw Retrofit response.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.VpassLoginRequest
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidEkycCheckStatusResponse
import retrofit2.Response

suspend fun vpassLoginRequest(loginId: String,password:String): Response<PrepaidEkycCheckStatusResponse> =
    ApiServiceProvider.createServiceWithDefaults(AccountSession, true, false, 6).requestVpassKyc(
        VpassLoginRequest(loginId, password)
    )
