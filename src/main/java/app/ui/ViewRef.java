/*
 * Captures a view with its layout params and id at construction, plus mutable slots for a parent
 * frame, a visibility state, a content view and the currently shown view.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public final class ViewRef {

	public final View view;
	public final ViewGroup.LayoutParams layoutParams;

	public ViewGroup frame;

	public int visibilityState = 0;

	public View contentView;

	public View currentView;

	public ViewRef(View value) {
		this.view = value;
		this.layoutParams = value.getLayoutParams();
		this.currentView = value;
		this.viewIdValue = value.getId();
	}

	public final int viewIdValue;
}
