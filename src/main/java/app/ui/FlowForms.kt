package app.ui

import kotlinx.coroutines.CoroutineScope

/*
 * The forms under which the flows (coroutines of the app's requests) name members of the view
 * models and the log tag they hand to handleError: the view model's application (app), its error
 * message (the errorText its error dialog shows), StateViewModel's static helpers as members, the
 * application's coroutine scope, and the tag of the scope or object an error arose in.
 */

/** The view model's application. */
val AuthViewModel.app: MainApplication
    get() = application

/** The error message the view model's error dialog shows (errorText). */
var AuthViewModel.errorMessage: String
    get() = errorText
    set(value) {
        errorText = value
    }

/** Sets the error message shown with the error dialog. */
fun StateViewModel.setQuery(message: String) = StateViewModel.setQuery(this, message)

/** Requests the access token for the authorization code (AccessTokenFetch). */
fun StateViewModel.launchLookup(authorizationCode: String) = StateViewModel.launchLookup(this, authorizationCode)

/** The application's coroutine scope (outlives the screens' scopes). */
fun MainApplication.applicationScope(): CoroutineScope = scope

/** The log tag of the object (or scope) an error arose in: its class's simple name. */
fun tagOf(owner: Any): String = CommonUtils.logTag(owner)

fun logTag(owner: Any): String = CommonUtils.logTag(owner)

fun getErrorMessage(owner: Any): String = CommonUtils.logTag(owner)

fun errorMessageOf(owner: Any): String = CommonUtils.logTag(owner)

fun CoroutineScope.logTag(): String = CommonUtils.logTag(this)

fun CoroutineScope.errorTag(): String = CommonUtils.logTag(this)

fun CoroutineScope.getCoroutineTag(): String = CommonUtils.logTag(this)
