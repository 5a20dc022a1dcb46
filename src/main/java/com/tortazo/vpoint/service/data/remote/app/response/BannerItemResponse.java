/*
 * Stores one banner entry as a Realm object keyed by banner_info_id, and it can also be
 * Java-serialized. All fields are public and mutable, and each has a plain getter and setter that
 * do no checking or conversion. The constructor gives every text field an empty string instead of
 * null, so a freshly built object never returns null from a getter until a setter passes one in.
 */
package com.tortazo.vpoint.service.data.remote.app.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class BannerItemResponse extends RealmObject implements Serializable {

    /**
     * Realm enforces uniqueness on this primary key, so two stored banners cannot share an id, and
     * the id has to be assigned before the object is stored.
     */
    @PrimaryKey
    public String banner_info_id;
    public String title;
    public String image_uri;
    public String url;
    /**
     * The constructor does not set this field, so it stays 0 until it is assigned.
     */
    public int priority;
    /**
     * The three dates are kept as raw strings; nothing here parses or validates them, so any date
     * comparison is left to callers.
     */
    public String display_start_date;
    public String display_end_date;
    public String campaign_end_date;
    public String company_name;
    public String category;
    /**
     * Kept as a string rather than a boolean, so callers compare it by value.
     */
    public String home_display_flag;
    public String display_type_of_point;
    public String display_type_of_charge;

    /**
     * Realm requires a public no-argument constructor on RealmObject subclasses. This one also
     * sets every String field to an empty string instead of leaving it null.
     */
    public BannerItemResponse() {
        this.banner_info_id = "";
        this.title = "";
        this.image_uri = "";
        this.url = "";
        this.display_start_date = "";
        this.display_end_date = "";
        this.campaign_end_date = "";
        this.company_name = "";
        this.category = "";
        this.home_display_flag = "";
        this.display_type_of_point = "";
        this.display_type_of_charge = "";
    }

    public final String getBanner_info_id() {
        return banner_info_id;
    }

    public final void setBanner_info_id(String banner_info_id) {
        this.banner_info_id = banner_info_id;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getImage_uri() {
        return image_uri;
    }

    public final void setImage_uri(String image_uri) {
        this.image_uri = image_uri;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final int getPriority() {
        return priority;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final String getDisplay_start_date() {
        return display_start_date;
    }

    public final void setDisplay_start_date(String display_start_date) {
        this.display_start_date = display_start_date;
    }

    public final String getDisplay_end_date() {
        return display_end_date;
    }

    public final void setDisplay_end_date(String display_end_date) {
        this.display_end_date = display_end_date;
    }

    public final String getCampaign_end_date() {
        return campaign_end_date;
    }

    public final void setCampaign_end_date(String campaign_end_date) {
        this.campaign_end_date = campaign_end_date;
    }

    public final String getCompany_name() {
        return company_name;
    }

    public final void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public final String getCategory() {
        return category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final String getHome_display_flag() {
        return home_display_flag;
    }

    public final void setHome_display_flag(String home_display_flag) {
        this.home_display_flag = home_display_flag;
    }

    public final String getDisplay_type_of_point() {
        return display_type_of_point;
    }

    public final void setDisplay_type_of_point(String display_type_of_point) {
        this.display_type_of_point = display_type_of_point;
    }

    public final String getDisplay_type_of_charge() {
        return display_type_of_charge;
    }

    public final void setDisplay_type_of_charge(String display_type_of_charge) {
        this.display_type_of_charge = display_type_of_charge;
    }
}
