/*
 * Suspending call that sends the given point value as an SMBC direct-charge request through the
 * service from ApiServiceFactory and returns its result.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.SmbcDirectChargeRequest

/**
 * SMBC直接チャージAPI呼び出しクラス。
 *
 * @param pointValue チャージ対象ポイント数
 */
class SmbcDirectChargeAction(private val pointValue: Long) : suspend () -> Any? {
    override suspend operator fun invoke() =
        ApiServiceFactory.getService(DefaultInstance3.INSTANCE, true).requestSmbcDirectCharge(
            SmbcDirectChargeRequest(pointValue)
        )
}
