package app.ui;

import androidx.appcompat.app.ActionBar;

/**
 * Declares no members beyond those of ActionBarController (appcompat's ActionBar).
 */
public abstract class AbstractHandler extends ActionBar {
}
