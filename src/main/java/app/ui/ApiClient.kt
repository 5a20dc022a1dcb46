package app.ui

/** The repository through which the account transfer and Vpass charge requests get the app server's service. */
object ApiClient : ApiServiceFactory()
