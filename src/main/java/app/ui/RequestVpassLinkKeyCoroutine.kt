/*
 * Requests a link key from the service that VpassApi creates and returns its result.
 */
package app.ui

internal suspend fun requestVpassLinkKeyCoroutine() =
    VpassApi.createService().requestVpassLinkKey()
