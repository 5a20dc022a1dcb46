/*
 * Keeps, in a public final field, the configuration that ValueParser.defaultConfig returns when
 * the holder is constructed.
 */
package app.ui;

public final class AppConfigHolder extends CacheBase {
    public final AppConfig config;

    public AppConfigHolder() {
        AppConfig instance = AppConfig.INSTANCE;
        config = ValueParser.defaultConfig();
    }
}
