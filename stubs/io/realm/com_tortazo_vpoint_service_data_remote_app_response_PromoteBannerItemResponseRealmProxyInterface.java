package io.realm;

/**
 * Stand-in for the accessor interface Realm generates for the stored class
 * PromoteBannerItemResponse.
 */
public interface com_tortazo_vpoint_service_data_remote_app_response_PromoteBannerItemResponseRealmProxyInterface {
    String realmGet$banner_info_id();

    void realmSet$banner_info_id(String value);

    String realmGet$image_uri_1();

    void realmSet$image_uri_1(String value);

    String realmGet$image_uri_2();

    void realmSet$image_uri_2(String value);

    String realmGet$image_uri_3();

    void realmSet$image_uri_3(String value);

    String realmGet$click_url();

    void realmSet$click_url(String value);

    String realmGet$display_start_date();

    void realmSet$display_start_date(String value);

    String realmGet$display_end_date();

    void realmSet$display_end_date(String value);

    String realmGet$launch_browser();

    void realmSet$launch_browser(String value);

    String realmGet$place_condition();

    void realmSet$place_condition(String value);
}
