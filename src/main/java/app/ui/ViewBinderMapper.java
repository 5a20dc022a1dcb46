/*
 * Turns a layout resource id plus an inflated view into the binding object for that layout, and
 * turns a layout tag string back into the resource id. A static SparseIntArray gives each of 138
 * R.layout ids a dense local number from 1 to 138. findHolder splits that range into groups of 50:
 * it handles 1 to 100 inline and passes 101 to 138 to bindLayoutGroup2. Every case builds its
 * binding only when the root view's tag equals "layout/<name>_0", and throws otherwise.
 * getIndexByName reads a lazily built tag-to-id map, and findHolders covers the multi-view
 * widget_headered_cardview layout.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.vpoint.R;

import java.util.ArrayList;
import java.util.List;

public class ViewBinderMapper extends ViewTargetResolver {
    /**
     * Local numbers run from 1 to 138 with no gaps and follow the alphabetical order of the layout
     * names. Zero is never assigned, which matters because SparseIntArray.get returns 0 for a key
     * that was never put, and findHolder and findHolders treat 0 as an unknown layout. A number's
     * group in findHolder is (n - 1) / 50, so this value 1 lands in group 0. Each constant's case
     * must sit in the inner switch of the group its value computes to.
     */
    private static final int LAYOUT_ACTIONSHEETDIALOGHEADERBAR = 1;
    private static final int LAYOUT_ACTIONSHEETDIALOGHEADERBARITEM = 2;
    private static final int LAYOUT_ACTIVITYACCOUNTTRANSFER = 3;
    private static final int LAYOUT_ACTIVITYAUTOCHARGESETTING = 4;
    private static final int LAYOUT_ACTIVITYCHARGEMENU = 5;
    private static final int LAYOUT_ACTIVITYDEBUGMENU = 6;
    private static final int LAYOUT_ACTIVITYEKYC = 7;
    private static final int LAYOUT_ACTIVITYEMAILREGISTRATION = 8;
    private static final int LAYOUT_ACTIVITYGPAYDONE = 9;
    private static final int LAYOUT_ACTIVITYGPAYPROVISIONING = 10;
    private static final int LAYOUT_ACTIVITYHOME = 11;
    private static final int LAYOUT_ACTIVITYIDPASSCODE = 12;
    private static final int LAYOUT_ACTIVITYJPKICERTIFICATION = 13;
    private static final int LAYOUT_ACTIVITYLICENSE = 14;
    private static final int LAYOUT_ACTIVITYMAINTENANCE = 15;
    private static final int LAYOUT_ACTIVITYMENU = 16;
    private static final int LAYOUT_ACTIVITYNIKKO = 17;
    private static final int LAYOUT_ACTIVITYPASSCODE = 18;
    private static final int LAYOUT_ACTIVITYPASSCODEAUTH = 19;
    private static final int LAYOUT_ACTIVITYPASSCODEUPDATE = 20;
    private static final int LAYOUT_ACTIVITYPHONENUMBERUPDATE = 21;
    private static final int LAYOUT_ACTIVITYPOINTDETAIL = 22;
    private static final int LAYOUT_ACTIVITYPREPAIDCARDWEB = 23;
    private static final int LAYOUT_ACTIVITYPROMISE = 24;
    private static final int LAYOUT_ACTIVITYREGISTRATION = 25;
    private static final int LAYOUT_ACTIVITYSECURITYMENU = 26;
    private static final int LAYOUT_ACTIVITYSMSAUTH = 27;
    private static final int LAYOUT_ACTIVITYSPLASH = 28;
    private static final int LAYOUT_ACTIVITYTUTORIAL = 29;
    private static final int LAYOUT_ACTIVITYUSERINFOMENU = 30;
    private static final int LAYOUT_ACTIVITYVPASSLOGIN = 31;
    private static final int LAYOUT_ACTIVITYVPOINTLINKAGEMENU = 32;
    private static final int LAYOUT_CHARGEPROGRESSBAROVERLAYWITH = 33;
    private static final int LAYOUT_CHARGESECTIONADDBUTTONS = 34;
    private static final int LAYOUT_CIRCULARPROGRESSBAROVERLAYWITHMSG = 35;
    private static final int LAYOUT_DIALOGACCOUNTDELETE = 36;
    private static final int LAYOUT_DIALOGACCOUNTDELETEDONE = 37;
    private static final int LAYOUT_DIALOGAMOUNTOFMONEY = 38;
    private static final int LAYOUT_DIALOGCOUNTRY = 39;
    private static final int LAYOUT_DIALOGDATE = 40;
    private static final int LAYOUT_DIALOGGPAYTUTORIAANDBRANDSELECTL = 41;
    private static final int LAYOUT_DIALOGGPAYTUTORIAL = 42;
    private static final int LAYOUT_DIALOGJPKINFCINDUCTION = 43;
    private static final int LAYOUT_DIALOGJPKIREADING = 44;
    private static final int LAYOUT_DIALOGNOTIFICATION = 45;
    private static final int LAYOUT_DIALOGPAGERINCLUDE = 46;
    private static final int LAYOUT_DIALOGPHONENUMBERALREADYREGISTERED = 47;
    private static final int LAYOUT_DIALOGPREFECTURE = 48;
    private static final int LAYOUT_DIALOGPUSHNOTIFICATIONPERMIT = 49;
    /**
     * Value 50 is the top of group 0, since (50 - 1) / 50 = 0 by integer division. The case for
     * this layout therefore closes the first inner switch of findHolder, and no higher number may
     * be added to that switch.
     */
    private static final int LAYOUT_DIALOGSMBCDIRECTWEBVIEW = 50;
    /**
     * Value 51 opens group 1: (51 - 1) / 50 = 1. If this case were moved into group 0's switch it
     * would never be reached, and findHolder would return null for the layout without raising any
     * error.
     */
    private static final int LAYOUT_DIALOGTPOINTWEBVIEW = 51;
    private static final int LAYOUT_DIALOGTRANSACTION = 52;
    private static final int LAYOUT_DIALOGTRANSACTIONSORTLIST = 53;
    private static final int LAYOUT_DIALOGTRANSPARENT = 54;
    private static final int LAYOUT_DIALOGVISASECURESETTINGONBOARDING = 55;
    private static final int LAYOUT_DIALOGWEBVIEW = 56;
    private static final int LAYOUT_DIALOGWEBVIEWPREPAIDCARD = 57;
    private static final int LAYOUT_EKYCIDENTIFICATIONLAYOUT = 58;
    private static final int LAYOUT_FRAGMENTAUTOCHARGESETTING = 59;
    private static final int LAYOUT_FRAGMENTAUTOCHARGESETTINGBELOWBALANCE = 60;
    private static final int LAYOUT_FRAGMENTAUTOCHARGESETTINGSPECIFYDATE = 61;
    private static final int LAYOUT_FRAGMENTCAMPAIGN = 62;
    private static final int LAYOUT_FRAGMENTCAMPAIGNPAGE = 63;
    private static final int LAYOUT_FRAGMENTCHARGE = 64;
    private static final int LAYOUT_FRAGMENTCHARGEBANK = 65;
    private static final int LAYOUT_FRAGMENTCHARGEDISABLED = 66;
    private static final int LAYOUT_FRAGMENTCHARGEEKYC = 67;
    private static final int LAYOUT_FRAGMENTCHARGEGIFT = 68;
    private static final int LAYOUT_FRAGMENTCREDITCARDCHARGE = 69;
    private static final int LAYOUT_FRAGMENTEKYCCONFIRMATION = 70;
    private static final int LAYOUT_FRAGMENTEKYCTUTORIAL = 71;
    private static final int LAYOUT_FRAGMENTEKYCUSERINFOINPUT = 72;
    private static final int LAYOUT_FRAGMENTEMAILADDRESSINPUT = 73;
    private static final int LAYOUT_FRAGMENTEMAILADDRESSSENT = 74;
    private static final int LAYOUT_FRAGMENTGIFTCHARGE = 75;
    private static final int LAYOUT_FRAGMENTGIFTCODEBARCODE = 76;
    private static final int LAYOUT_FRAGMENTGIFTCODEINPUT = 77;
    private static final int LAYOUT_FRAGMENTGINKOPAYCHARGE = 78;
    private static final int LAYOUT_FRAGMENTGPAYDONE = 79;
    private static final int LAYOUT_FRAGMENTGPAYIDTUTORIAL = 80;
    private static final int LAYOUT_FRAGMENTGPAYSETUP = 81;
    private static final int LAYOUT_FRAGMENTHOME = 82;
    private static final int LAYOUT_FRAGMENTHOMEPROMOTEBANNER = 83;
    private static final int LAYOUT_FRAGMENTHOMETUTORIAL = 84;
    private static final int LAYOUT_FRAGMENTHOMETUTORIALPAGE = 85;
    private static final int LAYOUT_FRAGMENTJPKICONFIRM = 86;
    private static final int LAYOUT_FRAGMENTJPKIMYNUMBERREADING = 87;
    private static final int LAYOUT_FRAGMENTJPKIPASSWORDINPUT = 88;
    private static final int LAYOUT_FRAGMENTJPKIPROCEDURE = 89;
    private static final int LAYOUT_FRAGMENTJPKITERMS = 90;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 91;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAILPAGER = 92;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 93;
    private static final int LAYOUT_FRAGMENTPAGERITEM = 94;
    private static final int LAYOUT_FRAGMENTPASSCODEAUTH = 95;
    private static final int LAYOUT_FRAGMENTPASSCODERESET = 96;
    private static final int LAYOUT_FRAGMENTPHONENUMBERINPUT = 97;
    private static final int LAYOUT_FRAGMENTPHONEUPDATENUMBERINPUT = 98;
    private static final int LAYOUT_FRAGMENTPHONEUPDATESMSVERIFICATION = 99;
    /**
     * Value 100 is the top of group 1, as (100 - 1) / 50 = 1, so its case is the last one in
     * findHolder's second inner switch.
     */
    private static final int LAYOUT_FRAGMENTPOINTEXCHANGE = 100;
    /**
     * Value 101 is the first one handled by bindLayoutGroup2, because (101 - 1) / 50 = 2. From
     * here up to 138, every case lives in that static method rather than inline in findHolder.
     */
    private static final int LAYOUT_FRAGMENTPOINTMIGRATION = 101;
    private static final int LAYOUT_FRAGMENTSMSVERIFICATION = 102;
    private static final int LAYOUT_FRAGMENTUSERVERIFICATION = 103;
    private static final int LAYOUT_GRIDDATE = 104;
    private static final int LAYOUT_JPKIIDENTIFICATIONLAYOUT = 105;
    private static final int LAYOUT_LAYOUTCHARGECARDCREDITLOADING = 106;
    private static final int LAYOUT_LAYOUTCHARGEMAINTENANCE = 107;
    private static final int LAYOUT_LAYOUTEXCHANGEWARNING = 108;
    private static final int LAYOUT_LAYOUTINPUTCHARGEAMOUNT = 109;
    private static final int LAYOUT_LAYOUTJPKIAUTHFLOW = 110;
    private static final int LAYOUT_LAYOUTMAINTENANCE = 111;
    private static final int LAYOUT_LAYOUTPROMISE = 112;
    private static final int LAYOUT_LICENSELISTITEM = 113;
    private static final int LAYOUT_ROWAMOUNTOFMONEY = 114;
    private static final int LAYOUT_ROWCAMPAIGNITEM = 115;
    private static final int LAYOUT_ROWCAMPAIGNITEMLOADING = 116;
    private static final int LAYOUT_ROWCHARGEFRAGMENTTRIANGLEDISPLAYLOADING = 117;
    private static final int LAYOUT_ROWCOUNTRY = 118;
    private static final int LAYOUT_ROWERROR = 119;
    private static final int LAYOUT_ROWHOMECAMPAIGNITEM = 120;
    private static final int LAYOUT_ROWHOMECAMPAIGNITEMLOADING = 121;
    private static final int LAYOUT_ROWMENUITEM = 122;
    private static final int LAYOUT_ROWMENUITEMNOSUBTITLE = 123;
    private static final int LAYOUT_ROWMENUITEMWITHSWITCH = 124;
    private static final int LAYOUT_ROWNOTIFICATION = 125;
    private static final int LAYOUT_ROWNOTIFICATIONITEM = 126;
    private static final int LAYOUT_ROWNOTIFICATIONITEMLOADING = 127;
    private static final int LAYOUT_ROWPREFECTURE = 128;
    private static final int LAYOUT_ROWTRANSACTION = 129;
    private static final int LAYOUT_ROWTRANSACTIONEMPTY = 130;
    private static final int LAYOUT_ROWTRANSACTIONITEM = 131;
    private static final int LAYOUT_ROWTRANSACTIONITEMSKELTON = 132;
    private static final int LAYOUT_ROWTRANSACTIONSORTLISTDIALOGITEM = 133;
    private static final int LAYOUT_ROWUSERINFOITEM = 134;
    private static final int LAYOUT_ROWVPOINTDETAILITEM = 135;
    private static final int LAYOUT_TOOLBAR = 136;
    private static final int LAYOUT_WIDGETHEADEREDCARDVIEW = 137;
    /**
     * Value 138 is the highest. A new constant from 139 to 150 still computes to group 2, so its
     * case belongs in bindLayoutGroup2. A value of 151 computes to group 3, for which findHolder
     * has no branch, so such a layout would silently bind to null.
     */
    private static final int LAYOUT_WIDGETICONTEXTITEM = 138;
    /**
     * Maps each R.layout resource id (the key) to its local number (the value). The initial
     * capacity of 138 equals the number of puts in the static block, so filling it needs no growth
     * of the backing arrays. SparseIntArray keeps its keys sorted and finds them by binary search,
     * so each lookup costs a logarithmic search, not a hash. The field is public and not wrapped,
     * so a put from elsewhere would change which layouts findHolder and findHolders recognise.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(138);

    static {
        // Runs once, when the class is initialised, before any method here can read layoutIds.
        // Each R.layout id must be put exactly once with its own local number, because a second
        // put with the same key replaces the earlier value. A layout left out here makes
        // findHolder and findHolders return null for it even though its case exists below.
        layoutIds.put(R.layout.action_sheet_dialog_header_bar, LAYOUT_ACTIONSHEETDIALOGHEADERBAR);
        layoutIds.put(R.layout.action_sheet_dialog_header_bar_item, LAYOUT_ACTIONSHEETDIALOGHEADERBARITEM);
        layoutIds.put(R.layout.activity_account_transfer, LAYOUT_ACTIVITYACCOUNTTRANSFER);
        layoutIds.put(R.layout.activity_auto_charge_setting, LAYOUT_ACTIVITYAUTOCHARGESETTING);
        layoutIds.put(R.layout.activity_charge_menu, LAYOUT_ACTIVITYCHARGEMENU);
        layoutIds.put(R.layout.activity_debug_menu, LAYOUT_ACTIVITYDEBUGMENU);
        layoutIds.put(R.layout.activity_ekyc, LAYOUT_ACTIVITYEKYC);
        layoutIds.put(R.layout.activity_email_registration, LAYOUT_ACTIVITYEMAILREGISTRATION);
        layoutIds.put(R.layout.activity_gpay_done, LAYOUT_ACTIVITYGPAYDONE);
        layoutIds.put(R.layout.activity_gpay_provisioning, LAYOUT_ACTIVITYGPAYPROVISIONING);
        // Worked lookup: layoutIds.get(R.layout.activity_home) returns 11. findHolder then
        // computes (11 - 1) / 50 = 0, so this layout is bound inside group 0's switch.
        layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        layoutIds.put(R.layout.activity_id_passcode, LAYOUT_ACTIVITYIDPASSCODE);
        layoutIds.put(R.layout.activity_jpki_certification, LAYOUT_ACTIVITYJPKICERTIFICATION);
        layoutIds.put(R.layout.activity_license, LAYOUT_ACTIVITYLICENSE);
        layoutIds.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
        layoutIds.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
        layoutIds.put(R.layout.activity_nikko, LAYOUT_ACTIVITYNIKKO);
        layoutIds.put(R.layout.activity_passcode, LAYOUT_ACTIVITYPASSCODE);
        layoutIds.put(R.layout.activity_passcode_auth, LAYOUT_ACTIVITYPASSCODEAUTH);
        layoutIds.put(R.layout.activity_passcode_update, LAYOUT_ACTIVITYPASSCODEUPDATE);
        layoutIds.put(R.layout.activity_phone_number_update, LAYOUT_ACTIVITYPHONENUMBERUPDATE);
        layoutIds.put(R.layout.activity_point_detail, LAYOUT_ACTIVITYPOINTDETAIL);
        layoutIds.put(R.layout.activity_prepaid_card_web, LAYOUT_ACTIVITYPREPAIDCARDWEB);
        layoutIds.put(R.layout.activity_promise, LAYOUT_ACTIVITYPROMISE);
        layoutIds.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
        layoutIds.put(R.layout.activity_security_menu, LAYOUT_ACTIVITYSECURITYMENU);
        layoutIds.put(R.layout.activity_sms_auth, LAYOUT_ACTIVITYSMSAUTH);
        layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
        layoutIds.put(R.layout.activity_user_info_menu, LAYOUT_ACTIVITYUSERINFOMENU);
        layoutIds.put(R.layout.activity_vpass_login, LAYOUT_ACTIVITYVPASSLOGIN);
        layoutIds.put(R.layout.activity_vpoint_linkage_menu, LAYOUT_ACTIVITYVPOINTLINKAGEMENU);
        layoutIds.put(R.layout.charge_progressbar_overlay_with, LAYOUT_CHARGEPROGRESSBAROVERLAYWITH);
        layoutIds.put(R.layout.charge_section_add_buttons, LAYOUT_CHARGESECTIONADDBUTTONS);
        layoutIds.put(R.layout.circular_progressbar_overlay_with_msg, LAYOUT_CIRCULARPROGRESSBAROVERLAYWITHMSG);
        layoutIds.put(R.layout.dialog_account_delete, LAYOUT_DIALOGACCOUNTDELETE);
        layoutIds.put(R.layout.dialog_account_delete_done, LAYOUT_DIALOGACCOUNTDELETEDONE);
        layoutIds.put(R.layout.dialog_amount_of_money, LAYOUT_DIALOGAMOUNTOFMONEY);
        layoutIds.put(R.layout.dialog_country, LAYOUT_DIALOGCOUNTRY);
        layoutIds.put(R.layout.dialog_date, LAYOUT_DIALOGDATE);
        layoutIds.put(R.layout.dialog_gpay_tutoria_and_brand_selectl, LAYOUT_DIALOGGPAYTUTORIAANDBRANDSELECTL);
        layoutIds.put(R.layout.dialog_gpay_tutorial, LAYOUT_DIALOGGPAYTUTORIAL);
        layoutIds.put(R.layout.dialog_jpki_nfc_induction, LAYOUT_DIALOGJPKINFCINDUCTION);
        layoutIds.put(R.layout.dialog_jpki_reading, LAYOUT_DIALOGJPKIREADING);
        layoutIds.put(R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
        layoutIds.put(R.layout.dialog_pager_include, LAYOUT_DIALOGPAGERINCLUDE);
        layoutIds.put(R.layout.dialog_phone_number_already_registered, LAYOUT_DIALOGPHONENUMBERALREADYREGISTERED);
        layoutIds.put(R.layout.dialog_prefecture, LAYOUT_DIALOGPREFECTURE);
        layoutIds.put(R.layout.dialog_push_notification_permit, LAYOUT_DIALOGPUSHNOTIFICATIONPERMIT);
        layoutIds.put(R.layout.dialog_smbc_direct_webview, LAYOUT_DIALOGSMBCDIRECTWEBVIEW);
        layoutIds.put(R.layout.dialog_tpoint_webview, LAYOUT_DIALOGTPOINTWEBVIEW);
        layoutIds.put(R.layout.dialog_transaction, LAYOUT_DIALOGTRANSACTION);
        layoutIds.put(R.layout.dialog_transaction_sort_list, LAYOUT_DIALOGTRANSACTIONSORTLIST);
        layoutIds.put(R.layout.dialog_transparent, LAYOUT_DIALOGTRANSPARENT);
        layoutIds.put(R.layout.dialog_visa_secure_setting_onboarding, LAYOUT_DIALOGVISASECURESETTINGONBOARDING);
        layoutIds.put(R.layout.dialog_webview, LAYOUT_DIALOGWEBVIEW);
        layoutIds.put(R.layout.dialog_webview_prepaid_card, LAYOUT_DIALOGWEBVIEWPREPAIDCARD);
        // ekyc_identification_layout takes 58 here, and jpki_identification_layout takes 105
        // below. Their cases later build the same binding class, but each keeps its own resource
        // id, local number and expected tag.
        layoutIds.put(R.layout.ekyc_identification_layout, LAYOUT_EKYCIDENTIFICATIONLAYOUT);
        layoutIds.put(R.layout.fragment_auto_charge_setting, LAYOUT_FRAGMENTAUTOCHARGESETTING);
        layoutIds.put(R.layout.fragment_auto_charge_setting_below_balance, LAYOUT_FRAGMENTAUTOCHARGESETTINGBELOWBALANCE);
        layoutIds.put(R.layout.fragment_auto_charge_setting_specify_date, LAYOUT_FRAGMENTAUTOCHARGESETTINGSPECIFYDATE);
        layoutIds.put(R.layout.fragment_campaign, LAYOUT_FRAGMENTCAMPAIGN);
        layoutIds.put(R.layout.fragment_campaign_page, LAYOUT_FRAGMENTCAMPAIGNPAGE);
        layoutIds.put(R.layout.fragment_charge, LAYOUT_FRAGMENTCHARGE);
        layoutIds.put(R.layout.fragment_charge_bank, LAYOUT_FRAGMENTCHARGEBANK);
        layoutIds.put(R.layout.fragment_charge_disabled, LAYOUT_FRAGMENTCHARGEDISABLED);
        layoutIds.put(R.layout.fragment_charge_ekyc, LAYOUT_FRAGMENTCHARGEEKYC);
        layoutIds.put(R.layout.fragment_charge_gift, LAYOUT_FRAGMENTCHARGEGIFT);
        layoutIds.put(R.layout.fragment_credit_card_charge, LAYOUT_FRAGMENTCREDITCARDCHARGE);
        layoutIds.put(R.layout.fragment_ekyc_confirmation, LAYOUT_FRAGMENTEKYCCONFIRMATION);
        layoutIds.put(R.layout.fragment_ekyc_tutorial, LAYOUT_FRAGMENTEKYCTUTORIAL);
        layoutIds.put(R.layout.fragment_ekyc_user_info_input, LAYOUT_FRAGMENTEKYCUSERINFOINPUT);
        layoutIds.put(R.layout.fragment_email_address_input, LAYOUT_FRAGMENTEMAILADDRESSINPUT);
        layoutIds.put(R.layout.fragment_email_address_sent, LAYOUT_FRAGMENTEMAILADDRESSSENT);
        layoutIds.put(R.layout.fragment_gift_charge, LAYOUT_FRAGMENTGIFTCHARGE);
        layoutIds.put(R.layout.fragment_gift_code_barcode, LAYOUT_FRAGMENTGIFTCODEBARCODE);
        layoutIds.put(R.layout.fragment_gift_code_input, LAYOUT_FRAGMENTGIFTCODEINPUT);
        layoutIds.put(R.layout.fragment_ginko_pay_charge, LAYOUT_FRAGMENTGINKOPAYCHARGE);
        layoutIds.put(R.layout.fragment_gpay_done, LAYOUT_FRAGMENTGPAYDONE);
        layoutIds.put(R.layout.fragment_gpay_id_tutorial, LAYOUT_FRAGMENTGPAYIDTUTORIAL);
        layoutIds.put(R.layout.fragment_gpay_setup, LAYOUT_FRAGMENTGPAYSETUP);
        // fragment_home maps to 82. In findHolder, (82 - 1) / 50 = 1 sends it to the second inner
        // switch.
        layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIds.put(R.layout.fragment_home_promote_banner, LAYOUT_FRAGMENTHOMEPROMOTEBANNER);
        layoutIds.put(R.layout.fragment_home_tutorial, LAYOUT_FRAGMENTHOMETUTORIAL);
        layoutIds.put(R.layout.fragment_home_tutorial_page, LAYOUT_FRAGMENTHOMETUTORIALPAGE);
        layoutIds.put(R.layout.fragment_jpki_confirm, LAYOUT_FRAGMENTJPKICONFIRM);
        layoutIds.put(R.layout.fragment_jpki_my_number_reading, LAYOUT_FRAGMENTJPKIMYNUMBERREADING);
        layoutIds.put(R.layout.fragment_jpki_password_input, LAYOUT_FRAGMENTJPKIPASSWORDINPUT);
        layoutIds.put(R.layout.fragment_jpki_procedure, LAYOUT_FRAGMENTJPKIPROCEDURE);
        layoutIds.put(R.layout.fragment_jpki_terms, LAYOUT_FRAGMENTJPKITERMS);
        layoutIds.put(R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
        layoutIds.put(R.layout.fragment_notification_detail_pager, LAYOUT_FRAGMENTNOTIFICATIONDETAILPAGER);
        layoutIds.put(R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
        layoutIds.put(R.layout.fragment_pager_item, LAYOUT_FRAGMENTPAGERITEM);
        layoutIds.put(R.layout.fragment_passcode_auth, LAYOUT_FRAGMENTPASSCODEAUTH);
        layoutIds.put(R.layout.fragment_passcode_reset, LAYOUT_FRAGMENTPASSCODERESET);
        layoutIds.put(R.layout.fragment_phone_number_input, LAYOUT_FRAGMENTPHONENUMBERINPUT);
        layoutIds.put(R.layout.fragment_phone_update_number_input, LAYOUT_FRAGMENTPHONEUPDATENUMBERINPUT);
        layoutIds.put(R.layout.fragment_phone_update_sms_verification, LAYOUT_FRAGMENTPHONEUPDATESMSVERIFICATION);
        layoutIds.put(R.layout.fragment_point_exchange, LAYOUT_FRAGMENTPOINTEXCHANGE);
        layoutIds.put(R.layout.fragment_point_migration, LAYOUT_FRAGMENTPOINTMIGRATION);
        layoutIds.put(R.layout.fragment_sms_verification, LAYOUT_FRAGMENTSMSVERIFICATION);
        layoutIds.put(R.layout.fragment_user_verification, LAYOUT_FRAGMENTUSERVERIFICATION);
        layoutIds.put(R.layout.grid_date, LAYOUT_GRIDDATE);
        // Number 105 gives (105 - 1) / 50 = 2, so this layout is bound by bindLayoutGroup2 rather
        // than by the inline switches.
        layoutIds.put(R.layout.jpki_identification_layout, LAYOUT_JPKIIDENTIFICATIONLAYOUT);
        layoutIds.put(R.layout.layout_charge_card_credit_loading, LAYOUT_LAYOUTCHARGECARDCREDITLOADING);
        layoutIds.put(R.layout.layout_charge_maintenance, LAYOUT_LAYOUTCHARGEMAINTENANCE);
        layoutIds.put(R.layout.layout_exchange_warning, LAYOUT_LAYOUTEXCHANGEWARNING);
        layoutIds.put(R.layout.layout_input_charge_amount, LAYOUT_LAYOUTINPUTCHARGEAMOUNT);
        layoutIds.put(R.layout.layout_jpki_auth_flow, LAYOUT_LAYOUTJPKIAUTHFLOW);
        layoutIds.put(R.layout.layout_maintenance, LAYOUT_LAYOUTMAINTENANCE);
        layoutIds.put(R.layout.layout_promise, LAYOUT_LAYOUTPROMISE);
        layoutIds.put(R.layout.license_list_item, LAYOUT_LICENSELISTITEM);
        layoutIds.put(R.layout.row_amount_of_money, LAYOUT_ROWAMOUNTOFMONEY);
        layoutIds.put(R.layout.row_campaign_item, LAYOUT_ROWCAMPAIGNITEM);
        layoutIds.put(R.layout.row_campaign_item_loading, LAYOUT_ROWCAMPAIGNITEMLOADING);
        layoutIds.put(R.layout.row_charge_fragment_triangle_display_loading, LAYOUT_ROWCHARGEFRAGMENTTRIANGLEDISPLAYLOADING);
        layoutIds.put(R.layout.row_country, LAYOUT_ROWCOUNTRY);
        layoutIds.put(R.layout.row_error, LAYOUT_ROWERROR);
        layoutIds.put(R.layout.row_home_campaign_item, LAYOUT_ROWHOMECAMPAIGNITEM);
        layoutIds.put(R.layout.row_home_campaign_item_loading, LAYOUT_ROWHOMECAMPAIGNITEMLOADING);
        layoutIds.put(R.layout.row_menu_item, LAYOUT_ROWMENUITEM);
        layoutIds.put(R.layout.row_menu_item_no_subtitle, LAYOUT_ROWMENUITEMNOSUBTITLE);
        layoutIds.put(R.layout.row_menu_item_with_switch, LAYOUT_ROWMENUITEMWITHSWITCH);
        layoutIds.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
        layoutIds.put(R.layout.row_notification_item, LAYOUT_ROWNOTIFICATIONITEM);
        layoutIds.put(R.layout.row_notification_item_loading, LAYOUT_ROWNOTIFICATIONITEMLOADING);
        layoutIds.put(R.layout.row_prefecture, LAYOUT_ROWPREFECTURE);
        layoutIds.put(R.layout.row_transaction, LAYOUT_ROWTRANSACTION);
        layoutIds.put(R.layout.row_transaction_empty, LAYOUT_ROWTRANSACTIONEMPTY);
        layoutIds.put(R.layout.row_transaction_item, LAYOUT_ROWTRANSACTIONITEM);
        layoutIds.put(R.layout.row_transaction_item_skelton, LAYOUT_ROWTRANSACTIONITEMSKELTON);
        layoutIds.put(R.layout.row_transaction_sort_list_dialog_item, LAYOUT_ROWTRANSACTIONSORTLISTDIALOGITEM);
        layoutIds.put(R.layout.row_user_info_item, LAYOUT_ROWUSERINFOITEM);
        layoutIds.put(R.layout.row_vpoint_detail_item, LAYOUT_ROWVPOINTDETAILITEM);
        layoutIds.put(R.layout.toolbar, LAYOUT_TOOLBAR);
        layoutIds.put(R.layout.widget_headered_cardview, LAYOUT_WIDGETHEADEREDCARDVIEW);
        // This is the last of the 138 puts. After it, every constant from 1 to 138 is the value of
        // exactly one key, and any other resource id reads back as 0.
        layoutIds.put(R.layout.widget_icon_text_item, LAYOUT_WIDGETICONTEXTITEM);
    }

    /**
     * Returns a one-element list on every call, holding a freshly built BindingMapper, so callers
     * never share a list or a mapper instance through this method. The raw List and ArrayList
     * types leave the element type unchecked by the compiler.
     */
    @Override
    public final List getEmptyList() {
        // Capacity 1 matches the single element added next. Because a new ArrayList is made on
        // each call, a caller may add to or clear its copy without affecting what later calls
        // return.
        final ArrayList result = new ArrayList(1);
        result.add(new BindingMapper());
        return result;
    }

    /**
     * Maps a layout tag string of the form "layout/<name>_0" back to that layout's R.layout
     * resource id. It returns the resource id itself, not the local number 1 to 138, so the result
     * can be passed straight to findHolder or findHolders as layoutId. Both null and any string
     * that is not one of the 138 keys give 0; for example "layout/toolbar" without the "_0" suffix
     * gives 0.
     */
    @Override
    public final int getIndexByName(String tag) {
        // Returning here means a null tag never touches LayoutIdLookup, so the map is not built
        // just to answer a null query.
        if (tag == null) {
            return 0;
        }
        // The first read of LayoutIdLookup.ids initialises that nested class, which fills its
        // 138-entry map. Later calls only do the hash lookup, so only the first non-null query
        // pays the cost of building the map.
        Integer tmpVal = (Integer) LayoutIdLookup.ids.get(tag);
        // Unboxing happens only when tmpVal is non-null, so a missing key yields 0 instead of a
        // NullPointerException. Worked example: "layout/toolbar_0" returns R.layout.toolbar, which
        // layoutIds in turn maps to local number 136.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds the binding for a single root view inflated from the layout whose R.layout id is
     * layoutId. It returns null when layoutId is not in layoutIds, and throws a RuntimeException
     * when the layout is known but the view has no tag. It throws an IllegalArgumentException
     * naming the layout and the received tag when the tag does not match. Otherwise it returns a
     * new binding built over the view, with nothing cached between calls.
     */
    @Override
    public final DataBindingBase findHolder(View view, int layoutId) {
        // SparseIntArray.get yields 0 for any resource id never put in the static block, and this
        // 0 is what the next test rejects. For instance, a layout with no binding gives 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The tag is read only after this test passes. A view from an unknown layout is therefore
        // never asked for its tag, and gets null back even if it carries none.
        if(localizedLayoutId > 0) {
            // Only the root view's tag is compared; tags on child views play no part in choosing
            // or checking the binding.
            final Object tag = view.getTag();
            if(tag == null) {
                // For a known layout, a missing tag is an error rather than an unknown layout. It
                // throws here instead of returning null, so the caller sees the problem at once.
                throw new RuntimeException("view must have a tag");
            }
            // layouts are handled in groups of 50
            int baseIndex = (localizedLayoutId - 1) / 50;
            // For activity_home, number 11: (11 - 1) / 50 = 0. For fragment_home, number 82: 81 /
            // 50 = 1. For toolbar, number 136: 135 / 50 = 2, which goes to bindLayoutGroup2.
            // Subtracting 1 before dividing keeps 50 in group 0 and puts 51 in group 1. A
            // baseIndex above 2 matches no case and ends in the final return null.
            switch(baseIndex) {
                // Group 0 covers numbers 1 to 50, from action_sheet_dialog_header_bar to
                // dialog_smbc_direct_webview, and each of those 50 numbers has a case in the
                // switch below.
                case 0:
                {
                    // Inside a group, the local number alone selects the case. A number that this
                    // switch does not list falls to the break after it rather than throwing.
                    switch(localizedLayoutId) {
                        // Every case has the same shape: the tag must equal the layout's own
                        // string, built from "layout/", the layout name and "_0". Anything else
                        // throws an IllegalArgumentException that quotes the received value. The
                        // string literal is the receiver of equals, so a tag that is not a String,
                        // such as an Integer, simply fails the test and throws, with no
                        // ClassCastException.
                        case  LAYOUT_ACTIONSHEETDIALOGHEADERBAR: {
                            if ("layout/action_sheet_dialog_header_bar_0".equals(tag)) {
                                return new ActionSheetDialogHeaderBarBinding(view);
                            }
                            // Example: a view tagged "layout/toolbar_0" but passed with
                            // R.layout.action_sheet_dialog_header_bar reaches this line. It throws
                            // with "layout/toolbar_0" at the end of the message, instead of being
                            // wrapped in the wrong binding class.
                            throw new IllegalArgumentException("The tag for action_sheet_dialog_header_bar is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIONSHEETDIALOGHEADERBARITEM: {
                            if ("layout/action_sheet_dialog_header_bar_item_0".equals(tag)) {
                                return new ActionSheetDialogHeaderBarItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for action_sheet_dialog_header_bar_item is invalid. Received: " + tag);
                        }
                        // activity_account_transfer, number 3, builds a BirthdayFormBinding. The
                        // binding classes do not always share the layout's name, so the tag string
                        // and constant in each case are the reliable way to find which class a
                        // layout gets.
                        case  LAYOUT_ACTIVITYACCOUNTTRANSFER: {
                            if ("layout/activity_account_transfer_0".equals(tag)) {
                                return new BirthdayFormBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_account_transfer is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYAUTOCHARGESETTING: {
                            if ("layout/activity_auto_charge_setting_0".equals(tag)) {
                                return new AutoChargeSettingBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_auto_charge_setting is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYCHARGEMENU: {
                            if ("layout/activity_charge_menu_0".equals(tag)) {
                                return new ChargeConfigBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_charge_menu is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYDEBUGMENU: {
                            if ("layout/activity_debug_menu_0".equals(tag)) {
                                return new RadioBindingImpl(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_debug_menu is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYEKYC: {
                            if ("layout/activity_ekyc_0".equals(tag)) {
                                return new ToolbarFragmentBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_ekyc is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYEMAILREGISTRATION: {
                            if ("layout/activity_email_registration_0".equals(tag)) {
                                return new FragmentContainerBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_email_registration is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYGPAYDONE: {
                            if ("layout/activity_gpay_done_0".equals(tag)) {
                                return new PhoneUpdateContentBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_gpay_done is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYGPAYPROVISIONING: {
                            if ("layout/activity_gpay_provisioning_0".equals(tag)) {
                                return new ActivityGpayProvisioningBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_gpay_provisioning is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYHOME: {
                            if ("layout/activity_home_0".equals(tag)) {
                                return new GiftChargeBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYIDPASSCODE: {
                            if ("layout/activity_id_passcode_0".equals(tag)) {
                                return new PinEntryBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_id_passcode is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYJPKICERTIFICATION: {
                            if ("layout/activity_jpki_certification_0".equals(tag)) {
                                return new ProgressScreenBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_jpki_certification is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYLICENSE: {
                            if ("layout/activity_license_0".equals(tag)) {
                                return new ActivityLicenseBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_license is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYMAINTENANCE: {
                            if ("layout/activity_maintenance_0".equals(tag)) {
                                return new PasscodeAuthBindingImpl(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYMENU: {
                            if ("layout/activity_menu_0".equals(tag)) {
                                return new MenuBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYNIKKO: {
                            if ("layout/activity_nikko_0".equals(tag)) {
                                return new ContractNumberBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_nikko is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYPASSCODE: {
                            if ("layout/activity_passcode_0".equals(tag)) {
                                return new PasscodeSettingsBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_passcode is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYPASSCODEAUTH: {
                            if ("layout/activity_passcode_auth_0".equals(tag)) {
                                return new ActivityPasscodeAuthBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_passcode_auth is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYPASSCODEUPDATE: {
                            if ("layout/activity_passcode_update_0".equals(tag)) {
                                return new ActivityPasscodeUpdateBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_passcode_update is invalid. Received: " + tag);
                        }
                        // activity_phone_number_update, number 21, is the one case in this switch
                        // whose binding class is written with a qualifying prefix,
                        // bf.FragmentHostBindingImpl. That prefix must be kept if the line is
                        // edited.
                        case  LAYOUT_ACTIVITYPHONENUMBERUPDATE: {
                            if ("layout/activity_phone_number_update_0".equals(tag)) {
                                return new bf.FragmentHostBindingImpl(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_phone_number_update is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYPOINTDETAIL: {
                            if ("layout/activity_point_detail_0".equals(tag)) {
                                return new ActivityPointDetailBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_point_detail is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYPREPAIDCARDWEB: {
                            if ("layout/activity_prepaid_card_web_0".equals(tag)) {
                                return new ActivityPrepaidCardWebBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_prepaid_card_web is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYPROMISE: {
                            if ("layout/activity_promise_0".equals(tag)) {
                                return new ActivityPromiseBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_promise is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYREGISTRATION: {
                            if ("layout/activity_registration_0".equals(tag)) {
                                return new ActivityRegistrationBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYSECURITYMENU: {
                            if ("layout/activity_security_menu_0".equals(tag)) {
                                return new PaymentConfigurationBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_security_menu is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYSMSAUTH: {
                            if ("layout/activity_sms_auth_0".equals(tag)) {
                                return new SmsAuthBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_sms_auth is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYSPLASH: {
                            if ("layout/activity_splash_0".equals(tag)) {
                                return new LogoBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYTUTORIAL: {
                            if ("layout/activity_tutorial_0".equals(tag)) {
                                return new SignUpIntroBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYUSERINFOMENU: {
                            if ("layout/activity_user_info_menu_0".equals(tag)) {
                                return new AccountDeleteBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_user_info_menu is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYVPASSLOGIN: {
                            if ("layout/activity_vpass_login_0".equals(tag)) {
                                return new ActivityVpassLoginBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_vpass_login is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYVPOINTLINKAGEMENU: {
                            if ("layout/activity_vpoint_linkage_menu_0".equals(tag)) {
                                return new ActivityVpointLinkageMenuBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for activity_vpoint_linkage_menu is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CHARGEPROGRESSBAROVERLAYWITH: {
                            if ("layout/charge_progressbar_overlay_with_0".equals(tag)) {
                                return new AutoChargeSuggestionBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for charge_progressbar_overlay_with is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CHARGESECTIONADDBUTTONS: {
                            if ("layout/charge_section_add_buttons_0".equals(tag)) {
                                return new ChargeSectionBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for charge_section_add_buttons is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CIRCULARPROGRESSBAROVERLAYWITHMSG: {
                            if ("layout/circular_progressbar_overlay_with_msg_0".equals(tag)) {
                                return new ProgressIndicatorBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for circular_progressbar_overlay_with_msg is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGACCOUNTDELETE: {
                            if ("layout/dialog_account_delete_0".equals(tag)) {
                                return new WebPageBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_account_delete is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGACCOUNTDELETEDONE: {
                            if ("layout/dialog_account_delete_done_0".equals(tag)) {
                                return new AccountDeleteDoneBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_account_delete_done is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGAMOUNTOFMONEY: {
                            if ("layout/dialog_amount_of_money_0".equals(tag)) {
                                return new DialogBalanceBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_amount_of_money is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGCOUNTRY: {
                            if ("layout/dialog_country_0".equals(tag)) {
                                return new CountryListBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_country is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGDATE: {
                            if ("layout/dialog_date_0".equals(tag)) {
                                return new DialogDateBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_date is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGGPAYTUTORIAANDBRANDSELECTL: {
                            if ("layout/dialog_gpay_tutoria_and_brand_selectl_0".equals(tag)) {
                                // The tag literal must match the layout name character for
                                // character. Renaming this layout resource means changing this
                                // literal, the constant's R.layout reference and its
                                // LayoutIdLookup key together, or the tag check here starts
                                // throwing.
                                return new DialogGpayTutoriaAndBrandSelectlBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_gpay_tutoria_and_brand_selectl is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGGPAYTUTORIAL: {
                            if ("layout/dialog_gpay_tutorial_0".equals(tag)) {
                                return new ConfigurationDialogBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_gpay_tutorial is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGJPKINFCINDUCTION: {
                            if ("layout/dialog_jpki_nfc_induction_0".equals(tag)) {
                                return new DialogJpkiNfcInductionBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_jpki_nfc_induction is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGJPKIREADING: {
                            if ("layout/dialog_jpki_reading_0".equals(tag)) {
                                return new ReadingCardBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_jpki_reading is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGNOTIFICATION: {
                            if ("layout/dialog_notification_0".equals(tag)) {
                                return new LayoutBodyBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGPAGERINCLUDE: {
                            if ("layout/dialog_pager_include_0".equals(tag)) {
                                return new DialogPagerIncludeBindingImpl(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_pager_include is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGPHONENUMBERALREADYREGISTERED: {
                            if ("layout/dialog_phone_number_already_registered_0".equals(tag)) {
                                return new DataBindingImpl(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_phone_number_already_registered is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGPREFECTURE: {
                            if ("layout/dialog_prefecture_0".equals(tag)) {
                                return new PrefectureListBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_prefecture is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGPUSHNOTIFICATIONPERMIT: {
                            if ("layout/dialog_push_notification_permit_0".equals(tag)) {
                                return new CardItemBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_push_notification_permit is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGSMBCDIRECTWEBVIEW: {
                            if ("layout/dialog_smbc_direct_webview_0".equals(tag)) {
                                // dialog_smbc_direct_webview is number 50, the last value that
                                // group 0 can receive. A layout numbered 51 added to this switch
                                // would never be reached, because (51 - 1) / 50 sends it to group
                                // 1.
                                return new WebViewBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_smbc_direct_webview is invalid. Received: " + tag);
                        }
                    }
                    // Reached only when a number from 1 to 50 has no case in the switch above.
                    // Since all 50 currently have one, this cannot happen today; if it did, the
                    // break would lead to the final return null.
                    break;
                }
                // Group 1 covers numbers 51 to 100, from dialog_tpoint_webview to
                // fragment_point_exchange, again with one case for every number in that range.
                case 1:
                {
                    switch(localizedLayoutId) {
                        // dialog_tpoint_webview is number 51: (51 - 1) / 50 = 1, so it is the
                        // first case of this switch.
                        case  LAYOUT_DIALOGTPOINTWEBVIEW: {
                            if ("layout/dialog_tpoint_webview_0".equals(tag)) {
                                return new WebPageBinding2(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_tpoint_webview is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGTRANSACTION: {
                            if ("layout/dialog_transaction_0".equals(tag)) {
                                return new DialogTransactionBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_transaction is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGTRANSACTIONSORTLIST: {
                            if ("layout/dialog_transaction_sort_list_0".equals(tag)) {
                                return new DialogTransactionSortListBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_transaction_sort_list is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGTRANSPARENT: {
                            if ("layout/dialog_transparent_0".equals(tag)) {
                                return new DialogMessageBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_transparent is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGVISASECURESETTINGONBOARDING: {
                            if ("layout/dialog_visa_secure_setting_onboarding_0".equals(tag)) {
                                return new DialogVisaSecureSettingOnboardingBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_visa_secure_setting_onboarding is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGWEBVIEW: {
                            if ("layout/dialog_webview_0".equals(tag)) {
                                return new DialogWebviewBindingImpl(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_webview is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGWEBVIEWPREPAIDCARD: {
                            if ("layout/dialog_webview_prepaid_card_0".equals(tag)) {
                                return new WebViewBinding4(view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_webview_prepaid_card is invalid. Received: " + tag);
                        }
                        // Number 58 builds a MyNumberLayoutBinding, the same class that
                        // jpki_identification_layout (number 105) builds in bindLayoutGroup2. The
                        // two layouts still differ in resource id, local number and expected tag,
                        // so neither layout's tag is accepted for the other.
                        case  LAYOUT_EKYCIDENTIFICATIONLAYOUT: {
                            if ("layout/ekyc_identification_layout_0".equals(tag)) {
                                return new MyNumberLayoutBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for ekyc_identification_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTAUTOCHARGESETTING: {
                            if ("layout/fragment_auto_charge_setting_0".equals(tag)) {
                                return new AutoChargeTabBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_auto_charge_setting is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTAUTOCHARGESETTINGBELOWBALANCE: {
                            if ("layout/fragment_auto_charge_setting_below_balance_0".equals(tag)) {
                                return new BalanceViewBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_auto_charge_setting_below_balance is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTAUTOCHARGESETTINGSPECIFYDATE: {
                            if ("layout/fragment_auto_charge_setting_specify_date_0".equals(tag)) {
                                return new ChargeAmountBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_auto_charge_setting_specify_date is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTCAMPAIGN: {
                            if ("layout/fragment_campaign_0".equals(tag)) {
                                return new HeaderTabBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_campaign is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTCAMPAIGNPAGE: {
                            if ("layout/fragment_campaign_page_0".equals(tag)) {
                                return new FragmentCampaignPageBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_campaign_page is invalid. Received: " + tag);
                        }
                        // Worked trace: R.layout.fragment_charge maps to 64, and (64 - 1) / 50 =
                        // 1, so it lands in this switch. A view tagged "layout/fragment_charge_0"
                        // becomes a FragmentChargeBinding; any other non-null tag throws.
                        case  LAYOUT_FRAGMENTCHARGE: {
                            if ("layout/fragment_charge_0".equals(tag)) {
                                return new FragmentChargeBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_charge is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTCHARGEBANK: {
                            if ("layout/fragment_charge_bank_0".equals(tag)) {
                                return new FragmentChargeBankBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_charge_bank is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTCHARGEDISABLED: {
                            if ("layout/fragment_charge_disabled_0".equals(tag)) {
                                return new FragmentChargeDisabledBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_charge_disabled is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTCHARGEEKYC: {
                            if ("layout/fragment_charge_ekyc_0".equals(tag)) {
                                return new ChargeEkycFragmentBindingImpl(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_charge_ekyc is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTCHARGEGIFT: {
                            if ("layout/fragment_charge_gift_0".equals(tag)) {
                                return new CardListBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_charge_gift is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTCREDITCARDCHARGE: {
                            if ("layout/fragment_credit_card_charge_0".equals(tag)) {
                                return new ChargeExchangeBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_credit_card_charge is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTEKYCCONFIRMATION: {
                            if ("layout/fragment_ekyc_confirmation_0".equals(tag)) {
                                return new EkycConfirmationBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_ekyc_confirmation is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTEKYCTUTORIAL: {
                            if ("layout/fragment_ekyc_tutorial_0".equals(tag)) {
                                return new FragmentEkycTutorialBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_ekyc_tutorial is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTEKYCUSERINFOINPUT: {
                            if ("layout/fragment_ekyc_user_info_input_0".equals(tag)) {
                                return new AddressFormBindingImpl(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_ekyc_user_info_input is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTEMAILADDRESSINPUT: {
                            if ("layout/fragment_email_address_input_0".equals(tag)) {
                                return new VpassLoginBindingImpl(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_email_address_input is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTEMAILADDRESSSENT: {
                            if ("layout/fragment_email_address_sent_0".equals(tag)) {
                                return new EmailSentBindingImpl(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_email_address_sent is invalid. Received: " + tag);
                        }
                        // fragment_gift_charge is number 75: 74 / 50 = 1. The layout is handled
                        // here, and the resulting object is a ToolbarBinding3 built over the same
                        // root view.
                        case  LAYOUT_FRAGMENTGIFTCHARGE: {
                            if ("layout/fragment_gift_charge_0".equals(tag)) {
                                return new ToolbarBinding3(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_gift_charge is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTGIFTCODEBARCODE: {
                            if ("layout/fragment_gift_code_barcode_0".equals(tag)) {
                                return new FragmentGiftCodeBarcodeBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_gift_code_barcode is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTGIFTCODEINPUT: {
                            if ("layout/fragment_gift_code_input_0".equals(tag)) {
                                return new FragmentGiftCodeInputBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_gift_code_input is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTGINKOPAYCHARGE: {
                            if ("layout/fragment_ginko_pay_charge_0".equals(tag)) {
                                return new CreditCardUnsetBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_ginko_pay_charge is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTGPAYDONE: {
                            if ("layout/fragment_gpay_done_0".equals(tag)) {
                                return new FragmentGpayDoneBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_gpay_done is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTGPAYIDTUTORIAL: {
                            if ("layout/fragment_gpay_id_tutorial_0".equals(tag)) {
                                return new SecurityMenuBindingImpl(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_gpay_id_tutorial is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTGPAYSETUP: {
                            if ("layout/fragment_gpay_setup_0".equals(tag)) {
                                return new GpayNfcBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_gpay_setup is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTHOME: {
                            if ("layout/fragment_home_0".equals(tag)) {
                                return new HomeBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTHOMEPROMOTEBANNER: {
                            if ("layout/fragment_home_promote_banner_0".equals(tag)) {
                                return new BannerImageBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home_promote_banner is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTHOMETUTORIAL: {
                            if ("layout/fragment_home_tutorial_0".equals(tag)) {
                                return new WalkthroughBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home_tutorial is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTHOMETUTORIALPAGE: {
                            if ("layout/fragment_home_tutorial_page_0".equals(tag)) {
                                return new FragmentHomeTutorialPageBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home_tutorial_page is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTJPKICONFIRM: {
                            if ("layout/fragment_jpki_confirm_0".equals(tag)) {
                                return new FragmentJpkiConfirmBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_jpki_confirm is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTJPKIMYNUMBERREADING: {
                            if ("layout/fragment_jpki_my_number_reading_0".equals(tag)) {
                                return new FragmentJpkiMyNumberReadingBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_jpki_my_number_reading is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTJPKIPASSWORDINPUT: {
                            if ("layout/fragment_jpki_password_input_0".equals(tag)) {
                                return new JpkiAuthFlowBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_jpki_password_input is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTJPKIPROCEDURE: {
                            if ("layout/fragment_jpki_procedure_0".equals(tag)) {
                                return new ProcedureBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_jpki_procedure is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTJPKITERMS: {
                            if ("layout/fragment_jpki_terms_0".equals(tag)) {
                                return new JpkiAuthFlowBinding2(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_jpki_terms is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
                            if ("layout/fragment_notification_detail_0".equals(tag)) {
                                return new TransactionDetailBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTNOTIFICATIONDETAILPAGER: {
                            if ("layout/fragment_notification_detail_pager_0".equals(tag)) {
                                return new FragmentNotificationDetailPagerBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_notification_detail_pager is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
                            if ("layout/fragment_notification_list_0".equals(tag)) {
                                return new FragmentNotificationListBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTPAGERITEM: {
                            if ("layout/fragment_pager_item_0".equals(tag)) {
                                return new CampaignItemBinding3(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_pager_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTPASSCODEAUTH: {
                            if ("layout/fragment_passcode_auth_0".equals(tag)) {
                                return new FragmentPasscodeAuthBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_passcode_auth is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTPASSCODERESET: {
                            if ("layout/fragment_passcode_reset_0".equals(tag)) {
                                return new FragmentPasscodeResetBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_passcode_reset is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTPHONENUMBERINPUT: {
                            if ("layout/fragment_phone_number_input_0".equals(tag)) {
                                return new PhoneNumberInputBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_phone_number_input is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTPHONEUPDATENUMBERINPUT: {
                            if ("layout/fragment_phone_update_number_input_0".equals(tag)) {
                                return new PhoneUpdateBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_phone_update_number_input is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTPHONEUPDATESMSVERIFICATION: {
                            if ("layout/fragment_phone_update_sms_verification_0".equals(tag)) {
                                return new FragmentPhoneUpdateSmsVerificationBinding(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_phone_update_sms_verification is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTPOINTEXCHANGE: {
                            if ("layout/fragment_point_exchange_0".equals(tag)) {
                                // fragment_point_exchange is number 100: 99 / 50 = 1, the highest
                                // number this switch can receive.
                                return new ExchangeBinding2(view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_point_exchange is invalid. Received: " + tag);
                        }
                    }
                    // As in group 0, this is reached only if a number from 51 to 100 had no case
                    // above. Every number in that range has one, so this path leads to the final
                    // return null only after a renumbering.
                    break;
                }
                // Numbers 101 to 138 are delegated. The tag passed along has already been checked
                // to be non-null here, a check that bindLayoutGroup2 does not make for itself.
                case 2:
                {
                    // The delegate's result is returned directly, including null when its default
                    // branch is hit, so this case needs no break.
                    return bindLayoutGroup2(view, localizedLayoutId, tag);
                }
            }
        }
        // This single exit covers every null result: a layoutId absent from layoutIds, or a local
        // number that no group or inner case handles.
        return null;
    }

    // Creates the binding for the layouts numbered 101 to 138.
    public static DataBindingBase bindLayoutGroup2(View view, int localizedLayoutId, Object tag) {
        // This method takes the local number, not the R.layout id, so callers must first translate
        // through layoutIds, as findHolder does. It makes no null check on tag: a null tag fails
        // every equals test and throws an IllegalArgumentException whose message ends in "null".
        // Being public and static, it can be called without an instance.
        switch(localizedLayoutId) {
            // fragment_point_migration, number 101, is the first value of group 2: (101 - 1) / 50
            // = 2.
            case  LAYOUT_FRAGMENTPOINTMIGRATION: {
                if ("layout/fragment_point_migration_0".equals(tag)) {
                    return new FragmentPointMigrationBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_point_migration is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSMSVERIFICATION: {
                if ("layout/fragment_sms_verification_0".equals(tag)) {
                    return new SmsVerificationBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_sms_verification is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSERVERIFICATION: {
                if ("layout/fragment_user_verification_0".equals(tag)) {
                    return new FragmentUserVerificationBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_verification is invalid. Received: " + tag);
            }
            case  LAYOUT_GRIDDATE: {
                if ("layout/grid_date_0".equals(tag)) {
                    return new GridDateBinding(view);
                }
                throw new IllegalArgumentException("The tag for grid_date is invalid. Received: " + tag);
            }
            // Number 105 builds a MyNumberLayoutBinding, the same class as
            // ekyc_identification_layout (number 58) in findHolder. Only the tag
            // "layout/jpki_identification_layout_0" is accepted here.
            case  LAYOUT_JPKIIDENTIFICATIONLAYOUT: {
                if ("layout/jpki_identification_layout_0".equals(tag)) {
                    return new MyNumberLayoutBinding(view);
                }
                throw new IllegalArgumentException("The tag for jpki_identification_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCHARGECARDCREDITLOADING: {
                if ("layout/layout_charge_card_credit_loading_0".equals(tag)) {
                    return new ChargeCardPlaceholderBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_charge_card_credit_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCHARGEMAINTENANCE: {
                if ("layout/layout_charge_maintenance_0".equals(tag)) {
                    return new MaintenanceWarningBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_charge_maintenance is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTEXCHANGEWARNING: {
                if ("layout/layout_exchange_warning_0".equals(tag)) {
                    return new LayoutExchangeWarningBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_exchange_warning is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTINPUTCHARGEAMOUNT: {
                if ("layout/layout_input_charge_amount_0".equals(tag)) {
                    return new ChargeSectionBinding2(view);
                }
                throw new IllegalArgumentException("The tag for layout_input_charge_amount is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTJPKIAUTHFLOW: {
                if ("layout/layout_jpki_auth_flow_0".equals(tag)) {
                    return new LayoutJpkiAuthFlowBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_jpki_auth_flow is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTMAINTENANCE: {
                if ("layout/layout_maintenance_0".equals(tag)) {
                    return new LayoutMaintenanceBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_maintenance is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPROMISE: {
                if ("layout/layout_promise_0".equals(tag)) {
                    return new LayoutPromiseBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_promise is invalid. Received: " + tag);
            }
            case  LAYOUT_LICENSELISTITEM: {
                if ("layout/license_list_item_0".equals(tag)) {
                    return new TransactionItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for license_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWAMOUNTOFMONEY: {
                if ("layout/row_amount_of_money_0".equals(tag)) {
                    return new RowAmountOfMoneyBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_amount_of_money is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWCAMPAIGNITEM: {
                if ("layout/row_campaign_item_0".equals(tag)) {
                    return new CampaignItemBinding2(view);
                }
                throw new IllegalArgumentException("The tag for row_campaign_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWCAMPAIGNITEMLOADING: {
                if ("layout/row_campaign_item_loading_0".equals(tag)) {
                    return new RowCampaignItemLoadingBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_campaign_item_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWCHARGEFRAGMENTTRIANGLEDISPLAYLOADING: {
                if ("layout/row_charge_fragment_triangle_display_loading_0".equals(tag)) {
                    return new RowChargeFragmentTriangleDisplayLoadingBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_charge_fragment_triangle_display_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWCOUNTRY: {
                if ("layout/row_country_0".equals(tag)) {
                    return new RowCountryBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_country is invalid. Received: " + tag);
            }
            // Worked trace: R.layout.row_error maps to 119, and (119 - 1) / 50 = 2 routes it here.
            // A view tagged "layout/row_error_0" becomes an ErrorTextBinding.
            case  LAYOUT_ROWERROR: {
                if ("layout/row_error_0".equals(tag)) {
                    return new ErrorTextBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_error is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWHOMECAMPAIGNITEM: {
                if ("layout/row_home_campaign_item_0".equals(tag)) {
                    return new CampaignItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_home_campaign_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWHOMECAMPAIGNITEMLOADING: {
                if ("layout/row_home_campaign_item_loading_0".equals(tag)) {
                    return new RowHomeCampaignItemLoadingBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_home_campaign_item_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWMENUITEM: {
                if ("layout/row_menu_item_0".equals(tag)) {
                    return new ArrowItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_menu_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWMENUITEMNOSUBTITLE: {
                if ("layout/row_menu_item_no_subtitle_0".equals(tag)) {
                    return new RowMenuItemNoSubtitleBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_menu_item_no_subtitle is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWMENUITEMWITHSWITCH: {
                if ("layout/row_menu_item_with_switch_0".equals(tag)) {
                    return new SwitchButtonBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_menu_item_with_switch is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWNOTIFICATION: {
                if ("layout/row_notification_0".equals(tag)) {
                    return new RowNotificationBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWNOTIFICATIONITEM: {
                if ("layout/row_notification_item_0".equals(tag)) {
                    return new NotificationItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_notification_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWNOTIFICATIONITEMLOADING: {
                if ("layout/row_notification_item_loading_0".equals(tag)) {
                    return new RowNotificationItemLoadingBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_notification_item_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWPREFECTURE: {
                if ("layout/row_prefecture_0".equals(tag)) {
                    return new PrefectureItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_prefecture is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWTRANSACTION: {
                if ("layout/row_transaction_0".equals(tag)) {
                    return new RowTransactionBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_transaction is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWTRANSACTIONEMPTY: {
                if ("layout/row_transaction_empty_0".equals(tag)) {
                    return new EmptyStateBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_transaction_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWTRANSACTIONITEM: {
                if ("layout/row_transaction_item_0".equals(tag)) {
                    return new RowTransactionItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_transaction_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWTRANSACTIONITEMSKELTON: {
                if ("layout/row_transaction_item_skelton_0".equals(tag)) {
                    return new RowTransactionItemSkeltonBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_transaction_item_skelton is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWTRANSACTIONSORTLISTDIALOGITEM: {
                if ("layout/row_transaction_sort_list_dialog_item_0".equals(tag)) {
                    return new DataBoundItemView(view);
                }
                throw new IllegalArgumentException("The tag for row_transaction_sort_list_dialog_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWUSERINFOITEM: {
                if ("layout/row_user_info_item_0".equals(tag)) {
                    return new RowUserInfoItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_user_info_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ROWVPOINTDETAILITEM: {
                if ("layout/row_vpoint_detail_item_0".equals(tag)) {
                    return new ActionHistoryItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for row_vpoint_detail_item is invalid. Received: " + tag);
            }
            // toolbar is number 136: 135 / 50 = 2. It is one of the layouts that getIndexByName
            // can resolve from "layout/toolbar_0".
            case  LAYOUT_TOOLBAR: {
                if ("layout/toolbar_0".equals(tag)) {
                    return new ToolbarBinding(view);
                }
                throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
            }
            // This is the only binding whose constructor takes an array of views. The single root
            // view is wrapped in a one-element array, so this path and findHolders build the same
            // class through the same constructor.
            case  LAYOUT_WIDGETHEADEREDCARDVIEW: {
                if ("layout/widget_headered_cardview_0".equals(tag)) {
                    return new CardHeaderBinding(new View[]{view});
                }
                throw new IllegalArgumentException("The tag for widget_headered_cardview is invalid. Received: " + tag);
            }
            // widget_icon_text_item is number 138, the last constant, and closes group 2.
            case  LAYOUT_WIDGETICONTEXTITEM: {
                if ("layout/widget_icon_text_item_0".equals(tag)) {
                    return new WidgetIconTextItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for widget_icon_text_item is invalid. Received: " + tag);
            }
            // Any number without a case here gets null instead of an exception. That includes
            // every valid number from 1 to 100 and anything above 138. For instance, a direct call
            // with 11 returns null even though findHolder would bind activity_home.
            default:
                return null;
        }
    }

    /**
     * Multi-view counterpart of findHolder, for a layout that yields several root views. An empty
     * array returns null before anything else is read. Only widget_headered_cardview is handled;
     * any other layout, known or not, returns null, including layouts that findHolder would bind.
     * Only views[0] supplies the tag, and the remaining views are not checked.
     */
    @Override
    public final DataBindingBase findHolders(View[] views, int layoutId) {
        // Testing the length first keeps views[0] from throwing ArrayIndexOutOfBoundsException on
        // an empty array. A null array would still throw a NullPointerException at views.length.
        if(views.length != 0) {
            // This is the same translation as in findHolder: 0 means the layout is not in
            // layoutIds, and the method falls through to null.
            int localizedLayoutId = layoutIds.get(layoutId);
            if(localizedLayoutId > 0) {
                // The first view stands for the whole set; its tag alone decides whether the
                // binding is built.
                final Object tag = views[0].getTag();
                // As in findHolder, a known layout whose first view is untagged is an error, not a
                // null result. This also applies to known layouts that the switch below does not
                // list.
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // The switch lists a single case. For example, fragment_home (number 82) with a
                // tagged first view passes the null check, matches nothing here and returns null.
                switch(localizedLayoutId) {
                    case  LAYOUT_WIDGETHEADEREDCARDVIEW: {
                        if ("layout/widget_headered_cardview_0".equals(tag)) {
                            // The whole array goes to the constructor, with its views in the
                            // caller's order. For a single view, findHolder builds the same class
                            // from a one-element array.
                            return new CardHeaderBinding(views);
                        }
                        throw new IllegalArgumentException("The tag for widget_headered_cardview is invalid. Received: " + tag);
                    }
                }
            }
        }
        // Null here covers an empty array, an unknown layoutId, and any known layout other than
        // widget_headered_cardview.
        return null;
    }

    /** The layout tags ("layout/<name>_0") and the layouts they name, for getIndexByName. */
    private static final class LayoutIdLookup {
        /**
         * Keys are the tag strings that the cases in findHolder and bindLayoutGroup2 compare
         * against, and values are the R.layout ids used as keys of layoutIds, so getIndexByName's
         * output feeds straight into findHolder. An initial capacity of 138 rounds up to a
         * 256-bucket table with a resize threshold of 192 at the default load factor of 0.75, so
         * the 138 puts never trigger a resize.
         */
        static final java.util.HashMap<String, Integer> ids = new java.util.HashMap<>(138);

        static {
            // This static block runs on the first access to ids. Java class initialisation happens
            // once, and concurrent first calls to getIndexByName all wait for it and see the
            // filled map. Each key must equal, character for character, the literal in the
            // matching case; otherwise getIndexByName returns an id whose own tag findHolder then
            // rejects.
            ids.put("layout/action_sheet_dialog_header_bar_0", R.layout.action_sheet_dialog_header_bar);
            ids.put("layout/action_sheet_dialog_header_bar_item_0", R.layout.action_sheet_dialog_header_bar_item);
            ids.put("layout/activity_account_transfer_0", R.layout.activity_account_transfer);
            ids.put("layout/activity_auto_charge_setting_0", R.layout.activity_auto_charge_setting);
            ids.put("layout/activity_charge_menu_0", R.layout.activity_charge_menu);
            ids.put("layout/activity_debug_menu_0", R.layout.activity_debug_menu);
            ids.put("layout/activity_ekyc_0", R.layout.activity_ekyc);
            ids.put("layout/activity_email_registration_0", R.layout.activity_email_registration);
            ids.put("layout/activity_gpay_done_0", R.layout.activity_gpay_done);
            ids.put("layout/activity_gpay_provisioning_0", R.layout.activity_gpay_provisioning);
            ids.put("layout/activity_home_0", R.layout.activity_home);
            ids.put("layout/activity_id_passcode_0", R.layout.activity_id_passcode);
            ids.put("layout/activity_jpki_certification_0", R.layout.activity_jpki_certification);
            ids.put("layout/activity_license_0", R.layout.activity_license);
            ids.put("layout/activity_maintenance_0", R.layout.activity_maintenance);
            ids.put("layout/activity_menu_0", R.layout.activity_menu);
            ids.put("layout/activity_nikko_0", R.layout.activity_nikko);
            ids.put("layout/activity_passcode_0", R.layout.activity_passcode);
            ids.put("layout/activity_passcode_auth_0", R.layout.activity_passcode_auth);
            ids.put("layout/activity_passcode_update_0", R.layout.activity_passcode_update);
            ids.put("layout/activity_phone_number_update_0", R.layout.activity_phone_number_update);
            ids.put("layout/activity_point_detail_0", R.layout.activity_point_detail);
            ids.put("layout/activity_prepaid_card_web_0", R.layout.activity_prepaid_card_web);
            ids.put("layout/activity_promise_0", R.layout.activity_promise);
            ids.put("layout/activity_registration_0", R.layout.activity_registration);
            ids.put("layout/activity_security_menu_0", R.layout.activity_security_menu);
            ids.put("layout/activity_sms_auth_0", R.layout.activity_sms_auth);
            ids.put("layout/activity_splash_0", R.layout.activity_splash);
            ids.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
            ids.put("layout/activity_user_info_menu_0", R.layout.activity_user_info_menu);
            ids.put("layout/activity_vpass_login_0", R.layout.activity_vpass_login);
            ids.put("layout/activity_vpoint_linkage_menu_0", R.layout.activity_vpoint_linkage_menu);
            ids.put("layout/charge_progressbar_overlay_with_0", R.layout.charge_progressbar_overlay_with);
            ids.put("layout/charge_section_add_buttons_0", R.layout.charge_section_add_buttons);
            ids.put("layout/circular_progressbar_overlay_with_msg_0", R.layout.circular_progressbar_overlay_with_msg);
            ids.put("layout/dialog_account_delete_0", R.layout.dialog_account_delete);
            ids.put("layout/dialog_account_delete_done_0", R.layout.dialog_account_delete_done);
            ids.put("layout/dialog_amount_of_money_0", R.layout.dialog_amount_of_money);
            ids.put("layout/dialog_country_0", R.layout.dialog_country);
            ids.put("layout/dialog_date_0", R.layout.dialog_date);
            ids.put("layout/dialog_gpay_tutoria_and_brand_selectl_0", R.layout.dialog_gpay_tutoria_and_brand_selectl);
            ids.put("layout/dialog_gpay_tutorial_0", R.layout.dialog_gpay_tutorial);
            ids.put("layout/dialog_jpki_nfc_induction_0", R.layout.dialog_jpki_nfc_induction);
            ids.put("layout/dialog_jpki_reading_0", R.layout.dialog_jpki_reading);
            ids.put("layout/dialog_notification_0", R.layout.dialog_notification);
            ids.put("layout/dialog_pager_include_0", R.layout.dialog_pager_include);
            ids.put("layout/dialog_phone_number_already_registered_0", R.layout.dialog_phone_number_already_registered);
            ids.put("layout/dialog_prefecture_0", R.layout.dialog_prefecture);
            ids.put("layout/dialog_push_notification_permit_0", R.layout.dialog_push_notification_permit);
            ids.put("layout/dialog_smbc_direct_webview_0", R.layout.dialog_smbc_direct_webview);
            ids.put("layout/dialog_tpoint_webview_0", R.layout.dialog_tpoint_webview);
            ids.put("layout/dialog_transaction_0", R.layout.dialog_transaction);
            ids.put("layout/dialog_transaction_sort_list_0", R.layout.dialog_transaction_sort_list);
            ids.put("layout/dialog_transparent_0", R.layout.dialog_transparent);
            ids.put("layout/dialog_visa_secure_setting_onboarding_0", R.layout.dialog_visa_secure_setting_onboarding);
            ids.put("layout/dialog_webview_0", R.layout.dialog_webview);
            ids.put("layout/dialog_webview_prepaid_card_0", R.layout.dialog_webview_prepaid_card);
            ids.put("layout/ekyc_identification_layout_0", R.layout.ekyc_identification_layout);
            ids.put("layout/fragment_auto_charge_setting_0", R.layout.fragment_auto_charge_setting);
            ids.put("layout/fragment_auto_charge_setting_below_balance_0", R.layout.fragment_auto_charge_setting_below_balance);
            ids.put("layout/fragment_auto_charge_setting_specify_date_0", R.layout.fragment_auto_charge_setting_specify_date);
            ids.put("layout/fragment_campaign_0", R.layout.fragment_campaign);
            ids.put("layout/fragment_campaign_page_0", R.layout.fragment_campaign_page);
            ids.put("layout/fragment_charge_0", R.layout.fragment_charge);
            ids.put("layout/fragment_charge_bank_0", R.layout.fragment_charge_bank);
            ids.put("layout/fragment_charge_disabled_0", R.layout.fragment_charge_disabled);
            ids.put("layout/fragment_charge_ekyc_0", R.layout.fragment_charge_ekyc);
            ids.put("layout/fragment_charge_gift_0", R.layout.fragment_charge_gift);
            ids.put("layout/fragment_credit_card_charge_0", R.layout.fragment_credit_card_charge);
            ids.put("layout/fragment_ekyc_confirmation_0", R.layout.fragment_ekyc_confirmation);
            ids.put("layout/fragment_ekyc_tutorial_0", R.layout.fragment_ekyc_tutorial);
            ids.put("layout/fragment_ekyc_user_info_input_0", R.layout.fragment_ekyc_user_info_input);
            ids.put("layout/fragment_email_address_input_0", R.layout.fragment_email_address_input);
            ids.put("layout/fragment_email_address_sent_0", R.layout.fragment_email_address_sent);
            ids.put("layout/fragment_gift_charge_0", R.layout.fragment_gift_charge);
            ids.put("layout/fragment_gift_code_barcode_0", R.layout.fragment_gift_code_barcode);
            ids.put("layout/fragment_gift_code_input_0", R.layout.fragment_gift_code_input);
            ids.put("layout/fragment_ginko_pay_charge_0", R.layout.fragment_ginko_pay_charge);
            ids.put("layout/fragment_gpay_done_0", R.layout.fragment_gpay_done);
            ids.put("layout/fragment_gpay_id_tutorial_0", R.layout.fragment_gpay_id_tutorial);
            ids.put("layout/fragment_gpay_setup_0", R.layout.fragment_gpay_setup);
            ids.put("layout/fragment_home_0", R.layout.fragment_home);
            ids.put("layout/fragment_home_promote_banner_0", R.layout.fragment_home_promote_banner);
            ids.put("layout/fragment_home_tutorial_0", R.layout.fragment_home_tutorial);
            ids.put("layout/fragment_home_tutorial_page_0", R.layout.fragment_home_tutorial_page);
            ids.put("layout/fragment_jpki_confirm_0", R.layout.fragment_jpki_confirm);
            ids.put("layout/fragment_jpki_my_number_reading_0", R.layout.fragment_jpki_my_number_reading);
            ids.put("layout/fragment_jpki_password_input_0", R.layout.fragment_jpki_password_input);
            ids.put("layout/fragment_jpki_procedure_0", R.layout.fragment_jpki_procedure);
            ids.put("layout/fragment_jpki_terms_0", R.layout.fragment_jpki_terms);
            ids.put("layout/fragment_notification_detail_0", R.layout.fragment_notification_detail);
            ids.put("layout/fragment_notification_detail_pager_0", R.layout.fragment_notification_detail_pager);
            ids.put("layout/fragment_notification_list_0", R.layout.fragment_notification_list);
            ids.put("layout/fragment_pager_item_0", R.layout.fragment_pager_item);
            ids.put("layout/fragment_passcode_auth_0", R.layout.fragment_passcode_auth);
            ids.put("layout/fragment_passcode_reset_0", R.layout.fragment_passcode_reset);
            ids.put("layout/fragment_phone_number_input_0", R.layout.fragment_phone_number_input);
            ids.put("layout/fragment_phone_update_number_input_0", R.layout.fragment_phone_update_number_input);
            ids.put("layout/fragment_phone_update_sms_verification_0", R.layout.fragment_phone_update_sms_verification);
            // The key "layout/fragment_point_exchange_0" resolves to
            // R.layout.fragment_point_exchange. layoutIds maps that id to 100, the last number
            // handled in findHolder's group 1.
            ids.put("layout/fragment_point_exchange_0", R.layout.fragment_point_exchange);
            ids.put("layout/fragment_point_migration_0", R.layout.fragment_point_migration);
            ids.put("layout/fragment_sms_verification_0", R.layout.fragment_sms_verification);
            ids.put("layout/fragment_user_verification_0", R.layout.fragment_user_verification);
            ids.put("layout/grid_date_0", R.layout.grid_date);
            ids.put("layout/jpki_identification_layout_0", R.layout.jpki_identification_layout);
            ids.put("layout/layout_charge_card_credit_loading_0", R.layout.layout_charge_card_credit_loading);
            ids.put("layout/layout_charge_maintenance_0", R.layout.layout_charge_maintenance);
            ids.put("layout/layout_exchange_warning_0", R.layout.layout_exchange_warning);
            ids.put("layout/layout_input_charge_amount_0", R.layout.layout_input_charge_amount);
            ids.put("layout/layout_jpki_auth_flow_0", R.layout.layout_jpki_auth_flow);
            ids.put("layout/layout_maintenance_0", R.layout.layout_maintenance);
            ids.put("layout/layout_promise_0", R.layout.layout_promise);
            ids.put("layout/license_list_item_0", R.layout.license_list_item);
            ids.put("layout/row_amount_of_money_0", R.layout.row_amount_of_money);
            ids.put("layout/row_campaign_item_0", R.layout.row_campaign_item);
            ids.put("layout/row_campaign_item_loading_0", R.layout.row_campaign_item_loading);
            ids.put("layout/row_charge_fragment_triangle_display_loading_0", R.layout.row_charge_fragment_triangle_display_loading);
            ids.put("layout/row_country_0", R.layout.row_country);
            ids.put("layout/row_error_0", R.layout.row_error);
            ids.put("layout/row_home_campaign_item_0", R.layout.row_home_campaign_item);
            ids.put("layout/row_home_campaign_item_loading_0", R.layout.row_home_campaign_item_loading);
            ids.put("layout/row_menu_item_0", R.layout.row_menu_item);
            ids.put("layout/row_menu_item_no_subtitle_0", R.layout.row_menu_item_no_subtitle);
            ids.put("layout/row_menu_item_with_switch_0", R.layout.row_menu_item_with_switch);
            ids.put("layout/row_notification_0", R.layout.row_notification);
            ids.put("layout/row_notification_item_0", R.layout.row_notification_item);
            ids.put("layout/row_notification_item_loading_0", R.layout.row_notification_item_loading);
            ids.put("layout/row_prefecture_0", R.layout.row_prefecture);
            ids.put("layout/row_transaction_0", R.layout.row_transaction);
            ids.put("layout/row_transaction_empty_0", R.layout.row_transaction_empty);
            ids.put("layout/row_transaction_item_0", R.layout.row_transaction_item);
            ids.put("layout/row_transaction_item_skelton_0", R.layout.row_transaction_item_skelton);
            ids.put("layout/row_transaction_sort_list_dialog_item_0", R.layout.row_transaction_sort_list_dialog_item);
            ids.put("layout/row_user_info_item_0", R.layout.row_user_info_item);
            ids.put("layout/row_vpoint_detail_item_0", R.layout.row_vpoint_detail_item);
            ids.put("layout/toolbar_0", R.layout.toolbar);
            // The id returned for this key is the one layout that findHolders can bind. findHolder
            // binds it too, through bindLayoutGroup2 as number 137.
            ids.put("layout/widget_headered_cardview_0", R.layout.widget_headered_cardview);
            // After this line the map holds 138 entries, one per layout constant. A repeated key
            // anywhere in this block would silently overwrite the earlier value and leave one
            // layout unreachable by tag.
            ids.put("layout/widget_icon_text_item_0", R.layout.widget_icon_text_item);
        }
    }
}
