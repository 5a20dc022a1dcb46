package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.DeferredArgumentAction
import androidx.camera.core.impl.DeferredAction
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpoint.R

/**
 * The Google Pay dialog opened from the home screen's Google Pay card: the Google Pay tutorial and
 * card brand selection, set up with the wallet's device id (clientId), its wallet id (payeeName)
 * and whether Google Pay is ready. The values live in the arguments, so a recreated dialog keeps
 * them.
 */
class GpayDialog() : DialogFragmentBase() {

    constructor(clientId: String?, payeeName: String?, gpayReady: Boolean) : this() {
        arguments = Bundle().apply {
            putString(KEY_CLIENT_ID, clientId)
            putString(KEY_PAYEE_NAME, payeeName)
            putBoolean(KEY_GPAY_READY, gpayReady)
        }
    }

    val clientId: String? get() = arguments?.getString(KEY_CLIENT_ID)
    val payeeName: String? get() = arguments?.getString(KEY_PAYEE_NAME)
    val gpayReady: Boolean get() = arguments?.getBoolean(KEY_GPAY_READY) ?: false

    /** The tutorial page shown now. */
    var selectedPage = 0
        private set

    /** The pager moved to position: kept as the page shown now. */
    fun setSelectedPage(position: Int) {
        selectedPage = position
    }

    /** The activity's shared view model: the dialog updates the link state through it and keeps the page shown in its weight. */
    lateinit var viewModel: SharedViewModel

    /** The dialog's form: the wallet's device id (uri) and wallet id, the page shown (weight) and the OPC the server creates (bindingValue). */
    @JvmField
    var formState: ChargeFormState? = null

    /** Google Pay for this dialog, with the wallet ids it was opened with. */
    lateinit var gpayManager: GpayManager

    /** The binding of the dialog's layout, set when its view is made. */
    lateinit var binding: DialogGpayTutoriaAndBrandSelectlBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        formState = ViewModelProvider(this, AppSetup())[ChargeFormState::class.java].apply {
            uri = clientId ?: ""
            fontVariationSettings = payeeName ?: ""
        }
        gpayManager = GpayManager(clientId ?: "", payeeName ?: "", requireActivity(), null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_gpay_tutoria_and_brand_selectl, container, false)
        binding = DialogGpayTutoriaAndBrandSelectlBinding(view)
        return view
    }

    /**
     * The pager gets its two pages (the Visa set-up page and the iD tutorial, both told whether
     * Google Pay is ready), reports the page shown; the OPC the server creates goes to Google Pay
     * and a fetched token id moves the dialog on to its selection.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pages = listOf(GpaySetupFragment(), GpayIdTutorialFragment())
        pages.forEach { it.arguments = Bundle().apply { putBoolean("key_is_gpay_provisioned", gpayReady) } }
        binding.pager.adapter = BannerPagerAdapter2(this, pages)
        binding.pager.registerOnPageChangeCallback(CompositePageChangeListener(this, 2))
        AppUtils.setOnClick(binding.btnClose, ViewActionLambda(this, 3))
        formState!!.bindingValue.observe(viewLifecycleOwner, ForwardingCallback(this, 0))
        viewModel.tokenIdLive.observe(viewLifecycleOwner) { if (it != null) view.post(DeferredArgumentAction(6, this, it)) }
    }

    override fun onResume() {
        super.onResume()
        binding.root.post(DeferredAction(this, 7))
    }

    companion object {
        private const val KEY_CLIENT_ID = "gpay_device_id"
        private const val KEY_PAYEE_NAME = "gpay_wallet_id"
        private const val KEY_GPAY_READY = "gpay_ready"
        const val DEFAULT_REQUEST_CODE = 0
        const val DEFAULT_STATE = 0
    }
}
