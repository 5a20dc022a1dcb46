package app.ui

internal class PinKeyRequestCoroutine : suspend () -> Any? {
    override suspend operator fun invoke(): ResponseResult {
        // ApiServiceFactory.create runs on every invocation; no service is kept between calls.
        val apiService = ApiServiceFactory.create(isTrue = true)
        return apiService.requestIdPinKey()
    }
}
