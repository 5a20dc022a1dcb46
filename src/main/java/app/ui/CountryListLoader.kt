/*
 * Loads the country list when run as a coroutine block. It then launches card registration for the
 * given country code. Progress is shown for the whole call and hidden in the finally block on
 * every path. A successful response is posted to the view model's message state. A server
 * ErrorResponse fills the error dialog texts and flags one of two error signals. Any other
 * throwable goes to the view model's generic handler.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.CountryListResponse
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class CountryListLoader(
    private val member: StateViewModel,
    private val countryCode: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        member.showProgress(true)

        try {
            val response = member.callApi(CountriesJob(), scope) as CountryListResponse?
                ?: throw UnexpectedResponseException("Unexpected server response.")

            member.messageState.postValue(response)
            // The task is launched on the application scope, not the caller's scope, so it is not
            // tied to this block's lifetime.
            member.app.applicationScope().launch(block = CardRegistrationTask(member, countryCode))
        } catch (e: CancellationException) {
            // Cancellation ends the request without further handling.
        } catch (e: ErrorResponse) {
            member.errorTitle = member.app.getString(R.string.generic_error_dialog_title)
            member.errorMessage = e.error_description
            member.errorOkLabel = member.app.getString(R.string.generic_dialog_ok)
            val code = e.error_code
            // Both "unknown_device" and "device_id_invalid" set errorState. For example,
            // "device_id_invalid" gives true, while a code such as "other" gives false and sets
            // errorEvent instead.
            var registrationRequired = true
            if (code != "unknown_device") {
                registrationRequired = code == "device_id_invalid"
            }
            if (registrationRequired) {
                member.loadingState.setValue(true)
                member.errorState.setValue(true)
            } else {
                member.loadingState.setValue(true)
                member.errorEvent.setValue(true)
            }
        } catch (e: Throwable) {
            member.handleError(AppUtils.tag(scope), e)
        } finally {
            // This runs after a cancellation too, so the progress indicator is hidden on every
            // path.
            member.showProgress(false)
        }
    }
}
