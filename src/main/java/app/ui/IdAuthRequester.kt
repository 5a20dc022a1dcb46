package app.ui

/** The repository through which the ID/PIN link request gets the app server's service. */
object IdAuthRequester : ApiServiceFactory() {
    /** The provider the service is built from: this repository. */
    val apiServiceProvider: ApiServiceProvider
        get() = this
}
