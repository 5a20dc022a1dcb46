/*
 * Clears the cached chargeConfig, then requests payment methods from a newly created service.
 */
package app.ui

internal class RequestPaymentMethodsLambda: suspend () -> Any? {
  override suspend operator fun invoke(): Any? {
    ChargeSectionViewModel.chargeConfig = null
    return PaymentMethodsService.instance.run { createService(true) }.requestPaymentMethods()
  }
}
