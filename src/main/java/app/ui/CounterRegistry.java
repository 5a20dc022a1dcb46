/*
 * Holds a count alongside a raw-typed HashMap and HashSet, both starting empty.
 */
package app.ui;

import java.util.HashMap;
import java.util.HashSet;

public final class CounterRegistry {
   public long count;
   public final HashMap counters = new HashMap();
   public final HashSet keys = new HashSet();
}
