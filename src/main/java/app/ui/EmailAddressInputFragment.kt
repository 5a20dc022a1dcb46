/*
 * Shows the email address entry screen, inflating R.layout.fragment_email_address_input and
 * binding it to a SessionViewModel shared at activity scope. onCreateView must run first to create
 * the binding, then onViewCreated fetches the view model and wires click, editor-action and
 * LiveData handlers, and onResume resets the input each time the screen returns. The value of
 * getFlowContext drives both the overlay styling here and the name from getScreenName, so
 * "ctx_register" and "ctx_update" are checked in both places.
 */
package app.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import app.ui.ViewBindings as DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpoint.R

class EmailAddressInputFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; being lateinit, any read before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: EkycConfirmationBinding2
    /**
     * Set only in onViewCreated, so getScreenName relies on being called after that point.
     */
    lateinit var viewModel: SessionViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_email_address_input, container, false
        )

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Posting defers the FocusRequester until the view's message queue runs it, rather than
        // acting during onResume itself.
        binding.headerBinding.post(FocusRequester(this, 0))

        // ADJUST_RESIZE lets the layout shrink when the keyboard shows; the mode is set before
        // hideKeyboard runs on the same activity.
        activity?.let { currentActivity ->
            currentActivity.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            hideKeyboard(currentActivity)
        }

        // Any address typed earlier is discarded whenever the fragment resumes.
        binding.headerBinding.text?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Using the activity as owner shares one SessionViewModel with other fragments of that
            // activity; without an activity this throws "Invalid Activity".
            viewModel = ViewModelProvider(it, ViewModelFactory()).get(SessionViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // Binding to viewLifecycleOwner keeps layout LiveData updates tied to the view's lifetime,
        // not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.buttonLayout.setOnClickListener(ViewClickHandler2(this, 3))
        binding.headerBinding.setOnEditorActionListener(EditorActionHandler(this, 3))
        binding.tvStartAlreadyRegistered.setOnSingleClickListener(ViewActionLambda(this, 2))

        // Registration and update use the overlay layout with their own labels
        if (viewModel.getFlowContext() == "ctx_update" || viewModel.getFlowContext() == "ctx_register") {
            binding.root.setBackgroundColor(
                ResourcesCompat.getColor(resources, R.color.backgroundBlackOpacity, null)
            )
            binding.tvTitle.text = getString(R.string.email_update_label)
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            binding.tvTitle.setTextColor(
                ResourcesCompat.getColor(resources, R.color.text_label_gray, null)
            )
            // 16 is converted from dp to pixels, and the params are assigned back so the new
            // margin is applied.
            val params = binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = DisplayUtils.dpToPx(16, context)
            binding.tvTitle.layoutParams = params
            // For example, "ctx_register" gets the register label and "ctx_update" the update
            // label; other contexts never reach this and keep the layout's label.
            binding.buttonLabel.text = if (viewModel.getFlowContext() == "ctx_register") {
                getString(R.string.email_register_button_label)
            } else {
                getString(R.string.email_update_button_label)
            }
        }

        // Observers tied to viewLifecycleOwner are removed with the view, so a recreated view does
        // not collect duplicate observers.
        viewModel.emailEvent.observe(viewLifecycleOwner, EmailInputObserver(this, 0))
        viewModel.loadingEvent.observe(viewLifecycleOwner, EmailInputObserver(this, 1))
        viewModel.navigationEvent.observe(viewLifecycleOwner, EmailInputObserver(this, 2))
    }

    override fun getScreenName(): String {
        val contextKey = viewModel.getFlowContext()
        return if (contextKey == "ctx_register" || contextKey == "ctx_update") {
            "menu_mail_address_change_input"
        } else {
            "mail_verification_input"
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
