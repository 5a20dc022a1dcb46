package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ChargeGiftCardStatusResponse
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import java.io.IOException
import java.net.ConnectException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine blocks ChargeCardViewModel launches to poll a charge's state, one per charge
 * method (each re-queues through processPollingQueue), the block that submits a gift code and
 * the block that charges points.
 */

/** One poll of a card charge: mode 1 polls the vpass point charge, 2 the smbc one. */
class ChargeStatePollingBlock(
    private val viewModel: ChargeCardViewModel,
    private val pollingKey: String,
    private val mode: Int,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.smbcPollingCoroutine(viewModel, pollingKey, mode)
}

/** One poll of a GINKO Pay (bank) charge. */
class GinkoPayPollingBlock(
    private val viewModel: ChargeCardViewModel,
    private val pollingKey: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = chargeStatusPollingCoroutine(scope, pollingKey, viewModel)
}

/** One poll of a T point charge. */
class TpointPollingBlock(
    private val viewModel: ChargeCardViewModel,
    private val pollingKey: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.pollChargeStatus(scope, pollingKey)
}

/**
 * One poll of a gift code charge, keyed by its voucher number. Status "2" stops polling with an
 * error; any other status, a network failure or a server error other than a session error polls
 * again.
 */
class GiftPollingBlock(
    private val viewModel: ChargeCardViewModel,
    private val voucherNumber: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = viewModel.executeOnDispatcher(GiftCardStatusCall(voucherNumber), scope) as ChargeGiftCardStatusResponse?
            if (response == null || response.prepaid_charge_status.isEmpty()) {
                throw UnexpectedResponseException("Response is null or charge status is not provided")
            }
            if (response.prepaid_charge_status == "2") {
                viewModel.stopPollingWithError(voucherNumber)
            } else {
                ChargeCardViewModel.processPollingQueue(viewModel, voucherNumber, "gift")
            }
        } catch (e: ErrorResponse) {
            viewModel.errorTitle = viewModel.application.getString(R.string.generic_error_dialog_title)
            viewModel.errorMessage = e.error_description
            viewModel.errorOkLabel = viewModel.application.getString(R.string.generic_dialog_ok)
            when (e.error_code) {
                "unknown_device", "access_token_mismatch", "access_token_unacquired" -> viewModel.resetSessionState()
                else -> ChargeCardViewModel.processPollingQueue(viewModel, voucherNumber, "gift")
            }
        } catch (e: Throwable) {
            val retry = (e is ConnectException || e is IOException || e is UnexpectedResponseException) &&
                e.message != viewModel.application.getString(R.string.token_refresh_executed_multiple_times)
            if (retry) {
                ChargeCardViewModel.processPollingQueue(viewModel, voucherNumber, "gift")
            } else {
                viewModel.handleError(scope.getCoroutineTag(), e)
            }
        }
    }
}

/** Charges a gift code given as card number and PIN; linkType says how the code was read. */
class SubmitCardInfoBlock(
    private val viewModel: ChargeCardViewModel,
    private val linkType: LinkType,
    private val cardNumber: String,
    private val securityCode: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.chargeGiftCard(ChargeMethod.values()[linkType.ordinal], cardNumber, securityCode, scope)
}

/**
 * Charges amount points from the linked point account: a Vpass link charges through vpass, a T
 * point link through the T point (Vt) charge, any other link through smbc.
 */
class PointChargeBlock(
    private val viewModel: ChargeCardViewModel,
    private val amount: Long,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            UserPreferences.isVpassLinked() -> viewModel.vpassCharge(amount, scope)
            UserPreferences.getVpassSmbcLink() == LinkStatus.TPOINT_LINKED -> viewModel.giftChargeSubmit(amount)(scope)
            else -> DirectChargeCoroutine(viewModel, amount, scope)
        }
    }
}
