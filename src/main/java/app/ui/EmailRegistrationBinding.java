/*
 * Holds the views of the email registration layout. These are a submit button, two nested button
 * bindings, form and footer layouts, two action views, and title, subtitle and note texts, all
 * fixed at construction. The one mutable field holds a passcode reset view model.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class EmailRegistrationBinding extends DataBindingBase {
    /**
     * This field is not final and is not set by the constructor, so it stays null until something
     * assigns it after construction.
     */
    public PasscodeResetViewModel activityRef;
    public final Button submitButton;
    public final ButtonBinding primaryButton;
    public final ButtonBinding secondaryButton;
    public final LinearLayout formLayout;
    public final LinearLayout footerLayout;
    public final ActionView firstAction;
    public final ActionView secondAction;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView noteText;

    public EmailRegistrationBinding(Object bindingComponent, View root, Button submitButton, ButtonBinding primaryButton, ButtonBinding secondaryButton, LinearLayout formLayout, LinearLayout footerLayout, ActionView firstAction, ActionView secondAction, TextView titleText, TextView subtitleText, TextView noteText) {
        // The base receives 10 ahead of the root view and the component object.
        super(10, root, bindingComponent);
        this.submitButton = submitButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.formLayout = formLayout;
        this.footerLayout = footerLayout;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
    }
}
