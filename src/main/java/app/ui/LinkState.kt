package app.ui

/** LinkState is LinkStatus: the link state enum under the name some Kotlin callers use. */
typealias LinkState = LinkStatus
