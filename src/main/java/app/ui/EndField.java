/*
 * Defines a Format.Field attribute named "end", with one shared INSTANCE.
 */
package app.ui;

import java.text.Format;

public final class EndField extends Format.Field {
    public static final EndField INSTANCE = new EndField();

    public EndField() {
        super("end");
    }
}
