/*
 * Requests a one-time key from the API service built for ActionHistoryRequester.instance and
 * returns it untyped.
 */
package app.ui

class FetchKeyLambda : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return ApiServiceFactory.getApiService(ActionHistoryRequester.instance).requestOneTimeKey()
    }
}
