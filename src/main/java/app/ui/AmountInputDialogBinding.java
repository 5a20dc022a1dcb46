/*
 * Holds direct references to the views of one inflated layout, so callers reach them without
 * lookups. The views are a card, many menu rows wrapped in their own binding types, a plain
 * LinearLayout, a progress holder, a nested toolbar binding and a version TextView. The class is
 * abstract: a subclass supplies the already-inflated views, and the constructor passes the root
 * view, the binding component and a fixed constant to DataBindingBase before storing each view.
 * Every field is final, so the set of views cannot change for the binding's lifetime.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AmountInputDialogBinding extends DataBindingBase {
    public final CardView layoutPrepaidCardInfo;
    /**
     * The menu rows use three binding types: ItemViewBinding for most rows, ImageTextBinding for
     * another group, and PaymentDetailBinding only for menuNotification.
     */
    public final ItemViewBinding menuAbout;
    public final ImageTextBinding menuAppPromise;
    public final ImageTextBinding menuAppAcme;
    public final ImageTextBinding menuAppAcmeInvest;
    public final LinearLayout acmeInvestMenu;
    public final ImageTextBinding menuAppTpoint;
    public final ImageTextBinding menuAppVpass;
    public final ItemViewBinding menuChargeMethod;
    public final ItemViewBinding menuDeviceId;
    public final ItemViewBinding menuDebug;
    public final ItemViewBinding menuFaq;
    public final ItemViewBinding menuHomeWidgetSettingClear;
    public final ImageTextBinding menuLegal;
    public final ImageTextBinding menuLicense;
    public final PaymentDetailBinding menuNotification;
    public final ImageTextBinding menuPrivacyPolicy;
    public final ItemViewBinding menuFcmToken;
    public final ItemViewBinding menuSecurity;
    public final ItemViewBinding menuSecuritySettingShownFlagClear;
    public final ImageTextBinding menuTerms;
    public final ItemViewBinding menuTutorialFlagClear;
    public final ItemViewBinding menuTutorialIndexClear;
    public final ItemViewBinding menuUnsetChargeMethod;
    public final ItemViewBinding menuUnsetChargeTime;
    public final ItemViewBinding menuUser;
    public final ItemViewBinding menuVpointLinkage;
    public final View progressbarHolder;
    /**
     * A nested binding rather than a view, so the toolbar's own views are reached through it.
     */
    public final BindingBase2 toolbarLayout;
    public final TextView versionText;

    /**
     * Arguments map one-to-one onto the fields. None of them are checked for null here.
     */
    public AmountInputDialogBinding(Object dataBindingComponent, View root, CardView layoutPrepaidCardInfo,
            ItemViewBinding menuAbout, ImageTextBinding menuAppPromise, ImageTextBinding menuAppAcme,
            ImageTextBinding menuAppAcmeInvest, LinearLayout acmeInvestMenu, ImageTextBinding menuAppTpoint,
            ImageTextBinding menuAppVpass, ItemViewBinding menuChargeMethod, ItemViewBinding menuDeviceId,
            ItemViewBinding menuDebug, ItemViewBinding menuFaq, ItemViewBinding menuHomeWidgetSettingClear,
            ImageTextBinding menuLegal, ImageTextBinding menuLicense, PaymentDetailBinding menuNotification,
            ImageTextBinding menuPrivacyPolicy, ItemViewBinding menuFcmToken, ItemViewBinding menuSecurity,
            ItemViewBinding menuSecuritySettingShownFlagClear, ImageTextBinding menuTerms, ItemViewBinding menuTutorialFlagClear,
            ItemViewBinding menuTutorialIndexClear, ItemViewBinding menuUnsetChargeMethod, ItemViewBinding menuUnsetChargeTime,
            ItemViewBinding menuUser, ItemViewBinding menuVpointLinkage, View progressbarHolder,
            BindingBase2 toolbarLayout, TextView versionText) {
        // DataBindingBase keeps the root view. Kind 6 of RunnableTask later checks whether that
        // root is attached to a window before rebinding.
        super(
                26,
                root,
                dataBindingComponent);
        this.layoutPrepaidCardInfo = layoutPrepaidCardInfo;
        this.menuAbout = menuAbout;
        this.menuAppPromise = menuAppPromise;
        this.menuAppAcme = menuAppAcme;
        this.menuAppAcmeInvest = menuAppAcmeInvest;
        this.acmeInvestMenu = acmeInvestMenu;
        this.menuAppTpoint = menuAppTpoint;
        this.menuAppVpass = menuAppVpass;
        this.menuChargeMethod = menuChargeMethod;
        this.menuDeviceId = menuDeviceId;
        this.menuDebug = menuDebug;
        this.menuFaq = menuFaq;
        this.menuHomeWidgetSettingClear = menuHomeWidgetSettingClear;
        this.menuLegal = menuLegal;
        this.menuLicense = menuLicense;
        this.menuNotification = menuNotification;
        this.menuPrivacyPolicy = menuPrivacyPolicy;
        this.menuFcmToken = menuFcmToken;
        this.menuSecurity = menuSecurity;
        this.menuSecuritySettingShownFlagClear = menuSecuritySettingShownFlagClear;
        this.menuTerms = menuTerms;
        this.menuTutorialFlagClear = menuTutorialFlagClear;
        this.menuTutorialIndexClear = menuTutorialIndexClear;
        this.menuUnsetChargeMethod = menuUnsetChargeMethod;
        this.menuUnsetChargeTime = menuUnsetChargeTime;
        this.menuUser = menuUser;
        this.menuVpointLinkage = menuVpointLinkage;
        this.progressbarHolder = progressbarHolder;
        this.toolbarLayout = toolbarLayout;
        this.versionText = versionText;
    }
}
