package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.PrepaidAccountRequest
import com.tortazo.vpoint.service.data.remote.app.response.CountryResponse

/**
 * Builds the request from the form and sends it; the country code is null when extraField
 * holds no CountryResponse.
 */
internal suspend fun registerPrepaidAccountCoroutine(viewModel: CustomerNameForm) = run {
    val lastName = viewModel.kanjiNameToSend
    val firstName = viewModel.kanaNameToSend

    PrepaidAccountRequest(
        lastName,
        firstName,
        viewModel.birthDateToSend,
        "xxxxxxxxxxxxxxxxxxxxxx",
        (viewModel.extraField.value as CountryResponse?)?.countryCode
    ).let { request ->
        ApiClientProvider.createService().registerPrepaidAccount(request)
    }
}
