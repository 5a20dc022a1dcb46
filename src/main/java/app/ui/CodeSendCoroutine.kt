/*
 * Suspend action that passes its input string to sendActionHistory and returns Unit.
 */
package app.ui

internal class CodeSendCoroutine(private val input: String) : suspend () -> Any? {
    override suspend operator fun invoke() {
        // runCatching discards any failure silently.
        runCatching {
            ServiceRequestClient.sendActionHistory(
                "60030",
                "0001310002",
                input
            )
        }
        return
    }
}
