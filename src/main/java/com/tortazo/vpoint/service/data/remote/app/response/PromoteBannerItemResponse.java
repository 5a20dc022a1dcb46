/*
 * Realm model for one promotional banner entry, holding an id, three image URIs, a click URL,
 * display start and end dates, and two more settings, all as plain strings with no parsing or
 * validation. The public getters and setters route every read and write through the realmGet$ and
 * realmSet$ accessor pairs, never the fields directly. A managed Realm proxy subclass can then
 * redirect them to the database. It is also Serializable, so an unmanaged instance can be passed
 * along with its string fields intact.
 */
package com.tortazo.vpoint.service.data.remote.app.response;

import app.ui.AppUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tortazo_vpoint_service_data_remote_app_response_PromoteBannerItemResponseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class PromoteBannerItemResponse extends RealmObject implements Serializable,
        com_tortazo_vpoint_service_data_remote_app_response_PromoteBannerItemResponseRealmProxyInterface {
    /**
     * Realm primary key, unique per table. Each instance must get a distinct id before more than
     * one is stored, since every new object starts with the same default.
     */
    @PrimaryKey
    public String banner_info_id;
    public String image_uri_1;
    public String image_uri_2;
    public String image_uri_3;
    public String click_url;
    public String display_start_date;
    public String display_end_date;
    public String launch_browser;
    public String place_condition;

    /**
     * Starts every field at an empty string through realmSet$, so an unmanaged instance never
     * exposes null from its getters.
     */
    public PromoteBannerItemResponse() {
        // Only Realm proxy subclasses implement RealmObjectProxy. The object context is injected
        // first so the realmSet$ calls below already reach a proxy's managed storage.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$banner_info_id("");
        realmSet$image_uri_1("");
        realmSet$image_uri_2("");
        realmSet$image_uri_3("");
        realmSet$click_url("");
        realmSet$display_start_date("");
        realmSet$display_end_date("");
        realmSet$launch_browser("");
        realmSet$place_condition("");
    }

    /**
     * The getters are final and read through realmGet$ rather than the field, because a managed
     * proxy keeps the real value in Realm and the plain field may be stale.
     */
    public final String getBanner_info_id() {
        return realmGet$banner_info_id();
    }

    /**
     * Each setter passes the value to AppUtils.checkNotNullParameter before storing it through
     * realmSet$, matching the non-null defaults set in the constructor.
     */
    public final void setBanner_info_id(String value) {
        AppUtils.checkNotNullParameter(value, "<set-?>");
        realmSet$banner_info_id(value);
    }

    public final String getImage_uri_1() {
        return realmGet$image_uri_1();
    }

    public final void setImage_uri_1(String value) {
        AppUtils.checkNotNullParameter(value, "<set-?>");
        realmSet$image_uri_1(value);
    }

    public final String getImage_uri_2() {
        return realmGet$image_uri_2();
    }

    public final void setImage_uri_2(String value) {
        AppUtils.checkNotNullParameter(value, "<set-?>");
        realmSet$image_uri_2(value);
    }

    public final String getImage_uri_3() {
        return realmGet$image_uri_3();
    }

    public final void setImage_uri_3(String value) {
        AppUtils.checkNotNullParameter(value, "<set-?>");
        realmSet$image_uri_3(value);
    }

    public final String getClick_url() {
        return realmGet$click_url();
    }

    public final void setClick_url(String value) {
        AppUtils.checkNotNullParameter(value, "<set-?>");
        realmSet$click_url(value);
    }

    public final String getDisplay_start_date() {
        return realmGet$display_start_date();
    }

    public final void setDisplay_start_date(String value) {
        AppUtils.checkNotNullParameter(value, "<set-?>");
        realmSet$display_start_date(value);
    }

    public final String getDisplay_end_date() {
        return realmGet$display_end_date();
    }

    public final void setDisplay_end_date(String value) {
        AppUtils.checkNotNullParameter(value, "<set-?>");
        realmSet$display_end_date(value);
    }

    public final String getLaunch_browser() {
        return realmGet$launch_browser();
    }

    public final void setLaunch_browser(String value) {
        AppUtils.checkNotNullParameter(value, "<set-?>");
        realmSet$launch_browser(value);
    }

    public final String getPlace_condition() {
        return realmGet$place_condition();
    }

    public final void setPlace_condition(String value) {
        AppUtils.checkNotNullParameter(value, "<set-?>");
        realmSet$place_condition(value);
    }

    /**
     * These base implementations simply touch the fields. Realm's generated proxy overrides each
     * pair, which is why every access elsewhere in the class goes through them.
     */
    @Override
    public String realmGet$banner_info_id() {
        return this.banner_info_id;
    }

    @Override
    public void realmSet$banner_info_id(String value) {
        this.banner_info_id = value;
    }

    @Override
    public String realmGet$image_uri_1() {
        return this.image_uri_1;
    }

    @Override
    public void realmSet$image_uri_1(String value) {
        this.image_uri_1 = value;
    }

    @Override
    public String realmGet$image_uri_2() {
        return this.image_uri_2;
    }

    @Override
    public void realmSet$image_uri_2(String value) {
        this.image_uri_2 = value;
    }

    @Override
    public String realmGet$image_uri_3() {
        return this.image_uri_3;
    }

    @Override
    public void realmSet$image_uri_3(String value) {
        this.image_uri_3 = value;
    }

    @Override
    public String realmGet$click_url() {
        return this.click_url;
    }

    @Override
    public void realmSet$click_url(String value) {
        this.click_url = value;
    }

    @Override
    public String realmGet$display_start_date() {
        return this.display_start_date;
    }

    @Override
    public void realmSet$display_start_date(String value) {
        this.display_start_date = value;
    }

    @Override
    public String realmGet$display_end_date() {
        return this.display_end_date;
    }

    @Override
    public void realmSet$display_end_date(String value) {
        this.display_end_date = value;
    }

    @Override
    public String realmGet$launch_browser() {
        return this.launch_browser;
    }

    @Override
    public void realmSet$launch_browser(String value) {
        this.launch_browser = value;
    }

    @Override
    public String realmGet$place_condition() {
        return this.place_condition;
    }

    @Override
    public void realmSet$place_condition(String value) {
        this.place_condition = value;
    }
}
