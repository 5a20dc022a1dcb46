package app.ui;

/**
 * The phone-number step of the first activation (binding PhoneNumberInputBinding / ExchangeBinding,
 * fragment BindingFragment): the typed phone number (the field's digits, which PinInputWatcher kind
 * 4 keeps under the name inputText), its error flag, the formatted text, and the SMS auth view
 * model the submit hands the number to (ViewActionLambda kind 22).
 */
public final class ActivationViewModel extends PointLinkageViewModel {
    public final LiveValue<String> phoneNumber = new LiveValue<>();
    public final LiveValue<Boolean> phoneNumberError = new LiveValue<>(false);
    public final LiveValue<Integer> inputState = new LiveValue<>();
    public final LiveValue<String> inputText = phoneNumber;
    public final LiveValue<String> formattedText = new LiveValue<>();
    public final LiveValue<Boolean> errorLive = new LiveValue<>(false);
    public final LiveValue<Boolean> validLive = new LiveValue<>(false);
    public SmsAuthViewModel smsAuthViewModel;
}
