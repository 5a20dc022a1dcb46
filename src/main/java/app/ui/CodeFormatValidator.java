/*
 * Accepts codes of one or more groups of three to eight ASCII letters or digits joined by single
 * hyphens, for example "AB1-c2d3e".
 */
package app.ui;

import java.util.regex.Pattern;

public final class CodeFormatValidator extends KeyValidator {
    public static final Pattern CODE_PATTERN = Pattern.compile(
        "[a-zA-Z0-9]{3,8}(-[a-zA-Z0-9]{3,8})*"
    );

    public CodeFormatValidator() {
        super();
    }

    @Override
    public final boolean containsKey(String code) {
        return CODE_PATTERN.matcher(code).matches();
    }
}
