/*
 * Banner response holding a base date and an ArrayList of banner items; it implements Serializable
 * for Java serialization.
 */
package com.tortazo.vpoint.service.data.remote.app.response

import java.io.Serializable

data class BannerResponse constructor(
    val base_date: String,
    val banner_info_list: ArrayList<BannerItemResponse>
) : BaseResponseWithHttpInfo(), Serializable
