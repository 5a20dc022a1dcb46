/*
 * Binds the progress indicator layout by hand. A static table maps two view ids to slots in the
 * bindings array. The constructor hands slots 0 and 2 to the superclass and tags the root with
 * this binding. A single dirty flag drives the pending check, and since no values are bound,
 * executeBindings only clears it.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortazo.vpoint.R;

/**
 * Data binding for the progress indicator layout.
 */
public final class ProgressIndicatorBinding extends ProgressOverlayBinding {
  public static final SparseIntArray sViewsWithIds ;
  static {
    sViewsWithIds = new SparseIntArray() ;
    sViewsWithIds.put(R.id.progress_indicator, 1) ;
    sViewsWithIds.put(R.id.progressbar_message, 2) ;
  }

  /**
   * Starts at -1, so hasPendingBindings reports true before invalidateAll or the first
   * executeBindings runs.
   */
  public long mDirtyFlags = -1;

  @Override
  public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Nothing is observed, so a field change never calls for a rebind.
    return false;
  }

  public ProgressIndicatorBinding(View root) {
    // The three slots match indices 0 to 2 read in the other constructor.
    this(root, DataBindingBase.mapBindings(root, 3, null, sViewsWithIds));
  }

  private ProgressIndicatorBinding(View root, Object[] bindings) {
    super(null, root, (HeaderView) bindings[0], (TextView) bindings[2]);
    ProgressBar progressBar = (ProgressBar)bindings[1];
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

}
