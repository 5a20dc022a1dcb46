package app.ui;

/**
 * What went wrong in a card access call; carried by AccessException and handed on to the screen
 * that shows the error.
 */
public class ErrorInfo {
}
