/*
 * Runs the gift-code charge screen. It inflates its layout, takes two activity-scoped view models
 * and registers numbered click listeners and observers that call back into this fragment. A
 * resumed flag, set in onResume and cleared in onPause, lets resumeInput act only while the screen
 * is in the foreground. The current inputType decides what resuming or restarting input triggers,
 * and which child fragment onDestroy removes.
 */
package app.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.ViewBindings as DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpoint.R
import kotlin.NoWhenBranchMatchedException

class GiftChargeFragment : BaseFragment() {

    override fun getScreenName() = SCREEN_NAME

    companion object {
        const val INITIAL_STATE = 0

        private const val SCREEN_NAME = "charge_gift_code"
    }


    private lateinit var binding: GiftChargeBinding2

    @JvmField var inputType: InputMode? = null

    lateinit var chargeCardViewModel: ChargeCardViewModel
    lateinit var viewModel: SharedViewModel


    @JvmField var barcodeFragment: GiftCodeInputFragment? = null
    @JvmField var inputFragment: GiftCodeInputFragment2? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_gift_charge, container, false)

        binding.setLifecycleOwner(viewLifecycleOwner)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Both view models are scoped to the host activity, so other fragments of that activity
        // share these instances; the lines below expect both to have been assigned here.
        activity?.let { ac ->
            viewModel = ViewModelProvider(
                ac, AppSetup()).get(SharedViewModel::class.java)

            chargeCardViewModel = ViewModelProvider(
                ac, AppSetup()).get(ChargeCardViewModel::class.java)
        }

        viewModel.setInputMode(InputMode.INPUT)


        // The integer passed with this fragment tells the shared listener class which button
        // fired.
        binding.icClose.setOnSingleClickListener(
            FragmentClickListener(
                this, 0))

        binding.icHelp.setOnSingleClickListener(
            FragmentClickListener(
                this, 1))


        // Each observer gets a distinct index for its stream and is tied to the view lifecycle, so
        // it is dropped when the view is destroyed.
        viewModel.loadingCounterCopy.observe(viewLifecycleOwner, StateObserver2(this, 0))
        viewModel.inputMode.observe(viewLifecycleOwner, StateObserver2(this, 1))


        chargeCardViewModel.loadingCounter.observe(viewLifecycleOwner, StateObserver2(this, 2))

        chargeCardViewModel.chargeDoneEvent.observe(viewLifecycleOwner, StateObserver2(this, 3))
        chargeCardViewModel.errorEvent.observe(viewLifecycleOwner, StateObserver2(this, 4))


        AuthViewModel.errorDialogVisible.observe(viewLifecycleOwner, StateObserver2(this, 5))

        chargeCardViewModel.sessionStatus.observe(viewLifecycleOwner, StateObserver2(this, 6))


        viewModel.pageIndex.value = 3
    }


    override fun onResume() {

        super.onResume()

        resumed = true

        // In barcode mode a resume emits balanceEvent, but only if camera permission is currently
        // granted.
        if (inputType == InputMode.BARCODE) {

            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {

                chargeCardViewModel.balanceEvent.value = Unit
            }
        }
    }

    /**
     * True only between onResume and onPause.
     */
    private var resumed = false


    override fun onPause() {

        super.onPause()

        // postValue delivers on the main thread later, not synchronously.
        chargeCardViewModel.navigateEvent2.postValue(false)

        resumed = false
    }


    override fun onDestroy() {

        super.onDestroy()

        // This needs inputType to be INPUT or BARCODE and the matching fragment field to be
        // non-null; otherwise it throws before anything is removed.
        val fragment = when (inputType) {

            InputMode.INPUT     -> inputFragment as BaseFragment
            InputMode.BARCODE   -> barcodeFragment as BaseFragment
            else -> throw NoWhenBranchMatchedException()
        }

        inputType = null

        // allowStateLoss lets the removal commit even after instance state has been saved, when a
        // normal commit would throw.
        parentFragmentManager.commit(allowStateLoss = true) {
            remove(fragment)
        }
    }


    /**
     * Restarts the current input mode while the screen is resumed.
     */
    fun resumeInput() {

        if (!resumed) {
            return
        }

        // For example, inputType INPUT shows the keypad and BARCODE re-emits balanceEvent; null
        // does nothing.
        when (inputType) {

            InputMode.INPUT     -> chargeCardViewModel.showKeypad.value = true
            InputMode.BARCODE   -> chargeCardViewModel.balanceEvent.value = Unit
            else -> Unit
        }
    }
}
