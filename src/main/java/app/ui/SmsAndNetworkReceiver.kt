/*
 * Routes each broadcast to a handler picked by the integer type given at construction, casting
 * target to the class that type expects. Type 1 tracks connectivity and, on a change to connected,
 * restarts the unfinished requests of a queue while holding its lock. Type 3 reacts to NFC adapter
 * state. Type 4 and every other unlisted type read a one-time code from an SMS Retriever broadcast
 * into an SMS verification fragment. The secondary constructors fix the type for those two
 * fragments; a receiver built through the primary constructor must pair type and target itself, or
 * the cast throws ClassCastException.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.util.Log
import android.view.View
import com.google.android.gms.common.api.Status

class SmsAndNetworkReceiver(val target: Any, val type: Int) : BroadcastReceiver() {

    /**
     * Pairs with the else branch, which casts target to PhoneUpdateSmsVerificationFragment.
     */
    constructor(fragment: PhoneUpdateSmsVerificationFragment) : this(fragment, 5)

    /**
     * Pairs with branch 4, which casts target to SmsVerificationFragment.
     */
    constructor(fragment: SmsVerificationFragment) : this(fragment, 4)

    override fun onReceive(context: Context, intent: Intent) {
        when (type) {
            0 -> {
                (target as BroadcastCallback).onBroadcast()
            }
            1 -> {
                val monitor = target as ConnectivityMonitor
                // The previous state is kept so that work runs only when connectivity actually
                // flips, not on every repeated broadcast.
                val wasConnected = monitor.isConnected
                monitor.isConnected = ConnectivityMonitor.isNetworkConnected(context)
                if (wasConnected != monitor.isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        val logTxt =
                            "connectivity changed, isConnected: ${monitor.isConnected}"
                    }
                    val holder: ConnectivityMonitor.ConnectivityMonitorHolder = monitor.holder
                    if (monitor.isConnected) {
                        // The whole loop runs under holder.lock while it reads and changes the
                        // queue and its pending list.
                        synchronized(holder.lock) {
                            val queue = holder.queue
                            for (request: PendingRequest
                            in CollectionUtils2.snapshot<Any>(
                                queue.requests as Collection<Any>
                            ) as ArrayList<PendingRequest>) {
                                if (request.isFinished) {
                                    continue
                                }
                                // State 6 marks a request that must not be restarted
                                val skipped = synchronized(request.requestLock) { request.state == 6 }
                                if (skipped) {
                                    continue
                                }
                                // Any retry in progress is stopped first; the request is then
                                // rescheduled at once if the queue is running, or parked in
                                // pendingRequests while the queue is paused.
                                request.stopRetry()
                                if (!queue.isPaused) {
                                    request.scheduleRetry()
                                } else {
                                    queue.pendingRequests.add(request)
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                (target as BroadcastHandler).handleBroadcast(context, intent)
            }
            3 -> {
                if ("android.nfc.action.ADAPTER_STATE_CHANGED" == intent.action) {
                    // The default 1 equals NfcAdapter.STATE_OFF, so a missing extra counts as off;
                    // the turning-on and turning-off states fall through and do nothing.
                    when (intent.getIntExtra("android.nfc.extra.ADAPTER_STATE", 1)) {
                        NfcAdapter.STATE_OFF -> {
                            (target as BaseActivity).onResumeHook()
                        }
                        NfcAdapter.STATE_ON -> {
                            (target as BaseActivity).onResumeHook()
                        }
                    }
                }
            }
            4 -> {
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
                    val extras = intent.extras!!
                    val status = extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status
                    // Status code 0 means success; any other status leaves the screen unchanged.
                    if (status.statusCode == 0) {
                        val message =
                            extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") as String

                        // Six-digit code followed by whitespace
                        val otp = Regex("[0-9]{6}\\s").find(message)

                        // find returns the first match: code 123456 ok gives 123456 after trim,
                        // and 1234567 ok gives 234567. A code that ends the message with no
                        // whitespace after it gives null, which clears the title text while the
                        // container is still shown.
                        val fragment = target as SmsVerificationFragment
                        fragment.binding.titleView.text = otp?.value?.trim()
                        fragment.binding.container.visibility = View.VISIBLE
                        otp?.value
                    }
                }
            }
            else -> {
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
                    val extras = intent.extras!!
                    val status = extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status
                    if (status.statusCode == 0) {
                        val message =
                            extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") as String

                        // Six-digit code followed by whitespace
                        val otp = Regex("[0-9]{6}\\s").find(message)

                        // Same extraction as branch 4, written to the phone-update fragment's
                        // titleText instead of titleView.
                        val fragment = target as PhoneUpdateSmsVerificationFragment
                        fragment.binding.titleText.text = otp?.value?.trim()
                        fragment.binding.container.visibility = View.VISIBLE
                        otp?.value
                    }
                }
            }
        }
    }
}
