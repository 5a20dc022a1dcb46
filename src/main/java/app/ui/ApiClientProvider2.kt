package app.ui

/** The repository through which the prepaid suspend-info request gets the app server's service. */
object ApiClientProvider2 : ApiServiceFactory()
