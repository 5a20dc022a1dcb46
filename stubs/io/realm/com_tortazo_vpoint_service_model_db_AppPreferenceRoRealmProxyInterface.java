package io.realm;

/**
 * Stand-in for the accessor interface Realm generates for the stored class AppPreferenceRo (the
 * app's AppPreference); its name gives the table name "AppPreferenceRo".
 */
public interface com_tortazo_vpoint_service_model_db_AppPreferenceRoRealmProxyInterface {
    String realmGet$key();

    void realmSet$key(String value);

    String realmGet$value();

    void realmSet$value(String value);
}
