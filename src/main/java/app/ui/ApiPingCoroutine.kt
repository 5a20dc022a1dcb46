/*
 * Sends one action-history record with two fixed codes when invoked, discarding any exception
 * thrown by the send.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ApiPingCoroutine(completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Any? {
        override suspend operator fun invoke(scope: CoroutineScope): ActionEvent {
            try {
                ServiceRequestClient.sendActionHistory(
                    "30020",
                    "0001310005"
                )
            } catch (exception: Throwable) {
            }

            // Reached whether the send succeeded or threw, so callers always get this same
            // instance.
            return ActionEvent.instance
        }
    }
