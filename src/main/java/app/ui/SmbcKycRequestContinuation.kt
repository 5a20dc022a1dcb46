/*
 * Requests SMBC KYC, with no arguments, from the service built from ApiClientProvider.
 */
package app.ui

suspend fun smbcKycRequest() = ApiServiceFactory.get(ApiClientProvider).requestSmbcKyc()
