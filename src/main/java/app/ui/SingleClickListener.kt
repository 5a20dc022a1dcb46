package app.ui

import android.view.View

/**
 * The click listener the Kotlin screens set with setOnSingleClickListener: AppUtils.setClickListener,
 * which hands the clicked view to action and drops a second click within a second.
 */
fun View.setOnSingleClickListener(action: (View) -> Any?) = AppUtils.setClickListener(this, action)
