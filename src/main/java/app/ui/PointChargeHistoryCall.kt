/*
 * Wraps the point-charge history request as a suspend call, turning amount into a key through
 * ActivityOwnerSource.pointKey.
 */
package app.ui

class PointChargeHistoryCall(private val amount: Int, private val pointHistoryId: String?) : suspend () -> Any? {
    override suspend operator fun invoke() =
        ServiceRequestClient.createService(true)
            .requestPointChargeHistory(ActivityOwnerSource.pointKey(amount), pointHistoryId)
}
