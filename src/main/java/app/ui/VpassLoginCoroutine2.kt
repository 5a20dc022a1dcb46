/*
 * Wraps account and password in a VpassLoginRequest and sends it through the factory-created API
 * service.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.VpassLoginRequest

suspend fun vpassLogin(account: String, password: String?) =
    ApiServiceFactory.create(true).requestVpassLogin(VpassLoginRequest(account, password))
