/*
 * Maps views and layout ids to binding objects, and names to int indexes; subclasses supply the
 * lookups.
 */
package app.ui;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class ViewTargetResolver {
   public ViewTargetResolver() {
   }

   public abstract DataBindingBase findHolder(View view, int layoutId);

   public abstract DataBindingBase findHolders(View[] views, int layoutId);

   public List getEmptyList() {
      // The list is immutable, so callers that try to add to it get an
      // UnsupportedOperationException.
      return Collections.emptyList();
   }

   public abstract int getIndexByName(String name);
}
