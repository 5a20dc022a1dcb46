/*
 * Fixes the BaseBoundedQueue constructor argument at 10 and adds nothing else.
 */
package com.google.android.gms.internal.base;

import collection.BaseBoundedQueue;

public final class zak extends BaseBoundedQueue {

  public zak() {
    super(10);
  }
}
