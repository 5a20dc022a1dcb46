package com.tortazo.vpoint;

import android.widget.Toast;

import app.ui.AppContextHolder;
import app.ui.AppScopes;
import app.ui.VpointPlaceholder;

/**
 * Handlers for failed integrity checks. Only the checksum, resource and root handlers set the
 * shared tampered flag. The debugger, emulator and signature handlers only show a toast.
 */
public final class TamperAction {
  public static final VpointPlaceholder Companion = new VpointPlaceholder();

  /**
   * Sets tampered to true without a message; later readers of the flag see true.
   */
  public static final void checksumTamperAction() {
      Companion.getClass();
      AppScopes appScopes = AppScopes.instance;
      AppContextHolder.getInstance().tampered = true;
  }

  public static final void debuggerDetectionTamperAction() {
      Companion.getClass();
      AppScopes appScopes = AppScopes.instance;
      // 0 is Toast.LENGTH_SHORT; this handler leaves tampered unchanged.
      Toast.makeText(AppContextHolder.getInstance(), "DDG.: Tampering detected", 0).show();
  }

  public static final void emulatorDetectionTamperAction() {
      Companion.getClass();
      AppScopes appScopes = AppScopes.instance;
      Toast.makeText(AppContextHolder.getInstance(), "EDG: Tampering detected", 0).show();
  }

  public static final void resourceVerificationTamperAction() {
      Companion.getClass();
      AppScopes appScopes = AppScopes.instance;
      AppContextHolder.getInstance().tampered = true;
  }

  public static final void rootDetectionTamperAction() {
      Companion.getClass();
      AppScopes appScopes = AppScopes.instance;
      AppContextHolder.getInstance().tampered = true;
  }

  public static final void signatureCheckTamperAction() {
      Companion.getClass();
      AppScopes appScopes = AppScopes.instance;
      Toast.makeText(AppContextHolder.getInstance(), "SCG: Tampering detected", 0).show();
  }
}
