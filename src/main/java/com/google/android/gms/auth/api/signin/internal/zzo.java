/*
 * Keeps one process-wide cache of the default sign-in account and options, loaded from Storage
 * when the instance is first built and updated alongside Storage on every save or clear. Callers
 * get the instance through zzd or zze, then read the cached values with zzl and zzm. The static
 * factories lock on the class and the instance methods on the instance.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.util.VisibleForTesting;

/**
 * Responsible for saving and storing the default sign in options.
 */
public final class zzo {

  @VisibleForTesting
  public Storage zzcm;
  @VisibleForTesting
  public GoogleSignInAccount zzcn;
  @VisibleForTesting
  public GoogleSignInOptions zzco;
  /**
   * Created on first request; later calls to zze return it unchanged, even when given a different
   * context.
   */
  public static zzo zzcl;

  public zzo(Context context) {
    this.zzcm = Storage.getInstance(context);
    this.zzcn = zzcm.getSavedDefaultGoogleSignInAccount();
    this.zzco = zzcm.getSavedDefaultGoogleSignInOptions();
  }

  public static synchronized zzo zzd(Context context) {
    // Storage is then always obtained with the application context rather than the caller's
    // context.
    return zze(context.getApplicationContext());
  }

  public static synchronized zzo zze(Context context) {
    if (zzcl != null) {
        return zzcl;
    }
    zzcl = new zzo(context);
    return zzcl;
  }

  // Removes the currently saved options from the storage.
  public final synchronized void clear() {
    this.zzcm.clear();
    this.zzcn = null;
    this.zzco = null;
  }

  // Saves the given options and account to the storage as the defaults.
  public final synchronized void zzc(GoogleSignInOptions googleSignInOptions, GoogleSignInAccount googleSignInAccount) {
    // Storage is written before the cached fields, so they change only after the save call
    // returns.
    this.zzcm.saveDefaultGoogleSignInAccount(googleSignInAccount, googleSignInOptions);
    this.zzcn = googleSignInAccount;
    this.zzco = googleSignInOptions;
  }

  public final synchronized GoogleSignInAccount zzl() {
    return this.zzcn;
  }

  public final synchronized GoogleSignInOptions zzm() {
    return this.zzco;
  }
}
