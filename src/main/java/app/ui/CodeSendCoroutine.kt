package app.ui

internal class CodeSendCoroutine(private val input: String) : suspend () -> Any? {
    override suspend operator fun invoke() {
        // runCatching swallows any failure; callers cannot tell whether the request succeeded.
        runCatching {
            ActionHistoryRequester.instance.request(
                pageNo = "60030",
                menuId = "0001310002",
                title = input
            )
        }
        return
    }
}
