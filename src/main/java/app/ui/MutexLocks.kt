package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex

internal object MutexLocks {

    private val mutex = Mutex()

    /**
     * All callers share one non-reentrant mutex; calling withLock inside an action suspends
     * forever.
     */
    suspend fun withLock(action: suspend () -> Any?, scope: CoroutineScope): Any? {
        mutex.lock()
        try {
            // Fail fast if the caller's job was cancelled while waiting for the lock
            scope.ensureActive()
            return action()
        } finally {
            mutex.unlock()
        }
    }
}
