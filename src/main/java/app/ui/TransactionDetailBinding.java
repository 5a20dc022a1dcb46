/*
 * Data binding for a transaction-detail layout that has no bound variables. mapBindings gathers
 * the views into an array using the indices in VIEW_IDS, and the constructor passes them on to
 * NotificationDetailBinding. The dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class TransactionDetailBinding extends NotificationDetailBinding
{

	/**
	 * Maps each view id to its slot in the bindings array. Index 0 is left for the root, which is
	 * why numbering starts at 1.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.header, 1);
		VIEW_IDS.put(R.id.btn_close, 2);
		VIEW_IDS.put(R.id.main_content, 3);
		VIEW_IDS.put(R.id.layout_body, 4);
		VIEW_IDS.put(R.id.text_date, 5);
		VIEW_IDS.put(R.id.text_category, 6);
		VIEW_IDS.put(com.google.firebase.R.id.title, 7);
		VIEW_IDS.put(R.id.line, 8);
		VIEW_IDS.put(R.id.body, 9);
		VIEW_IDS.put(R.id.layout_button, 10);
		VIEW_IDS.put(R.id.btn_detail, 11);
		VIEW_IDS.put(R.id.error_layout, 12);
		VIEW_IDS.put(R.id.error_message, 13);
	}

	public TransactionDetailBinding(View root) {
		// The array size 14 is the root plus 13 mapped views.
		this(root, mapBindings(root, 14, null, VIEW_IDS));
	}

	private TransactionDetailBinding(
			View root,
			Object[] bindings
	) {
		super(null, root, (TextView) bindings[9], (BackButtonView) bindings[2], (Button) bindings[11], (AmountField) bindings[12], (TextView) bindings[13], (AmountField) bindings[1], (AmountField) bindings[4], (LinearLayout) bindings[10], (AmountField) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7]);
		((AmountField) bindings[0]).setTag(null);
		// Tagging the root with this binding lets the data-binding library find the binding from
		// the view later.
		root.setTag(R.id.dataBinding, this);
		View lineView = (View) bindings[8];
		invalidateAll();
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return (dirtyFlags != 0);
		}
	}
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any nonzero value marks bindings as pending, so hasPendingBindings is true until
			// executeBindings runs.
			dirtyFlags = 2;
		}
		requestRebind();
	}


	@Override
	public final boolean onFieldChange(int localFieldId, int dirtyFlagsIndex, Object dataBindingFieldListener) {
		// There are no observable fields, so a change never triggers a rebind.
		return false;
	}
}
