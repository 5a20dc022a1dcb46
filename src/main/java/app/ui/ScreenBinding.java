/*
 * Abstract data-binding holder that keeps final references to a screen's child views and nested
 * bindings, among them headerLayout, toolbar, cardField and notesField, together with a
 * ChargeCardViewModel. The constructor passes 16, the root view and obj to BindingHolder, then
 * stores each view argument in the field of the same name.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

public abstract class ScreenBinding extends BindingHolder {
    public final ButtonView firstNameField;
    public final ButtonView lastNameField;
    public final ButtonView dateField;
    public final HeaderView submitButton;
    public final BaseViewBinding2 headerLayout;
    public final AbstractBinding toolbar;
    public final AddressView addressField;
    public final HeaderView phoneField;
    public final HeaderView emailField;
    public final HeaderView passwordField;
    public final PhoneUpdateBindingBase cardField;
    public final ScreenBindingBase notesField;
    public final HeaderView checkBox;
    /**
     * The only non-final field; the constructor leaves it null.
     */
    public ChargeCardViewModel model;
    public final LinearLayout warningLayout;
    public final ImageViewBase termsView;
    public final ImageViewBase privacyView;

    /**
     * Argument order matters: each view is matched to its field by position, and several share the
     * HeaderView or ButtonView type, so a swap would still compile.
     */
    public ScreenBinding(Object obj, View view, ButtonView firstNameField, ButtonView lastNameField, ButtonView dateField, HeaderView submitButton, BaseViewBinding2 headerLayout, AbstractBinding toolbar, AddressView addressField, HeaderView phoneField, HeaderView emailField, HeaderView passwordField, PhoneUpdateBindingBase cardField, ScreenBindingBase notesField, HeaderView checkBox, LinearLayout warningLayout, ImageViewBase termsView, ImageViewBase privacyView) {
        super(16, view, obj);
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.dateField = dateField;
        this.submitButton = submitButton;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.addressField = addressField;
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.cardField = cardField;
        this.notesField = notesField;
        this.checkBox = checkBox;
        this.warningLayout = warningLayout;
        this.termsView = termsView;
        this.privacyView = privacyView;
    }
}
