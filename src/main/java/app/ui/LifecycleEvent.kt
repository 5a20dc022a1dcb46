package app.ui

import androidx.lifecycle.Lifecycle

/** LifecycleEvent is androidx Lifecycle.Event under the name some Kotlin callers use. */
typealias LifecycleEvent = Lifecycle.Event
