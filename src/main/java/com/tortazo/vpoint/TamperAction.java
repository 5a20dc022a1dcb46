/*
 * Static callbacks, one per kind of integrity check, that react when that check reports tampering.
 * The checksum, resource-verification and root-detection callbacks set the tampered flag on the
 * shared AppContextHolder instance. The debugger, emulator and signature callbacks show a short
 * toast on that same context instead.
 */
package com.tortazo.vpoint;

import android.widget.Toast;

import app.ui.AppContextHolder;
import app.ui.MainApplication;
import app.ui.VpointPlaceholder;

public final class TamperAction {
  public static final VpointPlaceholder Companion = new VpointPlaceholder();

  public static final void checksumTamperAction() {
      Companion.getClass();
      MainApplication appScopes = MainApplication.instance;
      // Nothing in this class resets this flag, so once any of these three callbacks runs it stays
      // true on this holder instance.
      AppContextHolder.getInstance().tampered = true;
  }

  public static final void debuggerDetectionTamperAction() {
      Companion.getClass();
      MainApplication appScopes = MainApplication.instance;
      // Duration 0 is Toast.LENGTH_SHORT. The holder instance supplies the context, and the call
      // must run on a thread that has a Looper.
      Toast.makeText(AppContextHolder.getInstance(), "DDG.: Tampering detected", 0).show();
  }

  public static final void emulatorDetectionTamperAction() {
      Companion.getClass();
      MainApplication appScopes = MainApplication.instance;
      Toast.makeText(AppContextHolder.getInstance(), "EDG: Tampering detected", 0).show();
  }

  public static final void resourceVerificationTamperAction() {
      Companion.getClass();
      MainApplication appScopes = MainApplication.instance;
      AppContextHolder.getInstance().tampered = true;
  }

  public static final void rootDetectionTamperAction() {
      Companion.getClass();
      MainApplication appScopes = MainApplication.instance;
      AppContextHolder.getInstance().tampered = true;
  }

  public static final void signatureCheckTamperAction() {
      Companion.getClass();
      MainApplication appScopes = MainApplication.instance;
      Toast.makeText(AppContextHolder.getInstance(), "SCG: Tampering detected", 0).show();
  }
}
