package app.ui;

/**
 * The owner that ValueParser's version-5 validator was made for; no caller reads any member of it.
 */
public interface DataReader {
}
