/*
 * Handles the result of a gift-code barcode scan. With scanKind 0 the argument is read as a list
 * of detected barcodes; any other scanKind reads it as the exception from a failed detection. Only
 * the first barcode's raw value is checked. A value that does not match briefly shows a message
 * inside the fragment. A 20-digit value sets the holder's executor shutdown flag and closed flag
 * and closes its scanner, and only then opens a dialog that carries the code.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.mlkit.vision.barcode.Barcode
import com.tortazo.vpoint.R
import java.util.regex.Pattern

class GiftCodeScanHandler(
    private val scanner: BarcodeScannerHolder,
    private val scanKind: Int
) : Transformer5 {
    /**
     * Always returns Unit. The cast of the argument depends on scanKind, so a scanKind that does
     * not fit the argument type throws ClassCastException.
     */
    override fun invoke(it: Any?): Any? {
        when (scanKind) {
            0 -> {
                val holder = scanner
                val barcodes = it as List<Barcode>
                if (barcodes.isNotEmpty()) {
                    // Only the first barcode is used, and a null rawValue skips all handling.
                    barcodes[0].rawValue?.let { giftCode ->
                        // A gift code is exactly 20 digits
                        val isValid = Pattern.compile("^[0-9]{20}$").matcher(giftCode).matches()
                        val callback = holder.eventListener
                        if (!isValid) {
                            val fragment = callback.fragment
                            val binding = fragment.binding
                            val message = fragment.getString(R.string.gift_use_invalid_qr)
                            val toastView = binding.container
                            // When the message view is already visible, nothing happens, so a
                            // repeated invalid scan neither restarts the fade nor queues another
                            // delayed hide.
                            if (toastView.visibility != View.VISIBLE) {
                                (toastView.getChildAt(0) as TextView).text = message
                                toastView.alpha = 0.0f
                                toastView.visibility = View.VISIBLE
                                toastView.animate().alpha(1.0f).setDuration(200L).setListener(null)
                                // After 3000 ms the view fades out over 200 ms and is set to GONE
                                // at the end, so the next invalid scan can show it again.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    toastView.animate().alpha(0.0f).setDuration(200L)
                                        .withEndAction { toastView.visibility = View.GONE }
                                }, 3000L)
                            }
                        } else {
                            holder.executor.shutdown.set(true)
                            holder.closed = true
                            holder.scanner.close()
                            DisplayUtils.logEvent("receive_giftcode_confirm", label = "qr")
                            val fragment = callback.fragment
                            val activity = fragment.requireActivity()
                            AppUtils.showDialog(activity, true, ErrorDialogAction(8, giftCode, fragment), 3)
                            logTag(giftCode)
                            "barcode raw value: $giftCode"
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Every scanKind other than 0 ends up here. The exception is only printed and
                // logged, and the scanner is left open.
                val exception = it as Exception
                exception.printStackTrace()
                logTag(scanner)
                "Barcode detection failed $exception"
                return Unit
            }
        }
    }
}
