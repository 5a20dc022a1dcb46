/*
 * Shows the notification screen as a single row whose kind depends on state: an error row, a list
 * of notifications, a loading placeholder or an empty row. getItemViewType picks the kind from
 * errorMessage and notificationResponse, onCreateViewHolder maps it to a holder and layout, and
 * onBindViewHolder fills the notification holder by inflating one child row per notification into
 * its linear layout. notificationResponse must be non-null whenever errorMessage is null.
 */
package app.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.ViewBindings as DataBindingUtil
import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushListResponse

class NotificationListAdapter(
    var notificationResponse: NotificationPushListResponse?,
    var errorMessage: String?,
    private val onItemClick: CampaignCallback
) : DiffListAdapter(NotificationPushListResponse.diffCallBack) {

    override fun onBindViewHolder(holder: ViewHolderWrapper, position: Int) {
        when (holder) {
            is NotificationViewHolder -> {
                val map = notificationResponse!!
                // Children are rebuilt only when the response differs from the one last bound to
                // this holder, so rebinding an equal response keeps the existing rows; old rows
                // are removed first so they are not appended twice.
                if ((holder.response == null) || (holder.response != map)) {
                    holder.response = map
                    val binding = holder.linearBinding
                    val inflate = LayoutInflater.from(binding?.root?.context)
                    binding?.linearLayout?.removeAllViews()
                    // An empty baseDate means data is still loading: one child row is added and
                    // covered by the loading layout instead of real content.
                    if (map.baseDate.isEmpty()) {
                        val bindingChild = DataBindingUtil.inflate<RowNotificationItemBinding>(inflate, R.layout.row_notification_item, binding?.root as ViewGroup, false)
                        binding?.linearLayout?.addView(bindingChild.root)

                        LoadingIndicatorBuilder(bindingChild.root).apply {
                            layoutId = R.layout.row_notification_item_loading
                            inflateLayout()
                            build()
                        }
                    } else {
                        for (i in map.notificationList.indices) {
                            val item = map.notificationList[i]
                            // Each item records its position in the list before its row gets a
                            // click listener built from the holder and the item.
                            item.index = i
                            val bindingChildValue = DataBindingUtil.inflate<RowNotificationItemBinding>(inflate, R.layout.row_notification_item, binding?.root as ViewGroup, false)
                            bindingChildValue.title.text = item.title
                            bindingChildValue.title.typeface = if (item.isRead) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
                            // Push notifications hide the category label and show a display
                            // period; other categories show the label and the publish date.
                            val category = ValueParser.parseNotificationCategory(item.displayCategory).run category@{
                                if (this ==  DisplayCategory.PUSH_NOTIFICATION) View.GONE else View.VISIBLE
                            }
                            bindingChildValue.category.visibility = category
                            bindingChildValue.category.text = item.displayCategory
                            val displayCategory = ValueParser.parseNotificationCategory(item.displayCategory)
                            when(displayCategory) {
                                DisplayCategory.PUSH_NOTIFICATION -> {
                                        val startDate = item.displayStartDate
                                        val startDay = createRawDateFormat().parse(startDate)?.let { createDateFormat().format(it) }
                                        // Without an end date, the period's second argument is a
                                        // single space, so only the start day shows.
                                        val endDate = if (item.displayEndDate.isEmpty()) {
                                            " "
                                        } else {
                                            createRawDateFormat().parse(item.displayEndDate)?.let { createDateFormat().format(it) }
                                        }
                                    bindingChildValue.date.text = holder.itemView.resources.getString(R.string.notification_campaign_period, startDay, endDate)
                                }
                                else -> {
                                    val publishDate = item.publishDate
                                    val day = createRawDateFormat().parse(publishDate)?.let { createDateFormat().format(it) }.toString()
                                    bindingChildValue.date.text = day
                                }
                            }
                            AppUtils.setClickListener(bindingChildValue.layoutBody, ErrorDialogAction(16, holder, item))
                            binding?.linearLayout?.addView(bindingChildValue.root)
                        }
                    }
                }
            }
            is ItemViewHolder -> {
                errorMessage?.let { holder.setTitle(it) }
            }
        }
    }

    /**
     * Type 1 is the error row and 2 the notification row; every other type, in practice 0, gets
     * the empty row.
     */
    override fun onCreateViewHolder(parent: GridAdapter, viewType: Int): ViewHolderWrapper = when (viewType) {
        1 -> ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_error, parent, false))
        2 -> NotificationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_notification, parent, false), onItemClick)
        else -> ShimmerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_notification_empty, parent, false))
    }

    /**
     * With no error, a non-empty baseDate with an empty list gives the empty row (0), while an
     * empty baseDate gives 2, so the notification holder is used and draws its loading row.
     */
    override fun getItemViewType(position: Int): Int = if (errorMessage != null) {  // エラーメッセージを受け取っていたらエラーを表示
        1
    } else if (notificationResponse!!.baseDate.isNotEmpty()) {  // 通知おしらせの基準日をもっていれば一覧表示
        if (notificationResponse!!.notificationList.isNotEmpty()) {
            2 // データ取得成功時
        } else {
            0 // データなし時
        }
    } else {
        2 // データ取得中はShimmer
    }

    override fun getItemCount(): Int = 1 // レイアウトは常に１つ
}
