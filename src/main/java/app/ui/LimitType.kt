package app.ui

/** ActionType under the name HomeFragment's action handler uses. */
typealias LimitType = ActionType
