package app.ui;

import java.util.regex.Pattern;

/**
 * Validator of subdivision values (ExtensionType.SUBDIVISION_CODE): two letters or three digits,
 * as in "us" or "419".
 */
public final class SubdivisionCodeValidator extends KeyValidator {
    public static final Pattern SUBDIVISION_PATTERN = Pattern.compile("([a-zA-Z]{2}|[0-9]{3})");

    @Override
    public final boolean containsKey(String value) {
        return SUBDIVISION_PATTERN.matcher(value).matches();
    }
}
