/*
 * Runs one of two UI jobs, chosen by the constructor that built it and recorded in kind; primary
 * and secondary hold the objects that each path casts back. With a home fragment, it sets the
 * content layout's height to the dim view's offset from the root, minus the given height and minus
 * 6 dp, then posts the callback on the layout's parent. With an activity, it hands the callback to
 * the shared timeout watcher and starts its timer and a timeout starter. Any caught failure is
 * turned into a timeout notice.
 */
package app.ui

import android.app.Activity
import android.view.View
import androidx.camera.core.impl.DeferredAction
import androidx.fragment.app.FragmentActivity
import com.tortazo.vpoint.R

class ViewLayoutTask : Runnable {
    val kind: Int
    val toolbarHeight: Int
    val primary: Any
    val secondary: Any

    constructor(activity: FragmentActivity, callback: NfcReaderCallback) {
        kind = 1
        primary = activity
        secondary = callback
        // For kind 1 this field is used only as the startTimer argument, and that call runs only
        // when the value is positive.
        toolbarHeight = 60000
    }

    constructor(fragment: HomeFragment, height: Int, callback: Runnable) {
        kind = 0
        primary = fragment
        toolbarHeight = height
        secondary = callback
    }

    // kind 0: コンテンツ領域の高さ調整、それ以外: タイムアウト監視の開始
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = primary as HomeFragment
                val callback = secondary as Runnable
                val homePage = fragment.binding
                homePage.root.requestLayout()
                val dimViewLocation = IntArray(2)
                homePage.dimView.getLocationInWindow(dimViewLocation)
                val rootLocation = IntArray(2)
                homePage.root.getLocationInWindow(rootLocation)
                // This is the vertical distance from the root's top to the dim view's top, both
                // measured in window coordinates.
                val offsetY = dimViewLocation[1] - rootLocation[1]
                val contentLayout = homePage.contentLayout
                val layoutParams = contentLayout.layoutParams
                // Example: if the dim view is 900 px below the root, the height is 120 and dpToPx
                // returns 18, the layout gets 900 - 120 - 18 = 762.
                layoutParams.height = (offsetY - toolbarHeight) - DisplayUtils.dpToPx(6, fragment.context)
                homePage.contentLayout.layoutParams = layoutParams
                (homePage.contentLayout.parent as View).invalidate()
                (homePage.contentLayout.parent as View).post(DeferredAction(callback, 9))
            }
            else -> {
                val activity = primary as android.app.Activity
                val timeoutListener = secondary as NfcReaderListener
                val manager = TimeoutWatcher.getInstance()
                manager.listener = timeoutListener
                val notifyMessage: String
                try {
                    if (toolbarHeight > 0) {
                        manager.startTimer(toolbarHeight)
                    }
                    // An activity already held by the watcher is kept, and this one is stored only
                    // when none is set.
                    if (manager.activity == null) {
                        manager.activity = activity
                    }
                    val starter = TimeoutStarter(manager)
                    starter.start(activity)
                    return
                } catch (error: jp.co.renriza.mnb.card.access.exception.c) {
                    notifyMessage = error.Ꭴ
                } catch (error: IllegalStateException) {
                    val act = manager.activity
                    notifyMessage = act?.let { a -> a.getString(R.string.STR_M_ERR_COM_1) } ?: "M.ERR.COM.1"
                } catch (error: ClassCastException) {
                    val act = manager.activity
                    notifyMessage = act?.let { a -> a.getString(R.string.STR_M_ERR_COM_1) } ?: "M.ERR.COM.1"
                }
                // This line is reached only after one of the catches ran, because success returns
                // early above.
                manager.notifyTimeout(notifyMessage)
            }
        }
    }
}
