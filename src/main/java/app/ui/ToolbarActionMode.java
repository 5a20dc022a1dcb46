/*
 * An action mode shown on a ToolbarView. The title, subtitle, optional-title flag and custom view
 * are all read from or written to the toolbar. The mode registers itself as the menu's callback,
 * so item selections and menu updates from RecyclerAttachInfo are passed on to the
 * ActionModeCallback2. finish notifies that callback only on its first call.
 */
package app.ui;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionHandle implements MenuCallback {
   public final Context context;
   public boolean finished;
   /**
    * A weak reference means the mode does not keep a removed custom view alive.
    */
   public WeakReference customView;
   public final ActionModeCallback2 callback;
   public final ToolbarView toolbar;
   public final RecyclerAttachInfo menu;

   public ToolbarActionMode(Context context, ToolbarView toolbar, ActionModeCallback2 callback) {
      this.context = context;
      this.toolbar = toolbar;
      this.callback = callback;
      RecyclerAttachInfo menuInfo = new RecyclerAttachInfo(toolbar.getContext());
      menuInfo.type = 1;
      this.menu = menuInfo;
      // Registering here routes menu events to onMenuItemSelected and onMenuPrepared.
      menuInfo.callback = this;
   }

   @Override
   public CharSequence getTitle() {
      return this.toolbar.title;
   }

   @Override
   public void setTitle(CharSequence title) {
      ToolbarView toolbarView = this.toolbar;
      toolbarView.title = title;
      // Setting the field alone does not update the display; updateTitle shows the new text.
      toolbarView.updateTitle();
   }

   @Override
   public boolean isTitleOptional() {
      return this.toolbar.titleOptional;
   }

   @Override
   public void setTitleOptionalHint(boolean optional) {
      this.titleOptionalHint = optional;
      this.toolbar.setTitleOptional(optional);
   }

   @Override
   public View getCustomView() {
      WeakReference reference = this.customView;
      View view;
      if (reference != null) {
         view = (View)reference.get();
      } else {
         view = null;
      }

      return view;
   }

   @Override
   public void setCustomView(View view) {
      this.toolbar.setCustomView(view);
      WeakReference reference;
      if (view != null) {
         // Passing null stores no reference, so getCustomView then returns null.
         reference = new WeakReference(view);
      } else {
         reference = null;
      }

      this.customView = reference;
   }

   @Override
   public void setSubtitle(CharSequence subtitle) {
      ToolbarView toolbarView = this.toolbar;
      toolbarView.subtitle = subtitle;
      toolbarView.updateTitle();
   }

   @Override
   public void setTitle(int resId) {
      this.setTitle(this.context.getString(resId));
   }

   @Override
   public void setSubtitle(int resId) {
      this.setSubtitle(this.context.getString(resId));
   }

   @Override
   public CharSequence getSubtitle() {
      return this.toolbar.subtitle;
   }

   @Override
   public void finish() {
      // The flag makes later calls do nothing, so the callback is destroyed once. The
      // accessibility event 32 is TYPE_WINDOW_STATE_CHANGED.
      if (!this.finished) {
         this.finished = true;
         this.toolbar.sendAccessibilityEvent(32);
         this.callback.onDestroyActionMode(this);
      }
   }

   @Override
   public RecyclerAttachInfo getMenu() {
      return this.menu;
   }

   @Override
   public MenuInflater getMenuInflater() {
      // Each call builds a new inflater from the toolbar's context.
      return new ActionMenuInflater(this.toolbar.getContext());
   }

   @Override
   public void invalidate() {
      RecyclerAttachInfo menuInfo = this.menu;
      this.callback.onPrepareActionMode(this, menuInfo);
   }

   @Override
   public boolean onMenuItemSelected(RecyclerAttachInfo menuInfo, MenuItem item) {
      return this.callback.onActionItemSelected(this, item);
   }

   @Override
   public void onMenuPrepared(RecyclerAttachInfo menuInfo) {
      // A prepared menu re-runs the callback's prepare step, then tells any toolbar listener that
      // the menu changed.
      this.invalidate();
      ToolbarListener listener = this.toolbar.listener;
      if (listener != null) {
         listener.onMenuChanged();
      }

   }
}
