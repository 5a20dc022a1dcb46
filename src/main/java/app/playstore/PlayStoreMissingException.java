package app.playstore;

import com.google.android.play.core.install.model.InstallErrorCode;
import com.google.android.play.core.tasks.j;

/**
 * Exception used upon the missing of Play Store app.
 */
public final class PlayStoreMissingException extends j {
  /**
   * Message is fixed; no constructor takes a cause or custom text.
   */
  public PlayStoreMissingException() {
    super("Play Store app is either not installed or not the official version");
  }

  @Override
  public int getErrorCode() {
    return InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND;
  }
}
