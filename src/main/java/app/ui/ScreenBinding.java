/*
 * Holds the views of one screen's binding layout in final fields that the constructor fills once.
 * It also holds a ChargeCardViewModel that is assigned afterwards. The root view and the Object
 * argument are handed to BindingHolder together with the constant 16. Subclasses supply the
 * concrete binding behaviour.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

public abstract class ScreenBinding extends BindingHolder {
    public final ButtonView giftButton;
    public final ButtonView mboundView11;
    public final ButtonView mboundView13;
    public final ContainerLayout mboundView14;
    public final BaseViewBinding2 headerLayout;
    public final AbstractBinding toolbar;
    public final AppImageView mboundView10;
    public final ContainerLayout confirmButton;
    public final ContainerLayout vpassContainer;
    public final ContainerLayout mboundView16;
    public final PhoneUpdateBindingBase cardField;
    public final ScreenBindingBase notesField;
    public final ContainerLayout checkBox;
    /**
     * Not final and not set by the constructor, so it is null until a caller assigns it.
     */
    public ChargeCardViewModel model;
    public final LinearLayout bodyLayout;
    public final ImageViewBase fieldPrivacyPolicy;
    public final ImageViewBase fieldSchCharacteristics;

    public ScreenBinding(Object obj, View view, ButtonView giftButton, ButtonView mboundView11, ButtonView mboundView13, ContainerLayout mboundView14, BaseViewBinding2 headerLayout, AbstractBinding toolbar, AppImageView mboundView10, ContainerLayout confirmButton, ContainerLayout vpassContainer, ContainerLayout mboundView16, PhoneUpdateBindingBase cardField, ScreenBindingBase notesField, ContainerLayout checkBox, LinearLayout bodyLayout, ImageViewBase fieldPrivacyPolicy, ImageViewBase fieldSchCharacteristics) {
        // obj is passed after view here, the reverse of this constructor's own parameter order.
        super(16, view, obj);
        this.giftButton = giftButton;
        this.mboundView11 = mboundView11;
        this.mboundView13 = mboundView13;
        this.mboundView14 = mboundView14;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.mboundView10 = mboundView10;
        this.confirmButton = confirmButton;
        this.vpassContainer = vpassContainer;
        this.mboundView16 = mboundView16;
        this.cardField = cardField;
        this.notesField = notesField;
        this.checkBox = checkBox;
        this.bodyLayout = bodyLayout;
        this.fieldPrivacyPolicy = fieldPrivacyPolicy;
        this.fieldSchCharacteristics = fieldSchCharacteristics;
    }
}
