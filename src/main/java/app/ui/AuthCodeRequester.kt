/*
 * Suspending function that builds an API service and returns its auth-code request result.
 */
package app.ui

/**
 * Requests an authentication code.
 */
class AuthCodeRequester : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val service = ApiServiceFactory.create(UnitPlaceholder.INSTANCE, false, true)
        return service.requestAuthCode()
    }
}
