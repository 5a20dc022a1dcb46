package app.ui

private suspend fun prepaidSuspendInfoContinuation() = ApiServiceFactory.create(ApiClientProvider2).requestPrepaidSuspendInfo()
