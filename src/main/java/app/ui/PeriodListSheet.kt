/*
 * Shows a bottom-sheet dialog with a list of period strings and passes the current period to the
 * list adapter. onCreateDialog inflates the header-bar layout into the dialog only to obtain the
 * BottomSheetBehavior. onCreateView inflates the same layout again through the binding and fills
 * the list from the fragment arguments. onStart then expands the sheet, so behavior must already
 * be set by onCreateDialog. The host listener is taken in onAttach and cleared in onDetach.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.ViewBindings as DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortazo.vpoint.R


class PeriodListSheet : ConfirmDialogFragment() {

    lateinit var behavior: BottomSheetBehavior<View>
    lateinit var binding: ActionSheetDialogHeaderBarBinding
    var listener: DismissMarker? = null
    lateinit var currentPeriod: String

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment takes priority over the activity context, and whichever is chosen
        // must implement DismissMarker or the cast throws ClassCastException.
        listener = if (parentFragment != null) parentFragment as DismissMarker else context as DismissMarker
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ダイアログのスタイルを指定
        setStyle(
            STYLE_NORMAL, R.style.translucent_bottom_sheet_dialog
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // ここでダイアログの型のみを定義してonCreateViewでbindingを生成する
        val dialog = super.onCreateDialog(savedInstanceState) as VpassBottomSheetDialog

        val contentView = View.inflate(requireContext(), R.layout.action_sheet_dialog_header_bar, null)
        dialog.setContentView(contentView)
        val parent = contentView.parent as View
        // The content view's parent is the sheet container, and onStart depends on this behavior
        // being assigned.
        behavior = BottomSheetBehavior.from(parent)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // 接続するレイアウトを定義した後にviewを生成する
        binding = DataBindingUtil.inflate(
            inflater, R.layout.action_sheet_dialog_header_bar, container, false
        )

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager

        // When the argument is missing, toString on the null value yields the text "null", so
        // currentPeriod is never Kotlin null.
        currentPeriod = arguments?.getString("current_period").toString()

        // Without an item list under itemListKey the adapter stays null and the list shows
        // nothing.
        val adapter = arguments?.getStringArrayList(itemListKey)?.let {
            PeriodListAdapter(
                this,
                currentPeriod,
                it
            )
        }
        binding.recyclerView.adapter = adapter

        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutDispatcher(this, 7))

        return binding.root

    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        // 展開した状態に設定する
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        /**
         * Callers use this key when putting the period list into the arguments, and onCreateView
         * reads it back.
         */
        @JvmField
        var itemListKey = "item_list"
    }


}
