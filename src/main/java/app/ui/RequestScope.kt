package app.ui

import kotlinx.coroutines.CoroutineScope

/** The coroutine scope a request runs in, under the name the loaders use. */
typealias RequestScope = CoroutineScope
