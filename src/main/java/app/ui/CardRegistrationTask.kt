/*
 * Runs the SMS authorization step of prepaid card registration inside a coroutine and reports the
 * outcome through StateViewModel. The request runs through executeOnDispatcher. On success the
 * stored account transfer status may be advanced, and an AuthCodeRequestHandler is launched in the
 * application's scope. Server errors (ErrorResponse) are sorted by error_code into dialog text
 * fields and LiveData flags, cancellation only clears progress, and any other Throwable goes to
 * handleError. CardRegistrationTask wraps the extension function so it can be launched as a
 * suspend block.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

    /**
     * Declared on CoroutineScope so the current scope can be passed to executeOnDispatcher and to
     * scopeContext in the last catch.
     */
    suspend fun CoroutineScope.cardRegistrationTask(
        stateVieModel: StateViewModel,
        authorizationCode: String
    ) {
        // Each catch clause below turns progress off again.
        stateVieModel.showProgress(true)
        try {
            stateVieModel.executeOnDispatcher(
                SmsAuthRequester(
                    authorizationCode = authorizationCode
                ),
                this
            )
            val storedStatus = UserPreferences.getSetting("accountTransferStatus")
            // A stored value that is not a known status counts as 0.
            val status = try {
                storedStatus.toStatusCode()
            } catch (exception: IllegalArgumentException) {
                0
            }
            // Only a stored status that maps to 2 is replaced with statusName(3) and marks the
            // prepaid card as issued. Unknown values, counted as 0, leave both settings untouched.
            if (status == 2) {
                UserPreferences.saveSetting("accountTransferStatus", AccountTransferStatusModel.statusName(3))
                UserPreferences.saveBooleanSetting("isPrepaidCardIssued", true)
            }
            // Runs in the application's scope, not this one, with loading disabled.
            AppUtils.launch(
                stateVieModel.application.applicationScope(),
                null,
                AuthCodeRequestHandler(
                    isLoadingEnabled = false,
                    viewModel = stateVieModel
                ) as Function2<CoroutineScope, Continuation<Unit>, Any?>,
                3
            )
        } catch (exception: CancellationException) {
            stateVieModel.showProgress(false)
        } catch (error: ErrorResponse) {
            stateVieModel.showProgress(false)
            when (error.error_code) {
                "unknown_device",
                "device_id_invalid" -> {
                    // Every ErrorResponse branch except prepaid_already_registered sets
                    // loadingState and fills dialog text from error_description.
                    stateVieModel.loadingState.setValue(true)
                    stateVieModel.errorTitle = stateVieModel.application.getString(R.string.generic_error_dialog_title)
                    stateVieModel.errorMessage = error.error_description
                    stateVieModel.errorOkLabel = stateVieModel.application.getString(R.string.generic_dialog_ok)
                    stateVieModel.errorState.setValue(true)
                }
                "authentication_code_error_limit",
                "authentication_code_expired",
                "authentication_code_disabled" -> {
                    stateVieModel.loadingState.setValue(true)
                    stateVieModel.errorTitle = stateVieModel.application.getString(R.string.generic_error_dialog_title)
                    stateVieModel.errorMessage = error.error_description
                    stateVieModel.errorOkLabel = stateVieModel.application.getString(R.string.generic_dialog_ok)
                    val viewModel = stateVieModel.repository!!
                    // These error codes lead to validState when the SMS auth context is transition
                    // and to errorState otherwise.
                    if (viewModel.getSmsAuthContext() == "transition") {
                        stateVieModel.validState.setValue(true)
                    } else {
                        stateVieModel.errorState.setValue(true)
                    }
                }
                "prepaid_already_registered" -> {
                    stateVieModel.successState.setValue(true)
                }
                "authentication_code_mismatch" -> {
                    stateVieModel.loadingState.setValue(true)
                    stateVieModel.errorDetail = error.error_description
                    stateVieModel.vpassPoints.setValue(true)
                }
                else -> {
                    stateVieModel.loadingState.setValue(true)
                    stateVieModel.errorTitle = stateVieModel.application.getString(R.string.generic_error_dialog_title)
                    stateVieModel.errorMessage = error.error_description
                    stateVieModel.errorOkLabel = stateVieModel.application.getString(R.string.generic_dialog_ok)
                    // Codes not listed above signal errorEvent instead of errorState.
                    stateVieModel.errorEvent.setValue(true)
                }
            }
        } catch (exception: Throwable) {
            stateVieModel.showProgress(false)
            stateVieModel.handleError(AppUtils.scopeContext(this), exception)
        }
    }

/** Runs the SMS authorization of card registration as a coroutine block, the form its launchers pass. */
class CardRegistrationTask(private val viewModel: StateViewModel, private val authorizationCode: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to the extension function, using the scope supplied by whoever launches this
     * block.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.cardRegistrationTask(viewModel, authorizationCode)
}
