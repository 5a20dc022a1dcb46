/*
 * Requests the prepaid auto-charge condition through a default-configured service.
 */
package app.ui

suspend fun prepaidAutoChargeCoroutine() =
    ApiServiceProvider.createServiceWithDefaults(AccountSession, true, false, 6).requestPrepaidAutoChargeCondition()
