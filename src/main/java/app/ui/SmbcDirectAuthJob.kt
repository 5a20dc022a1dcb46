/*
 * Suspending job that returns the requestSmbcDirectAuth response from a factory-built service.
 */
package app.ui

class SmbcDirectAuthJob : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return ApiServiceFactory.getService(SmbcDirectRepository, true, false)
            .requestSmbcDirectAuth()
    }
}
