package app.ui

import com.google.gson.JsonParser
import com.tortazo.vpoint.service.data.remote.app.exception.InvalidUserAccountException
import com.tortazo.vpoint.service.data.remote.app.exception.ServerMaintenanceException
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.BaseResponseWithHttpInfo
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Runs an app server request (AuthViewModel.executeOnDispatcher) on the IO dispatcher and turns
 * the retrofit Response it gives into its body, with the HTTP code and headers set on it; an
 * error answer is thrown as ErrorResponse (its error_code and error_description), a maintenance
 * answer as ServerMaintenanceException, an invalid account as InvalidUserAccountException.
 */
object ApiExecutor {
    suspend fun execute(apiCall: suspend () -> Any?, scope: CoroutineScope): Any? = withContext(Dispatchers.IO) {
        val result = apiCall()
        if (result !is Response<*>) {
            return@withContext result
        }
        if (result.isSuccessful) {
            val body = result.body()
            if (body is BaseResponseWithHttpInfo) {
                body.httpCode = result.code()
                body.httpHeaders = result.headers()
            }
            return@withContext body
        }
        val errorText = result.errorBody()?.string().orEmpty()
        val error = try {
            val json = JsonParser.parseString(errorText).asJsonObject
            ErrorResponse(json.get("error_code").asString, json.get("error_description")?.asString.orEmpty())
        } catch (e: Exception) {
            throw UnexpectedResponseException("HTTP " + result.code() + " without an error response")
        }
        error.httpCode = result.code()
        error.httpHeaders = result.headers()
        when (error.error_code) {
            ErrorResponse.CODE_SERVER_MAINTENANCE -> throw ServerMaintenanceException(error.error_description)
            ErrorResponse.INVALID_USER_ACCOUNT -> throw InvalidUserAccountException()
        }
        throw error
    }
}
