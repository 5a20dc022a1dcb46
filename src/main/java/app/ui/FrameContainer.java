/*
 * Declares a final subclass of AuthViewModel that adds no members.
 */
package app.ui;

public final class FrameContainer extends AuthViewModel {
}
