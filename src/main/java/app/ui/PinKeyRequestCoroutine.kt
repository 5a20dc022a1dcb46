package app.ui

internal class PinKeyRequestCoroutine : suspend () -> Any? {
    override suspend operator fun invoke(): ResponseResult {
        // IdApiServiceFactory.create runs on every invocation; no service is kept between calls.
        val apiService = IdApiServiceFactory.create(isTrue = true)
        return apiService.requestIdPinKey()
    }
}
