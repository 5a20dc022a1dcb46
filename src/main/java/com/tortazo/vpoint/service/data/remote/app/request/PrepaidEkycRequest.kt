/*
 * Bundles name and address in kanji and kana, a postcode and a birth date, all as required
 * strings.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class PrepaidEkycRequest(
    val name_kanji: String,
    val name_kana: String,
    val post_code: String,
    val address_in_kanji: String,
    val address_in_kana: String,
    val ad_dob: String
)
