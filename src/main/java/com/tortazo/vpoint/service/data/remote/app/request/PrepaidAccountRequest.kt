/*
 * Holds the holder's details for a prepaid account request, and only country_code may be null.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class PrepaidAccountRequest(
	val name_kanji: String,
	val name_kana: String,
	val birth_date: String,
	val push_token: String,
	val country_code: String?
)
