/*
 * Requests prepaid suspend info through a service built from ApiClientProvider2.
 */
package app.ui

suspend fun prepaidSuspendInfoContinuation() = ApiServiceFactory.create(ApiClientProvider2).requestPrepaidSuspendInfo()
