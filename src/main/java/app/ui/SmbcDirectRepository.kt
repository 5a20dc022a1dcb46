package app.ui

/** The repository through which the SMBC direct auth and point requests get the app server's service. */
object SmbcDirectRepository : ApiServiceFactory()
