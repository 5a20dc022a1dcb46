/*
 * Routes each global layout pass to one of several targets, chosen by the integer kind, and casts
 * target to that kind's type, so a kind paired with another type throws ClassCastException. Kinds
 * 0, 1 and 3 stay registered and, on every pass, either refresh their popup or dismiss it when its
 * anchor is gone. Kinds 2, 4, 5, 6 and the fallback remove this listener, so their work runs once
 * after the first layout. Kind 4 only unregisters itself.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * レイアウト完了時の処理を、種別 [kind] ごとに対象 [target] へ振り分ける
 * [ViewTreeObserver.OnGlobalLayoutListener]。
 */
class GlobalLayoutDispatcher(private val target: Any, private val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                (target as ListPopup).run {
                    // This return leaves onGlobalLayout itself, because run takes an inline
                    // lambda.
                    if (!isShowing) return
                    // Only the first item's owner is checked for modality; a modal first item
                    // freezes all items.
                    if (items.isEmpty() || items[0].owner.isModal) return
                    // A null anchor compares unequal to true, so it dismisses the popup like a
                    // hidden anchor.
                    if (anchor?.isShown == true) {
                        items.forEach {
                            it.owner.show()
                        }
                    } else {
                        dismiss()
                    }
                }
            }

            1 -> {
                (target as MenuPopup).run {
                    if (!isShowing) return
                    if (popup.isModal) return
                    if (currentAnchor?.isShown == true) {
                        popup.show()
                    } else {
                        dismiss()
                    }
                }
            }

            2 -> {
                target as TextDirectionView
                // The listener is removed on the next line whether or not the popup was showing,
                // so a showing popup never gets the direction applied here.
                if (!target.popup.isShowing) {
                    target.popup.applyTextDirection(target.textDirection, target.textAlignment)
                }
                target.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }

            3 -> {
                target as PopupOwner
                val anchor = target.anchorView
                // getGlobalVisibleRect returns false when no part of the anchor is visible on
                // screen; it also writes the visible area into target.tempRect.
                if (!anchor.isAttachedToWindow || !anchor.getGlobalVisibleRect(target.tempRect)) {
                    target.dismiss()
                } else {
                    target.updateLayout()
                    target.update()
                }
            }

            4 -> {
                (target as HomeFragment).run {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this@GlobalLayoutDispatcher)
                }
            }

            5 -> {
                (target as JpkiReadingDialog).run {
                    // Removing first keeps the layout-param change below, which triggers a new
                    // layout pass, from running this branch again.
                    binding.content.viewTreeObserver.removeOnGlobalLayoutListener(this@GlobalLayoutDispatcher)
                    val parentHeight = binding.content.height
                    val params = androidx.appcompat.widget.LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        parentHeight
                    )
                    // One params instance, with content's measured height and 68 dp side margins,
                    // is assigned to both content and caption.
                    params.leftMargin = DisplayUtils.dpToPx(68, context)
                    params.rightMargin = DisplayUtils.dpToPx(68, context)
                    params.bottomMargin = DisplayUtils.dpToPx(17, context)
                    binding.content.layoutParams = params
                    binding.caption.layoutParams = params
                }
            }

            6 -> {
                (target as CountryDialogFragment).run {
                    binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this@GlobalLayoutDispatcher)
                    selectedIndex?.let { selectedIndex ->
                        val selectedItem = binding.recyclerView.findViewHolderForAdapterPosition(selectedIndex)
                        // A position that has not been laid out yields no view holder, and the
                        // scroll then goes to the top.
                        val selectedItemTop = selectedItem?.itemView?.top ?: 0
                        binding.scrollView.smoothScrollTo(0, selectedItemTop)
                    }
                }
            }

            else -> {
                (target as PeriodListSheet).run {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this@GlobalLayoutDispatcher)
                    // Throws if the fragment has no view; BottomSheetBehavior.from needs the
                    // sheet's parent view.
                    val parent = view!!.parent as View
                    arguments?.also {
                        // A missing key reads as 0, so any container height then clamps to 0.
                        val maxHeight = it.getInt("max_height")
                        behavior = BottomSheetBehavior.from(parent)
                        // Clamps only: with max_height 600 a 900 px container is set to 600, while
                        // a 500 px one keeps its height.
                        if (binding.container.height >= maxHeight) {
                            val layoutParams = binding.container.layoutParams
                            layoutParams?.height = maxHeight
                            binding.container.layoutParams = layoutParams
                        }
                        behavior.isFitToContents = true
                    }
                }
            }
        }
    }
}
