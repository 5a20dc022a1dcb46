package app.ui

/** HomeViewModel is SharedViewModel: the home screen's view model under another name. */
typealias HomeViewModel = SharedViewModel
