package com.tortazo.vpoint.ui.vpass;

import app.ui.LiveValue;
import app.ui.PointLinkageViewModel;

/**
 * The view model of the Vpass login screen: the login fields' colours, highlights and focus, and
 * the results of a login that the screen watches.
 */
public class VpassLoginViewModel extends PointLinkageViewModel {
    public final LiveValue<Object> errorMessage = new LiveValue<>();
    public final LiveValue<Object> focused = new LiveValue<>();
    public final LiveValue<Object> linkFailed = new LiveValue<>();
    public final LiveValue<Object> loginIdColor = new LiveValue<>();
    public final LiveValue<Object> loginIdHighlight = new LiveValue<>();
    public final LiveValue<Object> passwordColor = new LiveValue<>();
    public final LiveValue<Object> passwordHighlight = new LiveValue<>();
    public final LiveValue<Object> vpassLinked = new LiveValue<>();
    public final LiveValue<Object> indmoneyYellow = new LiveValue<>();
    public final LiveValue<Object> chanceToWin = new LiveValue<>();
    public final LiveValue<Object> ticketLuckBar = new LiveValue<>();
    public final LiveValue<Object> loginSuccessEvent = new LiveValue<>();
    public final LiveValue<Object> errorDescriptionEvent = new LiveValue<>();

    /** Set when the account holds cards that cannot be linked. */
    public boolean isSomeCardsNotEligible;

    public String dialogTitle = "";
    public String dialogMessage = "";
    public String dialogButtonText = "";
}
