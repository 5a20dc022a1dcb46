/*
 * Suspending call that, when invoked, builds a CreateOpcRequest from fields of the form state and
 * sends it through a service created by AccountSession, returning its response.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.CreateOpcRequest

class CreateOpcCall(private val viewModel: ChargeFormState) : suspend () -> Any? {
    override suspend operator fun invoke() = AccountSession.createService(true)
        .requestCreateOpc(
            CreateOpcRequest(
                card_id = viewModel.uri,
                charge_order_key = viewModel.uri,
                encrypt_opc = viewModel.fontVariationSettings
            )
        )
}
