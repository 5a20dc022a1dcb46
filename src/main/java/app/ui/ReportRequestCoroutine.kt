/*
 * Records one action-history entry with two fixed codes followed by the company code, transaction
 * id, terminal id and amount given at construction.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ReportRequestCoroutine(
        private val companyCode: String,
        private val transactionId: String,
        private val terminalId: String,
        private val amount: String,
        completion: Continuation<*>? = null
    ) : suspend (CoroutineScope) -> Any? {
        override suspend operator fun invoke(coroutineScope: CoroutineScope): ActionEvent {
            try {
                // The four constructor values are passed in constructor order after the fixed
                // codes. Any exception from the send is discarded.
                ServiceRequestClient.sendActionHistory(
                    "50020",
                    "0001310001",
                    companyCode,
                    transactionId,
                    terminalId,
                    amount
                )
            } catch (opt: Throwable) {
            }

            // Returned on both success and failure, so the caller cannot tell whether the record
            // was sent.
            return ActionEvent.instance
        }
    }
