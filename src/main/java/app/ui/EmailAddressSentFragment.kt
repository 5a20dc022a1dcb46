/*
 * Shows the confirmation screen after a verification mail is sent, with the address partly masked
 * and a layout chosen by the session's contextType. onCreateView inflates the binding.
 * onViewCreated then fetches the activity-scoped SessionViewModel and sets the buttons, texts and
 * back handling. onResume relies on that viewModel: it masks the address, disables three buttons
 * and may refresh points. An observer on AuthViewModel.errorDialogVisible opens an error dialog
 * whose ok resets the flag, and back presses are consumed with no action while the view exists.
 */
package app.ui

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.window.OnBackInvokedCallback
import androidx.activity.OnBackPressedCallback
import app.ui.ViewBindings as DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpoint.R

class EmailAddressSentFragment : BaseFragment() {

    /**
     * Set in onViewCreated from a ViewModelProvider keyed on the activity, so the instance is
     * shared with the activity's other fragments; it must be set before onResume reads it.
     */
    lateinit var viewModel: SessionViewModel
    /**
     * Assigned in onCreateView, so the views used in onViewCreated and onResume exist only after
     * that call.
     */
    lateinit var binding: EmailSentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_email_address_sent,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.apply {
            if (this is BaseActivity) {
                setToolbarBackMode()
            }
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
        // A null emailInfo value becomes the text null here and is then masked like any other
        // address.
        val email = viewModel.emailInfo.value.toString()
        val hyphenSubString = email.substringBefore("@")
        // Masks the local part of the address, keeping its first characters visible
        val maskedEmail = if (hyphenSubString.length > 3) {
            email.replace("(^[^@]{3}|(?!^)\\G)[^@]".toRegex(), "$1*")
        } else {
            email.replace("(^[^@]|(?!^)\\G)[^@]".toRegex(), "$1*")
        }
        val firstText = getString(R.string.email_sent_instruction, maskedEmail)
        binding.firstText.text = firstText
        binding.apply {
            // Disabled on every resume, so these buttons start inactive each time the screen comes
            // back.
            fourthButton.isEnabled = false
            secondButton.isEnabled = false
            thirdButton.isEnabled = false
        }
        // Points are refreshed only outside ctx_update and ctx_register, and only when more than
        // 3000 ms have passed since lastRequestTime; a resume 2000 ms after the last request
        // refreshes nothing.
        if (viewModel.contextType != "ctx_update") {
            if (viewModel.contextType != "ctx_register" &&
                (System.currentTimeMillis() - viewModel.lastRequestTime) > 3000L
            ) {
                PointLinkageViewModel.refreshPoints(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(activity ?: throw Exception("Invalid Activity"), ViewModelFactory())
                .get(SessionViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Each known contextType reveals one button and sets the third text; any other value
        // leaves the layout as inflated.
        when (viewModel.contextType) {
            "ctx_credit_card" -> {
                binding.thirdButton.visibility = View.VISIBLE
                binding.thirdText.text = getText(R.string.email_sent_register_later)
            }
            "ctx_register",
            "ctx_update" -> {
                binding.apply {
                    firstButton.visibility = View.VISIBLE
                    thirdText.text = getText(R.string.email_sent_configure_later)
                }
            }
            "ctx_ginko_pay" -> {
                binding.secondButton.visibility = View.VISIBLE
                binding.thirdText.text = getText(R.string.email_sent_register_later)
            }
            "ctx_google_pay" -> {
                binding.apply {
                    fourthButton.visibility = View.VISIBLE
                    thirdText.text = getText(R.string.email_sent_configure_later)
                }
            }
        }
        // Both account-change contexts hide the third text, dim the background, and set the second
        // text to 14sp with a 16dp top margin.
        if (viewModel.contextType == "ctx_update" ||
            viewModel.contextType == "ctx_register"
        ) {
            binding.thirdText.visibility = View.GONE
            val cancelColor = ColorResolver.getColor(resources, R.color.backgroundBlackOpacity)
            binding.root.setBackgroundColor(cancelColor)
            binding.secondText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            val viewLayoutParams =
                binding.secondText.layoutParams as ViewGroup.MarginLayoutParams
            viewLayoutParams.topMargin = 16.dpToPx(context)
            binding.secondText.layoutParams = viewLayoutParams
        }
        // The user status fetched again (the refresh of onResume) enables the three buttons that
        // onResume disabled, as the address is now validated or not.
        AuthViewModel.errorDialogVisible.observe(viewLifecycleOwner, LiveDataObserver2(this, 2))
        // A true value opens the error dialog; ok sets the flag back to false, so the same value
        // does not reopen it.
        AuthViewModel.errorDialogVisible.observe(viewLifecycleOwner, Observer { isVisible ->
            if (isVisible) {
                showCalculationPiorityErrorDialog(
                    getString(R.string.error_title),
                    false,
                    getString(R.string.error),
                    getString(R.string.ok),
                    {
                        AuthViewModel.errorDialogVisible.value = false
                    },
                    { }
                )
            }
        })
        // API 33 and up uses OnBackInvokedDispatcher, older versions OnBackPressedDispatcher;
        // either empty callback consumes back presses, so back does not leave this screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val onBackInvokedDispatcher = requireActivity().onBackInvokedDispatcher
            val onBackInvokedCallback = OnBackInvokedCallback {
            }
            onBackInvokedDispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback)
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Unregistered when the view is destroyed, since the callback sits on the
                    // activity's dispatcher and would otherwise keep taking back presses after
                    // this screen is gone.
                    onBackInvokedDispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback)
                }
            })
        } else {
            // Bound to viewLifecycleOwner, so the dispatcher drops this callback when the view is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            })
        }
    }

    /**
     * Shows the error dialog: ok closes it and runs onOk; a cancel (back or a touch outside, when
     * cancelable) runs onCancel.
     */
    private fun showCalculationPiorityErrorDialog(
        title: String,
        cancelable: Boolean,
        message: String,
        okLabel: String,
        onOk: () -> Unit,
        onCancel: () -> Unit
    ) {
        val builder = AlertDialogBuilder(requireActivity())
        builder.params.title = title
        builder.params.message = message
        builder.setPositiveButton(okLabel) { _, _ -> onOk() }
        val dialog = builder.create()
        // With cancelable false, back and outside touches do not dismiss the dialog, so onCancel
        // runs only if the dialog is cancelled from code.
        dialog.setCancelable(cancelable)
        dialog.setOnCancelListener { onCancel() }
        dialog.show()
    }

    /**
     * The two account-change contexts share one screen name; every other contextType gets the
     * other one.
     */
    override fun getScreenName(): String {
        return if (viewModel.contextType == "ctx_register" ||
            viewModel.contextType == "ctx_update"
        ) {
            "menu_mail_address_change_complete"
        } else {
            "mail_verification_complete"
        }
    }

    companion object {
        const val initialFlag = 0
    }
}
