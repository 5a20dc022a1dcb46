/*
 * Sends a banner click report with fixed source and target ids and ignores any failure.
 */
package app.ui

suspend fun loadStartupSettings() {
    try {
        ServiceRequestClient.requestBannerClick(
            banner_source_id = "70020",
            banner_target_id = "0001310003"
        )
    } catch (e: Throwable) {
        // Silently fail
    }
}
