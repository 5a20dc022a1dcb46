/*
 * Requests the Vpass link key KYC through a newly created service.
 */
package app.ui

internal class RequestVpassLinkKycLambda: suspend () -> Any? {
  override suspend operator fun invoke(): Any? {
    return VpassService.instance.run { createService(true) }.requestVpassLinkKeyKyc()
  }
}
