/*
 * Sends a fixed card service request and silently swallows any failure.
 */
package app.ui

suspend fun requestCardService() {
    try {
        ServiceRequestClient.send("20010", "0001310016")
    } catch (e: Throwable) {
        // 画面上へのエラー通知は行わない
    }
}
