/*
 * Supplies WindowInsets to a WindowInsetsCompat builder, starting either from an existing compat
 * value or from a consumed or empty value found by reflection. Static flags make each reflective
 * lookup run only once, whether or not it succeeds. setSystemWindowInsets replaces the system
 * window insets on the held value, and build wraps the result back into WindowInsetsCompat.
 */
package app.ui;

import androidx.core.graphics.Insets;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class WindowInsetsImpl extends InsetsBuilderImpl {
   public static boolean CONSUMED_FIELD_FETCHED = false;
   public static Field CONSUMED_FIELD = null;
   public static Constructor CONSTRUCTOR = null;
   public static boolean SYSTEM_WINDOW_INSETS_CONSTRUCTOR_FETCHED = false;
   public WindowInsets insets;

   public WindowInsetsImpl() {
      this.insets = createConsumedInsets();
   }

   public WindowInsetsImpl(WindowInsetsCompat windowInsetsCompat) {
      this.insets = windowInsetsCompat.toWindowInsets();
   }

   // Copies WindowInsets.CONSUMED if reachable, else builds insets from an empty Rect.
   public static WindowInsets createConsumedInsets() {

         // The flag is set even when the lookup fails, which leaves CONSUMED_FIELD null. Later
         // calls then skip straight to the constructor path.
         if(!CONSUMED_FIELD_FETCHED) {
            try {
               CONSUMED_FIELD = WindowInsets.class.getDeclaredField("CONSUMED");
            } catch (ReflectiveOperationException e) {
               ;
            }

            CONSUMED_FIELD_FETCHED = true;
         }

         if(CONSUMED_FIELD != null) {
            try {
               WindowInsets constructor2 = (WindowInsets)CONSUMED_FIELD.get((Object)null);

               if(constructor2 != null) {
                  // Returns a new instance built with the WindowInsets copy constructor rather
                  // than the static value itself.
                  return new WindowInsets(constructor2);
               }
            } catch (ReflectiveOperationException e) {
               ;
            }
         }

         if(!SYSTEM_WINDOW_INSETS_CONSTRUCTOR_FETCHED) {
            try {
               CONSTRUCTOR = WindowInsets.class.getConstructor(new Class[]{Rect.class});
            } catch (ReflectiveOperationException e) {
               ;
            }

            SYSTEM_WINDOW_INSETS_CONSTRUCTOR_FETCHED = true;
         }

         if(CONSTRUCTOR != null) {
            try {
               // An empty Rect yields zero system window insets on every side.
               WindowInsets constructor1 = (WindowInsets)CONSTRUCTOR.newInstance(new Object[]{new Rect()});

               if(constructor1 != null) {
                  return constructor1;
               }
            } catch (ReflectiveOperationException e) {
               ;
            }
         }

         // Reached when both reflective paths fail. The held insets are then null,
         // setSystemWindowInsets does nothing, and build passes null on.
         return null;
   }

   @Override
   public WindowInsetsCompat build() {
      return WindowInsetsCompat.toWindowInsetsCompat(this.insets);
   }

   @Override
   public void setSystemWindowInsets(Insets insets) {
      if(this.insets != null) {
         int left = insets.left;
         int right = insets.right;
         // replaceSystemWindowInsets returns a new WindowInsets, so the field must be reassigned
         // for the change to take effect.
         this.insets = this.insets.replaceSystemWindowInsets(left, insets.top, right, insets.bottom);
      }

   }
}
