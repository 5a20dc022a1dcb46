package app.ui

/**
 * プリペイドチャージ状況照会
 */
suspend fun prepaidChargeStatus(chargeId: String) =
    ApiServiceFactory.getService(AccountSession).requestPrepaidChargeStatus(chargeId)
