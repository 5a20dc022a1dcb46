/*
 * Runnable that defers one of three actions, chosen by the kind code in a and applied to the f and
 * b objects.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class b implements Runnable {

  public final int a;
  public final Object f;
  public final Object b;

  public b(int kind, Object first, Object second) {
    this.a = kind;
    this.f = first;
    this.b = second;
  }

  @Override
  public final void run() {
    switch (a) {
      case 0:
        ((OptionalProvider) f).set((Provider) b);
        break;
      case 1:
        ((LazySet) f).add((Provider) b);
        break;
      // Any kind other than 0 or 1 treats f as a map entry whose key handles event b.
      default:
        ((com.google.firebase.events.EventHandler) ((Map.Entry) f).getKey()).handle((Event) b);
    }
  }
}
