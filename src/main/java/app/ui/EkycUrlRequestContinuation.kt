/*
 * Sends requestEkycUrl a PrepaidEkycRequest built from the view model's names, postal code,
 * address and birth date; a missing birth date is sent as empty.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.PrepaidEkycRequest

suspend fun ekycUrlRequest(input: PrepaidCardViewModel) = ApiServiceFactory.get(ApiClientProvider).requestEkycUrl(
    PrepaidEkycRequest(
        input.kanjiNameToSend,
        input.kanaNameToSend,
        input.postalCode,
        input.fullAddressToSend,
        " ",
        input.userAttribute?.birth_date.orEmpty()
    )
)
