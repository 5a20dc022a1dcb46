package app.ui;

/** Key source for the hidden class name that MessengerService decodes: gives a key from the shared generator. */
public final class ClassNameKey {

    private ClassNameKey() {
    }

    public static int value() {
        return DecodeKeyThree.nextInt();
    }
}
