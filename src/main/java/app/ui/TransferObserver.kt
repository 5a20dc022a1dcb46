/*
 * Feeds LiveData updates into a ChargeFragment, with the integer mode fixed at construction
 * choosing how each value is cast and which fragment state it changes. Each observer instance
 * handles only its own mode, and the casts are unchecked, so a value of the wrong type throws
 * ClassCastException. Several modes share fragment fields. Mode 3 sets isResumed, which gates work
 * in mode 5, and modes 7 and 8 toggle pendingRefresh and the credit card view as a pair. Mode 9
 * and the fallback branch disable and re-enable the point exchange header.
 */
package app.ui

import androidx.lifecycle.Observer
import app.ui.ChargeMethod2.POINT_TRANSFER
import com.tortazo.vpoint.R
import java.util.Calendar
import java.util.Date

/**
 * ChargeFragment の LiveData オブザーバー。
 * mode に応じて処理を切り替える。
 */
class TransferObserver(private val viewModel: ChargeFragment, private val mode: Int) : Observer<Any> {


    override fun onChanged(result: Any) {
        when (mode) {
            3 -> { val e = result as ChargeMethod2
                viewModel.setChargeType(e, false)
                viewModel.isResumed = true
            }

            0 -> { val e = result as Int
                // The value is a vertical scroll offset; the horizontal position stays at 0.
                viewModel.binding.scrollView.smoothScrollTo(0, e)
            }

            9 -> {
                viewModel.pointExchangeFragment?.isActive = false
                viewModel.pointExchangeFragment?.panel?.footerPanel?.header?.isEnabled =
                    false
            }

            2 -> {
                // Any positive count sets hasPoints, and zero or a negative value clears it.
                viewModel.sharedViewModel.setHasPoints(result as Int > 0)
            }

            1 -> {
                val status = result as Boolean
                // Ignored unless the current charge type is a bank account; true refreshes the
                // card info and false shows the bank account failure message.
                if (viewModel.chargeType == ChargeMethod2.BANK_ACCOUNT) {
                    if (status) {
                        viewModel.updateCreditCardInfo()
                    } else {
                        viewModel.showError(viewModel.getString(R.string.message_bank_account_info_failure))
                    }
                }
            }

            // A sync runs when the last balance response is more than five minutes old in Japan
            // time. With a stored time of 10:00 and a current time of 10:07, the cutoff is 10:02,
            // which is after 10:00, so a sync starts; at 10:03 the cutoff is 09:58 and no sync
            // runs.
            4 -> {
                val calendar = DisplayUtils.getJapanCalendar()
                calendar.add(Calendar.MINUTE, -5)
                val responseDate = Calendar.getInstance()
                if (UserPreferences.getSetting("balanceResponseDate").isNotEmpty()) {
                    responseDate.time = DisplayUtils.createRawDateFormat().parse(
                        UserPreferences.getSetting(
                            "balanceResponseDate"
                        )
                    ) as Date
                } else {
                    // The indexed set maps to Calendar.set(year, month, date), moving the date
                    // back to 1900 so that a missing stored time is treated as stale and a sync
                    // starts.
                    responseDate[1900, 0] = 0
                }
                if (calendar.after(responseDate)) {
                    viewModel.viewModel.startBackgroundSync(skipFlag = true, force = false)
                }
                viewModel.updateChargeView()
            }

            // The cast only checks the type; the value itself is not used.
            5 -> { result as Boolean
                when (viewModel.chargeType) {
                    POINT_TRANSFER -> {}
                    else -> {
                        val milkyWayPoints =
                            UserPreferences.getAntiCompanyChecked()
                        // Charge status is handled only after mode 3 has set isResumed and a
                        // stored anti-company value exists.
                        if (milkyWayPoints != null && viewModel.isResumed) {
                            viewModel.handleChargeStatus()
                        }
                    }
                }
                if (viewModel.isResumed) {
                    viewModel.updateChargeView()
                }
            }

            6 -> {
                result as Unit
                viewModel.handleChargeStatus()
            }

            7 -> {
                result as Unit
                viewModel.pendingRefresh = true
                viewModel.creditCardFragment?.updateVisibility(false)
                // The loading indicator is shown only for point transfer, and only when the
                // linked-account and status checks in settings also pass.
                if (viewModel.chargeType == POINT_TRANSFER &&
                    SettingsRepository.isSmbcOrTpointLinked() && UserPreferences.isVpointStatus()
                ) {
                    viewModel.showLoading()
                }
            }

            8 -> {
                result as Unit
                viewModel.pendingRefresh = false
                viewModel.creditCardFragment?.updateVisibility(true)
                if (viewModel.chargeType == POINT_TRANSFER) {
                    viewModel.updatePointBalanceDisplay()
                }
            }

            else -> {
                // Catches every mode not listed above and reverses mode 9 by re-enabling the point
                // exchange header, but only when the charge type is credit card.
                val status = result as Boolean
                if (viewModel.chargeType == ChargeMethod2.CREDIT_CARD) {
                    viewModel.pointExchangeFragment?.isActive = true
                    viewModel.pointExchangeFragment?.panel?.footerPanel?.header?.isEnabled =
                        true
                    if (status) {
                        viewModel.updateBalanceDisplay()
                    } else {
                        viewModel.showError(viewModel.getString(R.string.message_credit_card_info_failure))
                    }
                }
            }
        }
    }
}
