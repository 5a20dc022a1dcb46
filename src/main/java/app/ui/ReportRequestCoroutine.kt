package app.ui

import kotlinx.coroutines.CoroutineScope

class ReportRequestCoroutine(
        private val companyCode: String,
        private val transactionId: String,
        private val terminalId: String,
        private val amount: String
    ) {
        suspend operator fun invoke(coroutineScope: CoroutineScope): ActionEvent {
            // Every logging failure is swallowed, so sending these payment details never fails the
            // caller.
            try {
                ActionHistoryLogger.sendActionHistory(
                    companyCode = "50020",
                    actionCode = "0001310001",
                    qrCompanyCode = companyCode,
                    qrTransactionId = transactionId,
                    qrTerminalId = terminalId,
                    qrAmount = amount
                )
            } catch (opt: Throwable) {
            }

            return ActionEvent.instance
        }
    }
