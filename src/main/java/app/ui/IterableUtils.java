/*
 * Copies every element of an ElementIterable, in iteration order, into a new list and returns it
 * through Intrinsics.toReadOnlyList. An empty source gives an empty list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IterableUtils extends CollectionsCompat {

  public static final <T> List<T> toList(ElementIterable<? extends T> elementIterable) {
    ArrayList arrayList = new ArrayList();
    Iterator<? extends T> it = elementIterable.iterator();
    while (it.hasNext()) {
      arrayList.add(it.next());
    }
    return Intrinsics.toReadOnlyList(arrayList);
  }
}
