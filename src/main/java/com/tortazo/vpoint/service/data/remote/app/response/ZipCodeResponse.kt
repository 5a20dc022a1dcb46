package com.tortazo.vpoint.service.data.remote.app.response

import java.io.Serializable

/**
 * 郵便番号検索 (zip_code): the addresses found for a zip code. Serializable, as it goes into a
 * dialog's arguments.
 */
data class ZipCodeResponse(
    val address_list: ArrayList<ZipCodeItemResponse>
) : Serializable
