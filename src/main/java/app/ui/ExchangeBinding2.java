/*
 * Binds an exchange layout by id: the constructor maps the root's views into an eight-slot array,
 * hands slots 4, 2 and 7 to the superclass, clears the tag of slot 0, tags the root with this
 * binding and marks it dirty. executeBindings only clears the dirty flag and sets no view values,
 * and onFieldChange never asks for a rebind.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import com.tortazo.vpoint.R;

public final class ExchangeBinding2 extends AbstractSpaceBinding {

  /**
   * Maps each view id to its slot in the bindings array; slots 1 to 7 are filled from here, which
   * is why the array has eight entries.
   */
  public static final SparseIntArray idIndexMap;

  static {
    idIndexMap = new SparseIntArray();
    idIndexMap.put(R.id.layout_exchange, 1);
    idIndexMap.put(R.id.promise_exchange, 2);
    idIndexMap.put(R.id.icon_promise, 3);
    idIndexMap.put(R.id.nikko_exchange, 4);
    idIndexMap.put(R.id.icon_nikko, 5);
    idIndexMap.put(R.id.other_exchange, 6);
    idIndexMap.put(R.id.space_exchange, 7);
  }

  /**
   * Starts at -1, all bits set, so hasPendingBindings reports true until executeBindings resets it
   * to 0; invalidateAll sets it to 1 again.
   */
  public long dirtyFlags = -1;

  public ExchangeBinding2(View root) {
    this(root, DataBindingBase.mapBindings(root, 8, null, idIndexMap));
  }

  private ExchangeBinding2(View root, Object[] bindings) {
    super(null, root, (AmountField) bindings[4], (AmountField) bindings[2], (Space) bindings[7]);
    final IconView iconNikko = (IconView) bindings[5];
    final IconView iconPromise = (IconView) bindings[3];
    final AmountField layoutExchange = (AmountField) bindings[1];
    final AmountField otherExchange = (AmountField) bindings[6];
    ((AmountField) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, int index, Object localFieldObj) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    scheduleRebind();
  }
}
