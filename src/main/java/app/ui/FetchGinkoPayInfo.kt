/*
 * Requests GinkoPay information from the GinkoPay API service built by ApiServiceFactory.
 */
package app.ui

    suspend fun fetchGinkoPayInfo() =
        ApiServiceFactory.getService(
            GinkoPayApi,
            true
        ).requestGinkoPayInformation()
