/*
 * Suspend action that fits MutexLocks.withLock and returns the raw requestIdPinKey Response from
 * ApiServiceFactory.create(isTrue = true).
 */
package app.ui

import retrofit2.Response

internal class PinKeyRequestCoroutine : suspend () -> Any? {
    override suspend operator fun invoke(): Response<*> {
        val apiService = ApiServiceFactory.create(isTrue = true)
        return apiService.requestIdPinKey()
    }
}
