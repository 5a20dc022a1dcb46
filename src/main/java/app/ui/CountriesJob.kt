/*
 * Suspending job that requests the country list from a factory-built service.
 */
package app.ui

class CountriesJob : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return ApiServiceFactory.getService(ActionHistoryRequester.instance, false, true).requestCountries()
    }
}
