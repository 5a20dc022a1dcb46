/*
 * Wraps one create-OPC request as a suspend call, building it from the ids held in the form state.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.CreateOpcRequest

class CreateOpcCall(private val viewModel: ChargeFormState) : suspend () -> Any? {
    /**
     * The same uri value fills both dvc_id and client_device_id.
     */
    override suspend operator fun invoke() = AccountSession.requestService(true, false, null)
        .requestCreateOpc(
            CreateOpcRequest(
                dvc_id = viewModel.uri,
                client_device_id = viewModel.uri,
                client_wallet_account_id = viewModel.fontVariationSettings
            )
        )
}
