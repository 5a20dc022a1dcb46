package app.ui;

/**
 * The owner that ValueParser's version-6 validator was made for; no caller reads any member of it.
 */
public interface ResponseCode {
}
