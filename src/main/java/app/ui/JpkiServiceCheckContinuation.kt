/*
 * Requests the JPKI service check from the service built from DefaultStore.INSTANCE.
 */
package app.ui

suspend fun jpkiServiceCheck() = ApiServiceFactory.get(DefaultStore.INSTANCE).requestJpkiServiceCheck()
