package app.ui

class PrepaidSuspendInfoJob {
    /**
     * Returns the prepaid suspend info untyped, so callers must cast the result.
     */
    suspend operator fun invoke(): Any? {
        return ApiServiceProvider.getService(ApiClientProvider, true, false)
            .requestPrepaidSuspendInfo()
    }
}
