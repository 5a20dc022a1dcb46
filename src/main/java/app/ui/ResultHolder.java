package app.ui;

/**
 * The display settings a period formatter factory hands to each formatter it makes; no caller sets
 * or reads one yet, so the defaults stand.
 */
public class ResultHolder {
}
