/*
 * Shows the splash layout while Firebase resolves the incoming dynamic link, with one listener
 * type handling both success and failure. navigateToSplashIfTop reads the base activity of the
 * app's first task. Only when that activity is this one does it start the splash screen with the
 * dynamic-link extra set. This activity finishes in either case.
 */
package app.ui

import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.tortazo.vpoint.R
import com.tortazo.vpoint.ui.splash.SplashActivity

/**
 * Handles the UI interactions for the dynamic link.
 */
class DynamicLinkActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Register to be notified when a dynamic link arrives
        Firebase.dynamicLinks
                .getDynamicLink(intent)
                .addOnSuccessListener(this, DynamicLinkListener(this))
                .addOnFailureListener(this, DynamicLinkListener(this))
    }

    fun navigateToSplashIfTop() {
        val processingTime = DisplayUtils.JAPAN_TIME_ZONE
        val applicationId = MainApplication.instance
        val manager = AppContextHolder.getInstance().getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val topActivityName: String
        topActivityName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 (M) on, this reads the app's own tasks; older versions fall back to the
            // first running task.
            manager.appTasks[0].taskInfo.baseActivity!!.className
        } else {
            manager.getRunningTasks(1)[0].baseActivity!!.className
        }
        if (topActivityName == DynamicLinkActivity::class.java!!.getName()) {
            val intent =  Intent(this , SplashActivity::class.java)
            intent.putExtra("fromDynamicLinks", true)
            startActivity(intent)
        }
        finish()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
