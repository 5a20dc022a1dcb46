package app.ui;

/**
 * Where a deep link, a notification or a banner leads in the app; the splash screen passes it to
 * the home screen in the launch intent.
 */
public enum DeepLinkType {
    DEFAULT,
    HOME,
    CAMPAIGN,
    CHARGE_CREDIT,
    CHARGE_POINT,
    CHARGE_GIFT,
    CHARGE_METHOD,
    PREPAID_STATEMENTS,
    NOTIFICATION,
    MENU,
    MENU_CHARGE_METHOD,
    MENU_SECURITY,
    SECURITY,
    ACCOUNT_INFO,
    TRANSFER_WITHDRAWAL,
    LOGOUT
}
