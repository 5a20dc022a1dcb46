package app.ui

/** The repository through which the user status request gets the app server's service. */
object ApiContext : ApiServiceFactory()
