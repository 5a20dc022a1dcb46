/*
 * Accepts a key only if the whole string is two ASCII letters or three digits followed by four z
 * or Z characters, as in "abZZZZ" or "123zZzZ".
 */
package app.ui;

import java.util.regex.Pattern;

public final class CardNumberValidator extends KeyValidator {
    public static final Pattern MASK_PATTERN = Pattern.compile("([a-zA-Z]{2}|[0-9]{3})[zZ]{4}");

    public CardNumberValidator() {
        super();
    }

    @Override
    public final boolean containsKey(String key) {
        return MASK_PATTERN.matcher(key).matches();
    }
}
