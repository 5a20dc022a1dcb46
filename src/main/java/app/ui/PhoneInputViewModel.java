/*
 * Holder of observable values for the phone input screen: hasError starts false, phoneNumberState
 * and lockedField are built with no argument, and cityCountry keeps the object from
 * AppContextHolder.getInstance().
 */
package app.ui;

import app.ui._u44f_10;

public final class PhoneInputViewModel extends CacheBase {
    public final MainApplication cityCountry;
    public final _u44f_10 lockedField;
    public final _u44f_10 hasError;
    public final _u44f_10 phoneNumberState;
    public boolean isLoading;

    public PhoneInputViewModel() {
        MainApplication mainApplication = MainApplication.instance;
        cityCountry = AppContextHolder.getInstance();
        lockedField = new _u44f_10();
        hasError = new _u44f_10(Boolean.FALSE);
        phoneNumberState = new _u44f_10();
    }
}
