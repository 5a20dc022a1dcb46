package com.tortazo.vpoint.service.data.remote.app.response

/**
 * プリペイド利用者情報 (prepaid/user_attribute): the card holder's names, birth date, phone number
 * and first mail address. Property names are the JSON keys.
 */
data class PrepaidUserAttributeResponse(
    val name_kanji: String,
    val name_kana: String,
    val birth_date: String,
    val tel_phone_num: String,
    val mail_address_1: String
)
