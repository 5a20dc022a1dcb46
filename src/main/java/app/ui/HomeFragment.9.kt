package app.ui

import android.os.Handler
import android.os.Looper
import android.view.View

// Charge screen: Google Pay readiness check, message dialog, loading state of the charge views
// and the payment dialog launch.
class HomeFragment : BaseFragment() {
    var dialog: GpayDialog? = null
    lateinit var gpayManager: GpayManager
    lateinit var binding: FragmentChargeBinding
    lateinit var viewModel: HomeViewModel

    fun checkReadyAndNotify() {
        // Only true skips the check; null (no result yet) or false queues a fresh check on the
        // main thread.
        if (viewModel.readyState.value != true) {
            Handler(Looper.getMainLooper()).post {
                viewModel.checkGpayReadyState(requireContext())
            }
        }
    }

    fun showMessage(title: String, message: String) {
        AppUtils.showDialog(
            requireActivity(),
            true,
            { dialog ->
                dialog.setTitle(title)
                dialog.setMessage(message)
                // Dismissing the message always ends the loading state, so the charge options come
                // back.
                dialog.setOnDismissListener { setLoading(false) }
            },
            3
        )
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            binding.loadingIndicator.visibility = View.VISIBLE
            binding.chargeOptions.visibility = View.GONE
            binding.chargeActions.visibility = View.GONE
        } else {
            binding.loadingIndicator.visibility = View.GONE
            binding.chargeOptions.visibility = View.VISIBLE
            binding.chargeActions.visibility = View.VISIBLE
            // Ending loading always hides the primary button, although starting loading leaves it
            // unchanged.
            binding.primaryButton.visibility = View.GONE
        }
    }

    fun showPaymentDialog() {
        // A null readyState (no result yet) counts as not ready.
        val ready: Boolean = viewModel.readyState.value ?: false
        dialog = GpayDialog(
            clientId = gpayManager.clientId,
            payeeName = gpayManager.payeeName,
            gpayReady = ready
        )
        dialog?.show(parentFragmentManager, GpayDialog::class.java.simpleName)
    }

}
