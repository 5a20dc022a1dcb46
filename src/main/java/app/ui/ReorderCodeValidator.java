package app.ui;

import java.util.regex.Pattern;

/**
 * Validator of collation reorder-code values (ExtensionType.REORDER_CODE): one or more groups of 3
 * to 8 letters joined by single hyphens, as in "latn-digit".
 */
public final class ReorderCodeValidator extends KeyValidator {
    public static final Pattern REORDER_PATTERN = Pattern.compile("[a-zA-Z]{3,8}(-[a-zA-Z]{3,8})*");

    @Override
    public final boolean containsKey(String value) {
        return REORDER_PATTERN.matcher(value).matches();
    }
}
