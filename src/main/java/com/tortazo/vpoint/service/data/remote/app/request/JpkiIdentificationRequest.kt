/*
 * Bundles a signed document, its signing certificate and the holder's name, birth date and address
 * into one identification request.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class JpkiIdentificationRequest(
	val access_token: String,
	val doc_data: String,
	val signed_doc: String,
	val certificate_for_sign: String,
	val birth_date: String,
	val name_kanji: String,
	val name_kana: String,
	val address_in_kanji: String
)
