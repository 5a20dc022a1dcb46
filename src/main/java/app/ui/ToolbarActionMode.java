/*
 * Implements an action mode drawn inside an ActionBarContextView: title, subtitle and custom view
 * go straight to that bar, while menu selection, preparation and teardown are forwarded to an
 * ActionModeCallback2. The menu reports to this object as its callback, so item clicks and menu
 * mode changes arrive here before reaching that callback. finish acts once; later calls do
 * nothing.
 */
package app.ui;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionMode implements MenuBuilder.Callback {
   public final Context context;
   /**
    * Guards finish so the destroy callback runs at most once.
    */
   public boolean finished;
   /**
    * Held weakly, so getCustomView returns null once the view is collected as well as when none
    * was set.
    */
   public WeakReference customView;
   public final ActionModeCallback2 callback;
   public final ActionBarContextView toolbar;
   public final MenuBuilder menu;

   public ToolbarActionMode(Context context, ActionBarContextView toolbar, ActionModeCallback2 callback) {
      this.context = context;
      this.toolbar = toolbar;
      this.callback = callback;
      // The menu is built on the bar's context, and registering this object as its callback routes
      // item selection to onMenuItemSelected.
      MenuBuilder menuInfo = new MenuBuilder(toolbar.getContext());
      menuInfo.setDefaultShowAsAction(1);
      this.menu = menuInfo;
      menuInfo.setCallback(this);
   }

   @Override
   public CharSequence getTitle() {
      return this.toolbar.getTitle();
   }

   @Override
   public void setTitle(CharSequence title) {
      ActionBarContextView toolbarView = this.toolbar;
      toolbarView.setTitle(title);
   }

   @Override
   public boolean isTitleOptional() {
      return this.toolbar.isTitleOptional();
   }

   @Override
   public void setTitleOptionalHint(boolean optional) {
      super.setTitleOptionalHint(optional);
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
         reference = new WeakReference(view);
      } else {
         reference = null;
      }

      this.customView = reference;
   }

   @Override
   public void setSubtitle(CharSequence subtitle) {
      ActionBarContextView toolbarView = this.toolbar;
      toolbarView.setSubtitle(subtitle);
   }

   @Override
   public void setTitle(int resId) {
      // Resource variants resolve the string from the stored context, not the bar's, then go
      // through the CharSequence setters.
      this.setTitle(this.context.getString(resId));
   }

   @Override
   public void setSubtitle(int resId) {
      this.setSubtitle(this.context.getString(resId));
   }

   @Override
   public CharSequence getSubtitle() {
      return this.toolbar.getSubtitle();
   }

   @Override
   public void finish() {
      if (!this.finished) {
         this.finished = true;
         // The accessibility event is sent from the bar before the callback tears the mode down.
         this.toolbar.sendAccessibilityEvent(32);
         this.callback.onActionModeDestroyed(this);
      }
   }

   @Override
   public MenuBuilder getMenu() {
      return this.menu;
   }

   @Override
   public MenuInflater getMenuInflater() {
      // A new inflater is created on each call, bound to the bar's context like the menu.
      return new SupportMenuInflater(this.toolbar.getContext());
   }

   @Override
   public void invalidate() {
      MenuBuilder menuInfo = this.menu;
      // Invalidation re-runs the callback's prepare step on the same menu.
      this.callback.onActionModePrepared(this, menuInfo);
   }

   @Override
   public boolean onMenuItemSelected(MenuBuilder menuInfo, MenuItem item) {
      return this.callback.onActionItemSelected(this, item);
   }

   @Override
   public void onMenuModeChange(MenuBuilder menuInfo) {
      // Runs onPrepareActionMode again before the bar shows the changed menu's overflow.
      this.invalidate();
      this.toolbar.showOverflowMenu();

   }
}
