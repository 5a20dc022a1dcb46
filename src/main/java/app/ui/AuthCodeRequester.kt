package app.ui

/**
 * Requests an authentication code.
 */
class AuthCodeRequester {
    /**
     * Sends no payload and returns the untyped service result.
     */
    suspend operator fun invoke(): Any? {
        val service = ApiServiceFactory.create(UnitPlaceholder, false, true)
        return service.requestAuthCode()
    }
}
