package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The maintenance screen's data collection (DataCollectJob) as a coroutine block, the form its launchers pass. */
class CollectDataTask(private val host: HostHolder, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DataCollectJob(host)(scope)
    }
}
