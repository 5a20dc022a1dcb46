package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.ViewBindings as DataBindingUtil
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.TransactionItemResponse
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * 取引一覧アダプター
 *
 * @param items 取引リスト
 * @param errorMessage エラーメッセージ
 * @param filterType 抽出の種類
 */
class TransactionAdapter(
    @JvmField var items: List<TransactionItemResponse>?,
    @JvmField var errorMessage: String?,
    @JvmField var filterType: Int
) : Adapter<ViewHolder>() {

    /**
     * CREATE ViewHolder
     *
     * @param parent ViewGroup
     * @param viewType Int
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view type from getItemViewType picks the layout: an error row, a row that holds
        // every transaction, or an empty-result row. Any type other than error or normal falls to
        // the empty layout, and here that can only be VIEW_TYPE_EMPTY.
        return when (viewType) {
            VIEW_TYPE_ERROR -> ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_error, parent, false)
            )
            VIEW_TYPE_NORMAL -> TransactionListViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_transaction, parent, false)
            )
            else -> TransactionViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_transaction_empty, parent, false)
            )
        }
    }

    /**
     * BIND ViewHolder
     *
     * @param holder ViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // One holder hosts the whole list. Each transaction is inflated as a child view inside the
        // holder's container, not bound to its own adapter position.
        if (holder is TransactionListViewHolder) {
            (items as List<TransactionItemResponse>).let { list ->
                if (holder.items == null || holder.items != list) {
                    // Storing the list lets a later bind with an equal list skip the rebuild. The
                    // children are rebuilt only when the holder has no list yet or holds a
                    // different one.
                    holder.items = list
                    val context: Context? = holder.binding?.root?.context
                    val inflater = LayoutInflater.from(context)
                    // Clearing the container first stops rows from an earlier list from staying
                    // above or below the new ones.
                    holder.binding?.container?.removeAllViews()
                    list.forEachIndexed { index, response ->
                        val itemViewBinding = DataBindingUtil.inflate<RowTransactionItemBinding>(
                            inflater, R.layout.row_transaction_item, holder.binding?.root as ViewGroup, false
                        )
                        val itemView = itemViewBinding.root
                        itemViewBinding.description.text = response.tran_desc
                        var amount = 0.0
                        try {
                            // A positive amount gets a leading plus and the plus colour on both
                            // the amount and the sign views. Zero and negative amounts are
                            // formatted without a plus and keep the layout's colours. For example,
                            // 1234.5 is shown as "+1,234.5" with English grouping.
                            amount = response.tran_amt.parseDoubleValue()
                            if (amount > 0) {
                                val value = NumberFormat.getNumberInstance(Locale.ENGLISH)
                                    .format(amount)
                                itemViewBinding.amount.text = "+$value"
                                itemViewBinding.amount.setTextColor(
                                    ColorResolver.getColor(R.color.transaction_balance_plus, itemViewBinding.root.context)
                                )
                                itemViewBinding.sign.setTextColor(
                                    ColorResolver.getColor(R.color.transaction_balance_plus, itemViewBinding.root.context)
                                )
                            } else {
                                val value = NumberFormat.getNumberInstance(Locale.ENGLISH)
                                    .format(amount)
                                itemViewBinding.amount.text = value
                            }
                        } catch (e: NumberFormatException) {
                            // When parsing throws NumberFormatException, the raw amount text from
                            // the response is shown unchanged.
                            itemViewBinding.amount.text = response.tran_amt
                        }
                        // 取引日
                        val beforeFormat = SimpleDateFormat("yyyyMMdd", Locale.JAPAN)
                            .apply {
                                // The eight-digit yyyyMMdd value is read as a date in the Tokyo
                                // zone before createDateFormat writes it in display form.
                                timeZone = TimeZone.getTimeZone("Asia/Tokyo")
                            }
                        // Both a ParseException and a null parse result fall back to showing the
                        // raw tran_date string, so the date view is never left unset.
                        val tranDate = try {
                            val parseDate = beforeFormat.parse(response.tran_date)
                            parseDate?.let {
                                createDateFormat().format(it)
                            } ?: response.tran_date
                        } catch (e: ParseException) {
                            response.tran_date
                        }
                        itemViewBinding.date.text = tranDate
                        // CHBILL
                        if (response.tran_amt_chbill_ccy.isNotEmpty()) {
                            // The billing-currency line is filled only when that amount is
                            // non-empty. The ",##0.00" pattern always gives two decimals with
                            // grouping, so 1234.5 becomes "1,234.50". A value that fails to parse
                            // is passed through raw. The result goes into
                            // transaction_chbill_format together with chbill_ccy.
                            val formatter = DecimalFormat(",##0.00")
                            val billAmout = try {
                                val money = response.tran_amt_chbill_ccy.parseDoubleValue()
                                formatter.format(money)
                            } catch (e: NumberFormatException) {
                                response.tran_amt_chbill_ccy
                            }
                            itemViewBinding.chbill.text = itemViewBinding.root.resources
                                .getString(R.string.transaction_chbill_format, response.chbill_ccy, billAmout)
                        }
                        // Only the last item hides its divider. INVISIBLE keeps the divider's
                        // space in the layout, while every other item shows its divider.
                        if (list.size == index + 1)
                            itemViewBinding.divider.visibility = View.INVISIBLE
                        else
                            itemViewBinding.divider.visibility = View.VISIBLE
                        holder.binding?.container?.addView(itemView)
                    }
                }
            }
        } else if (holder is ItemViewHolder) {
            // A null errorMessage leaves the error row's title as it was inflated.
            errorMessage?.let {
                holder.setTitle(it)
            }
        } else if (holder is TransactionViewHolder && items != null) {
            // The empty row is bound only when items is non-null. filterType selects the
            // no-results message: sort and search each have their own string, and any other value
            // passes 0.
            when (filterType) {
                // 抽出の種類が未設定
                TRANSACTION_FILTER_UNSET -> {
                    throw NullPointerException()
                }
                TRANSACTION_FILTER_SORT -> {
                    holder.setEmptyMessage(R.string.transaction_sort_no_billing)
                }
                TRANSACTION_FILTER_SEARCH -> {
                    holder.setEmptyMessage(R.string.transaction_search_no_billing)
                }
                else -> {
                    holder.setEmptyMessage(0)
                }
            }
        }
    }

    /**
     * GET Item Count
     *
     * @return 件数 (Int)
     */
    override fun getItemCount(): Int {
        // The adapter always reports exactly one row: the full list, the empty message or the
        // error.
        return 1
    }

    /**
     * GET Item View Type
     *
     * @param position 位置
     * @return ViewType (Int)
     */
    override fun getItemViewType(position: Int): Int {
        // The position is not used. A null list gives the error row, an empty list gives the empty
        // row, and any other list gives the normal row.
        return items?.let { list ->
            if (list.isEmpty()) VIEW_TYPE_EMPTY else VIEW_TYPE_NORMAL
        } ?: VIEW_TYPE_ERROR
    }

    /**
     * Constant Object
     */
    companion object {
        /**
         * The three view-type values must stay distinct, because onCreateViewHolder matches on
         * them.
         */
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_ERROR = 1
        private const val VIEW_TYPE_NORMAL = 2

        /**
         * The filter values 0, 2 and 3 have their own branches in onBindViewHolder. Any other
         * value, including 1, takes the else branch.
         */
        private const val TRANSACTION_FILTER_UNSET = 0
        private const val TRANSACTION_FILTER_SORT = 2
        private const val TRANSACTION_FILTER_SEARCH = 3
    }
}
