package app.ui;

import java.util.HashSet;

/**
 * The animation loader's record of warnings already given: each text is kept once, so a warning is
 * recorded only the first time it occurs.
 */
public final class LoggedWarnings {
    public static final HashSet<String> messages = new HashSet<>();
}
