/*
 * Fills a confirmation form from identity values held in the activity-scoped FlowViewModel, then
 * wires the form's validation and input handling. onCreateView must run first because it creates
 * the binding. onViewCreated then loads both view models, restores any saved values, splits the
 * name into two parts and formats the date. It fills the five inputs of the fragment-scoped
 * PointExchangeViewModel, computes their validity and the submit state, attaches observers and
 * listeners, and calls setFlow(4) last. onSaveInstanceState reads viewModel, which is only
 * assigned in onViewCreated.
 */
package app.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.ibm.icu.text.Transliterator
import com.tortazo.vpoint.R
import app.ui.ViewBindings as DataBindingUtil
import androidx.lifecycle.ViewModelProvider

class JpkiConfirmFragment : BaseFragment() {
    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }


    @JvmField
    var completeView: AnimationView? = null
    @JvmField
    var progressBar: ProgressBar? = null
    /**
     * Assigned in onCreateView; accessing it earlier throws, as with any unset lateinit property.
     */
    lateinit var binding: FragmentJpkiConfirmBinding
    lateinit var viewModel: FlowViewModel
    lateinit var confirmViewModel: PointExchangeViewModel
    @JvmField
    var activity: JpkiCertificationActivity? = null

    override fun getScreenName(): String =
        "jpki_confirmation"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_jpki_confirm, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The five keys written here are the ones read back in onViewCreated, so a key renamed in
        // one place must be renamed in the other.
        outState.putString("jpki_name", viewModel.accountId)
        outState.putString("jpki_address", viewModel.sessionId)
        outState.putString("jpki_date_of_birth", viewModel.deviceId)
        outState.putByteArray(
            "certificate_for_sign",
            viewModel.extraBytes
        )
        outState.putByteArray(
            "signed_doc",
            viewModel.payloadBytes
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the host activity, so any caller using the same activity gets this same
        // FlowViewModel instance.
        viewModel =
            getActivity()?.let { ViewModelProvider(it, AppSetup())[FlowViewModel::class.java] }
                ?: throw Exception("Invalid Activity")
        // Scoped to this fragment, so the form state is separate for each fragment instance.
        confirmViewModel = ViewModelProvider(this, AppSetup())[PointExchangeViewModel::class.java]

        // The cast throws a ClassCastException if this fragment is hosted by any other activity.
        val jpkiActivity = getActivity() as JpkiCertificationActivity
        activity = jpkiActivity
        progressBar = jpkiActivity.binding.indicatorView.findViewById(R.id.progress_circular)
        completeView = activity?.binding?.indicatorView?.findViewById(R.id.complete)


        // Restored values replace what the shared model holds and must be in place before the
        // fields are read just below.
        savedInstanceState?.let {
            viewModel.accountId = it.getString("jpki_name").toString()
            viewModel.sessionId = it.getString("jpki_address").toString()
            viewModel.deviceId = it.getString("jpki_date_of_birth").toString()
            viewModel.extraBytes = it.getByteArray("certificate_for_sign")
            viewModel.payloadBytes = it.getByteArray("signed_doc")
        }

        binding.model = viewModel
        binding.bindModel(confirmViewModel)
        val yourNameJpki = viewModel.region
        val userNameJpki = viewModel.accountId
        val dob = viewModel.deviceId
        val address = viewModel.sessionId


        // The name is checked with all ASCII and ideographic spaces removed. If it matches, it is
        // converted to fullwidth before splitting. Either way, ASCII spaces become ideographic
        // spaces, so "A B C" splits into ["A","B","C"].
        val stringName: List<String> =
            if (NameUtils.matchesPattern(
                    yourNameJpki.replace(" ", "").replace("　", ""),
                    NameUtils.KANA_PATTERN
                )
            ) {
                val japaneseToFull = Transliterator.getInstance("Halfwidth-Fullwidth")
                val fullWidthName = japaneseToFull.transliterate(yourNameJpki)
                fullWidthName.replace(" ", "　").split("　")
            } else {
                yourNameJpki.replace(" ", "　").split("　")
            }

        val cardNumberLive = confirmViewModel.firstInput
        // Only the first two parts are used; a name without a separator leaves the second input
        // empty.
        cardNumberLive.value = stringName.getOrElse(0) { "" }
        val cardHolderLive = confirmViewModel.secondInput
        cardHolderLive.value = stringName.getOrElse(1) { "" }
        confirmViewModel.thirdInput.value = userNameJpki
        // An 8-character value such as "19900115" becomes "1990/01/15"; any other length shows an
        // empty date.
        val customDateString = if (dob.length == 8) {
            val year = dob.substring(0, 4)
            val month = dob.substring(4, 6)
            val day = dob.substring(6, 8)
            "$year/$month/$day"
        } else {
            ""

        }

        confirmViewModel.fourthInput.value = customDateString
        confirmViewModel.fifthInput.value = address
        // The joint kana check on both parts gates the validity of each field, so one bad part
        // marks both invalid.
        val kanaStatus = confirmViewModel.validateNameKana(
            NameUtils.joinKanaName(
                confirmViewModel.firstInput.value as String?,
                confirmViewModel.secondInput.value as String?
            )
        )
        confirmViewModel.firstInputValid.value =
            confirmViewModel.validateFirstField(confirmViewModel.firstInput.value.toString()) && kanaStatus

        confirmViewModel.secondInputValid.value =
            confirmViewModel.validateSecondField(confirmViewModel.secondInput.value.toString()) && kanaStatus

        // kanaState must be set before applyConfirmState, which reads it to decide the button
        // state.
        confirmViewModel.kanaState.value = confirmViewModel.canSubmit()
        // Sets the initial button state before any observer is attached.
        applyConfirmState(confirmViewModel, true)


        // The same observer class serves each source; the index tells it which source fired.
        confirmViewModel.firstInputValid.observe(viewLifecycleOwner, ConfirmObserver(this, 0))
        confirmViewModel.secondInputValid.observe(viewLifecycleOwner, ConfirmObserver(this, 1))
        confirmViewModel.events
            .observe(viewLifecycleOwner, ConfirmObserver(this, 2))
        confirmViewModel.loadingCounter.observe(
            viewLifecycleOwner,
            ConfirmObserver(this, 3)
        )
        confirmViewModel.sessionStatus.observe(
            viewLifecycleOwner,
            ConfirmObserver(this, 4)
        )
        viewModel.sessionStatus.observe(viewLifecycleOwner, ConfirmObserver(this, 5))
        binding.actionButton.setOnSingleClickListener(
            ViewActionLambda(
                this,
                7
            )
        )
        binding.container.setOnClickListener(FocusOnClickListener(0))
        binding.buttonRow.setOnClickListener(FocusOnClickListener(1))
        // The layout listener is registered only on API 33 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            view.viewTreeObserver?.addOnGlobalLayoutListener(
                GlobalLayoutAdapter(
                    view,
                    KeyboardHeightListener(this, view)
                )
            )
        }
        binding.primaryArea.setOnEditorActionListener(
            EditorActionListener(
                this,
                0
            )
        )
        binding.secondaryArea.setOnEditorActionListener(
            EditorActionListener(
                this,
                1
            )
        )
        // Called after every observer and listener is attached.
        viewModel.setFlow(4)
    }

    /** The Next button takes the form's submit state (kanaState, from canSubmit) while enabled is true. */
    private fun applyConfirmState(model: PointExchangeViewModel, enabled: Boolean) {
        // A null or false kanaState keeps the button disabled.
        binding.actionButton.isEnabled = enabled && model.kanaState.value == true
    }

}
