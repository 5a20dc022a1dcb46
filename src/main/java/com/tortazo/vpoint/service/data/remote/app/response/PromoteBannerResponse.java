/*
 * Immutable response wrapper pairing a base date string with the list of banner items, extending
 * BaseResponseWithHttpInfo and serializable along with its items.
 */
package com.tortazo.vpoint.service.data.remote.app.response;

import app.ui.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

public final class PromoteBannerResponse extends BaseResponseWithHttpInfo implements Serializable {
    public final String base_date;
    public final ArrayList<PromoteBannerItemResponse> promote_banner_info_list;

    /**
     * Both arguments go through AppUtils.checkNotNullParameter. The list is stored as passed, not
     * copied, so later changes by the caller show through the getter.
     */
    public PromoteBannerResponse(String base_date, ArrayList<PromoteBannerItemResponse> promote_banner_info_list) {
        super();
        AppUtils.checkNotNullParameter(base_date, "base_date");
        AppUtils.checkNotNullParameter(promote_banner_info_list, "promote_banner_info_list");
        this.base_date = base_date;
        this.promote_banner_info_list = promote_banner_info_list;
    }

    public final String getBase_date() {
        return base_date;
    }

    public final ArrayList<PromoteBannerItemResponse> getPromote_banner_info_list() {
        return promote_banner_info_list;
    }
}
