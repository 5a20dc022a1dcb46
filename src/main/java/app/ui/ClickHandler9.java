/*
 * Click callback for the home tutorial dialog. An index of 0 jumps the dialog's pager straight to
 * page 3. Any other index advances one page until the saved tutorial index reads 3. At that point,
 * on API 33 or later it stores the clicked view on the dialog and requests the notification
 * permission through the dialog's launcher; on older versions it completes the tutorial at once.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import android.os.Build;
import android.view.View;

import kotlin.Unit;

public final class ClickHandler9 extends FunctionBase implements SuspendFunction2 {
   public final int index;
   public final HomeTutorialDialog owner;

   public ClickHandler9(HomeTutorialDialog owner, int index) {
      super(1);
      this.index = index;
      this.owner = owner;
   }

   public final void handleClick(View view) {
      int index = this.index;
      HomeTutorialDialog owner = this.owner;
      if (index != 0) {
         UserPreferences preferences = UserPreferences.INSTANCE;
         Integer displayed = UserPreferences.getIndexHomeTutorialDisplayed();
         // A null saved index counts as not yet at 3, so the pager keeps advancing.
         if (displayed == null || displayed.intValue() != 3) {
            BaseDetailBinding binding = owner.binding;
            if (binding == null) {
               // Accessing the binding before the dialog sets it throws here.
               AppUtils.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ViewPager2 panel = binding.bottomBar;
            panel.setCurrentItem(panel.getCurrentItem() + 1, true);
         } else if (Build.VERSION.SDK_INT >= 33) {
            owner.rootView = view;
            owner.activityLauncher.launch("android.permission.POST_NOTIFICATIONS");
         } else {
            owner.completeTutorial(view);
         }
      } else {
         BaseDetailBinding binding = owner.binding;
         if (binding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.bottomBar.setCurrentItem(3, true);
      }
   }

   @Override
   public final Object invoke(Object arg) {
      Unit result = Unit.INSTANCE;
      // Both branches call handleClick, so the index only matters inside it.
      switch (this.index) {
         case 0:
            this.handleClick((View)arg);
            return result;
         default:
            this.handleClick((View)arg);
            return result;
      }
   }
}
