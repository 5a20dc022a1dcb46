package app.ui

import com.tortazo.vpoint.service.data.remote.app.AppService

/**
 * The base of the app's API repositories (ApiServiceProvider) under the name its Java
 * subclasses use, and the helpers that build the app server's service from a repository: the
 * first flag sends the access token (default on), the second the device header (default off).
 */
abstract class ApiServiceFactory : ApiServiceProvider() {
    companion object {
        /** ApiServiceProvider.createServiceWithDefaults, the form Java callers use. */
        @JvmStatic
        fun `create$default`(provider: ApiServiceProvider, withToken: Boolean, noRedirect: Boolean, mask: Int): AppService =
            ApiServiceProvider.createServiceWithDefaults(provider, withToken, noRedirect, mask)

        fun create(provider: ApiServiceProvider, enableSync: Boolean = true, enableAuthorization: Boolean = false): AppService =
            provider.createService(enableSync, enableAuthorization, null)

        fun create(isTrue: Boolean): AppService = DefaultStore.INSTANCE.createService(isTrue, false, null)

        fun createService(withOpenWarnex: Boolean = true): AppService =
            DefaultStore.INSTANCE.createService(withOpenWarnex, false, null)

        fun get(provider: ApiServiceProvider, forceFreshCall: Boolean = true): AppService =
            provider.createService(forceFreshCall, false, null)

        fun getApiService(provider: ApiServiceProvider): AppService = provider.createService(true, false, null)

        fun getService(apiClient: ApiServiceProvider, authenticated: Boolean = true, mockResponse: Boolean = false): AppService =
            apiClient.createService(authenticated, mockResponse, null)
    }
}
