/*
 * Suspending job that returns the requestPrepaidSuspendInfo response from a factory-built service.
 */
package app.ui

class PrepaidSuspendInfoJob : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return ApiServiceFactory.getService(ApiClientProvider, true, false)
            .requestPrepaidSuspendInfo()
    }
}
