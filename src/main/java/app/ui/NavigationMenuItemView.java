/*
 * A horizontal menu row whose visibility, text, icon, check state, enabled state, tooltip and
 * optional action view are copied from a MenuItemImpl in setState. The constructor inflates the
 * row layout into itself and links the checked text view to an accessibility delegate. setState
 * installs a default highlight background when none is set, sizes and tints the icon, moves the
 * item's action view into a lazily inflated action area, and hides the text for action-only rows.
 * onCreateDrawableState reads the bound item's checked flag, so every refreshDrawableState keeps
 * the background in step with the item.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.internal.ForegroundLinearLayout;

import com.tortazo.vpoint.R;

/**
 * One navigation menu row, bound to a menu item through setState.
 */
public class NavigationMenuItemView extends ForegroundLinearLayout implements Stateful {
   /**
    * Stays null until the first bound item with an action view inflates the stub in setState, then
    * is reused for later items.
    */
   public FrameLayout actionArea;

   public NavigationMenuItemView(final Context context, final AttributeSet attrs)
   {
      super(context, attrs);

      // Every icon, including the empty placeholder, is bounded to this square size in pixels.
      this.iconSize =
         context.getResources().getDimensionPixelSize(R.dimen.design_navigation_icon_size);

      // 0 is LinearLayout.HORIZONTAL, so the text and the action area sit side by side.
      setOrientation(0);

      // The inflated layout is attached to this row, which lets findViewById below reach its text
      // view.
      LayoutInflater.from(context).inflate(R.layout.design_navigation_menu_item, this, true);

      this.textView = (CheckedTextView) this.findViewById(R.id.design_menu_item_text);
      // The text view takes the row's pressed and checked states, so its state-dependent colors
      // follow the row.
      this.textView.setDuplicateParentStateEnabled(true);

      ViewCompat.setAccessibilityDelegate(this.textView, this.accessibilityDelegate);
   }

   /**
    * Used both to merge the checked state in onCreateDrawableState and as the highlighted entry of
    * the default background.
    */
   public static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };
   public final CheckableAccessibilityDelegate accessibilityDelegate =
      new CheckableAccessibilityDelegate(this);
   /**
    * Placeholder loaded once, on the first call with no icon while preserveIconSpace is set.
    */
   public Drawable emptyIcon;
   public int iconSize;
   public boolean hasIconTint;
   public ColorStateList iconTintList;
   public boolean preserveIconSpace;
   public final CheckedTextView textView;
   public MenuItemImpl itemData;
   public boolean checkable;

   @Override
   public final int[] onCreateDrawableState(final int extraSpace)
   {
      // One extra slot is reserved so mergeDrawableStates has room for state_checked; for a
      // checkable, checked item the default background then shows the highlight color.
      final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

      if (this.itemData != null && this.itemData.isCheckable() && this.itemData.isChecked()) {
         mergeDrawableStates(drawableState, NavigationMenuItemView.CHECKED_STATE_SET);
      }

      return drawableState;
   }

   public void setPreserveIconSpace(final boolean preserveIconSpace)
   {
      this.preserveIconSpace = preserveIconSpace;
   }

   public void setHorizontalPadding(final int padding)
   {
      this.setPadding(padding, 0, padding, 0);
   }

   public void setTextMaxLines(final int maxLines)
   {
      this.textView.setMaxLines(maxLines);
   }

   public void setIconPadding(final int padding)
   {
      this.textView.setCompoundDrawablePadding(padding);
   }

   public void setIcon(Drawable icon)
   {
      if (icon != null) {
         // With a tint set, the icon is copied from its constant state and mutated before tinting,
         // so the tint is not written into the shared drawable.
         if (this.hasIconTint) {
            final Drawable.ConstantState state = icon.getConstantState();

            if (state != null) {
               icon = state.newDrawable();
            }

            icon = DrawableCompat.wrap(icon).mutate();
            icon.setTintList(this.iconTintList);
         }

         // setCompoundDrawablesRelative uses the drawable's own bounds, so they must be set here.
         icon.setBounds(0, 0, this.iconSize, this.iconSize);
      } else if (this.preserveIconSpace) {
         // With no icon and preserveIconSpace set, a placeholder fills the icon slot so the title
         // keeps its indent; without preserveIconSpace a null icon clears the slot.
         if (this.emptyIcon == null) {
            this.emptyIcon = this.getResources().getDrawable(R.drawable.navigation_empty_icon, this.getContext().getTheme());
            if (this.emptyIcon != null) {
               this.emptyIcon.setBounds(0, 0, this.iconSize, this.iconSize);
            }
         }

         icon = this.emptyIcon;
      }

      this.textView.setCompoundDrawablesRelative(icon, null, null, null);
   }

   public void setIconTintList(final ColorStateList tintList)
   {
      this.iconTintList = tintList;
      // Passing null turns tinting off for later icons.
      this.hasIconTint = (this.iconTintList != null);

      // Reapplies the bound item's icon so the new tint shows at once; before setState binds an
      // item, nothing is redrawn.
      if (this.itemData != null) {
         this.setIcon(this.itemData.getIcon());
      }
   }

   public void setItemTextColor(final ColorStateList colorStateList)
   {
      this.textView.setTextColor(colorStateList);
   }

   @Override
   public MenuItemImpl getState()
   {
      return this.itemData;
   }

   public void setTextAppearance(final int textAppearance)
   {
      TextViewCompat.setTextAppearance(this.textView, textAppearance);
   }

   @Override
   public final void setState(final MenuItemImpl itemData)
   {
      this.itemData = itemData;

      // Hidden items are GONE, so they take no space in the list.
      this.setVisibility(itemData.isVisible() ? View.VISIBLE : View.GONE);

      // A background already present is kept; createDefaultBackground returns null when the theme
      // lacks colorControlHighlight, leaving the row without one.
      if (this.getBackground() == null) {
         final StateListDrawable stateListDrawable = this.createDefaultBackground();
         this.setBackground(stateListDrawable);
      }

      // Both setters refresh the drawable state, which reads itemData, so itemData must be
      // assigned first, as it is above.
      this.setCheckable(itemData.isCheckable());

      this.setChecked(itemData.isChecked());
      this.setEnabled(itemData.isEnabled());
      this.setTitle(itemData.getTitle());

      this.setIcon(itemData.getIcon());
      // The area is cleared so only this item's view remains when the row is rebound, and the view
      // is detached from any old parent because a view can have only one parent.
      final View actionView = itemData.getActionView();
      if (actionView != null) {
         if (this.actionArea == null) {
            this.actionArea = (FrameLayout) ((ViewStub) this.findViewById(R.id.design_menu_item_action_area_stub)).inflate();
         }
         this.actionArea.removeAllViews();
         if (actionView.getParent() != null) {
            ((ViewGroup) actionView.getParent()).removeView(actionView);
         }
         this.actionArea.addView(actionView);
      }

      this.setContentDescription(itemData.getContentDescription());

      TooltipCompat.setTooltipText(this, itemData.getTooltipText());

      // The text is hidden only for items that have an action view but no title and no icon
      final boolean text = this.itemData.getTitle() != null || this.itemData.getIcon() != null || this.itemData.getActionView() == null;
      if (!text) {
         this.textView.setVisibility(View.GONE);

         if (this.actionArea != null) {
            // The layout params must be LinearLayoutCompat.LayoutParams. With the text hidden, the action view
            // fills the width (-1); otherwise it wraps its content (-2).
            final LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) this.actionArea.getLayoutParams();
            params.width = -1;
            this.actionArea.setLayoutParams(params);
         }
      } else {
         this.textView.setVisibility(View.VISIBLE);

         if (this.actionArea != null) {
            final LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) this.actionArea.getLayoutParams();
            params.width = -2;
            this.actionArea.setLayoutParams(params);
         }
      }
   }

   private StateListDrawable createDefaultBackground()
   {
      final TypedValue value = new TypedValue();
      // Checked rows show the theme's colorControlHighlight; all other states show a transparent
      // color (0).
      if (this.getContext().getTheme().resolveAttribute(R.attr.colorControlHighlight, value, true)) {
         final StateListDrawable drawable = new StateListDrawable();
         drawable.addState(NavigationMenuItemView.CHECKED_STATE_SET, new ColorDrawable(value.data));
         // EMPTY_STATE_SET matches any state, so it must come after the checked entry, which
         // StateListDrawable tries first.
         drawable.addState(EMPTY_STATE_SET, new ColorDrawable(0));
         return drawable;
      }

      return null;
   }

   private void setCheckable(final boolean checkable)
   {
      // The drawable state is refreshed even when nothing changed; the content-changed event
      // (2048) is sent only when the checkable flag flips.
      this.refreshDrawableState();
      if (this.checkable != checkable) {
         this.checkable = checkable;
         this.accessibilityDelegate.sendAccessibilityEvent(this.textView, 2048);
      }
   }

   private void setChecked(final boolean checked)
   {
      // The row's checked drawable state comes from itemData in onCreateDrawableState, not from
      // this argument, which only checks the text view.
      this.refreshDrawableState();
      this.textView.setChecked(checked);
   }

   private void setTitle(final CharSequence title)
   {
      this.textView.setText(title);
   }
}
