/*
 * Holds a raw map of values; resetValue, synchronized on the store, maps a key to the boxed Double
 * 0.0.
 */
package app.ui;

import java.util.HashMap;

public final class DefaultValueStore {
  public final HashMap values;

  public DefaultValueStore() {
    values = new HashMap();
  }

  public final synchronized void resetValue(String key) {
    values.put(key, 0.0);
  }

}
