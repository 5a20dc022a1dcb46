/*
 * Accepts a string only if all of it is groups of four to six hex digits joined by single hyphens.
 */
package app.ui;

import java.util.regex.Pattern;

public final class HexCodeValidator extends KeyValidator {
    public static final Pattern HEX_PATTERN = Pattern.compile("[0-9a-fA-F]{4,6}(-[0-9a-fA-F]{4,6})*");

    public HexCodeValidator() {
        super();
    }

    @Override
    public final boolean containsKey(String map) {
        return HEX_PATTERN.matcher(map).matches();
    }
}
