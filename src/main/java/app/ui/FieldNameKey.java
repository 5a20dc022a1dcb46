package app.ui;

/** Key source for the hidden field name that MessengerService decodes: gives a key from the shared generator. */
public final class FieldNameKey {

    private FieldNameKey() {
    }

    public static int value() {
        return DecodeKeyThree.nextInt();
    }
}
