/*
 * Data binding for a notification row: it maps five child view ids to slots, passes the found
 * views to the base row binding, and tracks pending bindings with a dirty flag.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class NotificationItemBinding extends RowNotificationItemBinding {

	/**
	 * Slot indices 1 to 5 for the child views; slot 0 holds the root, which is cast to
	 * LinearLayout below.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	/**
	 * Starts as -1, every bit set, until the constructor's markDirty sets it to 1; 0 means nothing
	 * is pending.
	 */
	public long mDirtyFlags = -1L;

	static {
		VIEW_ID_MAP.put(R.id.layout_body, 1);
		VIEW_ID_MAP.put(R.id.text_date, 2);
		VIEW_ID_MAP.put(R.id.text_category, 3);
		VIEW_ID_MAP.put(com.google.firebase.R.id.title, 4);
		VIEW_ID_MAP.put(R.id.ic_arrow, 5);
	}

	public NotificationItemBinding(View view) {
		this(view, BindingHolder.mapBindings(view, 6, null, VIEW_ID_MAP));
	}

	private NotificationItemBinding(View view, Object[] objArray) {
		super(null, view, (HeaderView)objArray[1], (TextView)objArray[2], (TextView)objArray[3], (TextView)objArray[4],
				(ImageView)objArray[5]);
		((LinearLayout)objArray[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.markDirty();
	}

	@Override
	public final void markDirty() {
		NotificationItemBinding notificationItemBinding = this;
		synchronized (notificationItemBinding) {
			this.mDirtyFlags = 1L;
		}
		// Runs outside the lock, after the flag has been set.
		this.executeBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		NotificationItemBinding notificationItemBinding = this;
		synchronized (notificationItemBinding) {
			long l = this.mDirtyFlags;
			boolean bl = l != 0L;
			return bl;
		}
	}

	@Override
	public final void clearDirtyFlags() {
		NotificationItemBinding notificationItemBinding = this;
		synchronized (notificationItemBinding) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean onFieldChange(int n, int n2, Object object) {
		// There are no observed fields, so a change never marks the binding dirty.
		return false;
	}
}
