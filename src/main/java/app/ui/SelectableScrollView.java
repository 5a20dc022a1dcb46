/*
 * Abstract horizontal scroll view that also listens for adapter item selection, constructed with a
 * null context.
 */
package app.ui;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableScrollView extends HorizontalScrollView
    implements AdapterView.OnItemSelectedListener {
  protected SelectableScrollView() {
    super(null);
  }
}
