/*
 * Suspending job that forwards its enabled flag to requestSmbcDirectPoint and returns the
 * response.
 */
package app.ui

class SmbcDirectPointJob(private val enabled: Boolean) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return ApiServiceFactory.getService(SmbcDirectRepository, true, false)
            .requestSmbcDirectPoint(enabled)
    }
}
