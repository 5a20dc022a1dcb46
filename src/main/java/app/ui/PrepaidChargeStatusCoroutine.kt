package app.ui

/**
 * プリペイドチャージ状況照会
 */
suspend fun prepaidChargeStatus(chargeId: String) =
    ApiServiceProvider.getService(AccountSession).requestPrepaidChargeStatus(chargeId)
