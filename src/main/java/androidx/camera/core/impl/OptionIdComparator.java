/*
 * Orders Config.Option values by the natural compareTo order of their ids; other argument types
 * throw ClassCastException.
 */
package androidx.camera.core.impl;

import java.util.Comparator;

public final class OptionIdComparator implements Comparator {
   public final int compare(Object first, Object second) {
      Config.Option firstOption = (Config.Option)first;
      Config.Option secondOption = (Config.Option)second;
      return firstOption.getId().compareTo(secondOption.getId());
   }
}
