package app.ui

import kotlinx.coroutines.launch

/** HomeViewModel is SharedViewModel: the home screen's view model under another name. */
typealias HomeViewModel = SharedViewModel

/**
 * Reports a tap on a promote banner (its id and click URL) to the server's action history, as the
 * campaign banners' taps are reported. Best effort: a failure is dropped.
 */
fun SharedViewModel.logCount(bannerId: String?, url: String?) {
    app.scope.launch {
        try {
            ServiceRequestClient.requestBannerClick(banner_id = bannerId, url = url)
        } catch (e: Throwable) {
            // the report is optional
        }
    }
}
