/*
 * Connects an image load request to an image view: the request is stored in the view's tag, the
 * view's size is resolved now or after the next pre-draw, and loaded bitmaps or drawables are
 * shown, with animated ones started and stopped along with the lifecycle. Clearing, starting and
 * failing each drop the current resource and show the given placeholder or error drawable instead.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.tortazo.vpoint.R;

import java.util.ArrayList;

public abstract class ImageViewTarget extends TargetBase {
   /**
    * Set only while the current resource is Animatable; onStart and onStop resume or pause it.
    */
   public Animatable animatable;
   public final View view;
   public final ViewSizeHelper sizeDeterminer;

   public ImageViewTarget(AppImageView imageView) {
      Preconditions2.checkNotNull(imageView);
      this.view = imageView;
      this.sizeDeterminer = new ViewSizeHelper(imageView);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Target for: ");
      builder.append(this.view);
      return builder.toString();
   }

   @Override
   public final void setRequest(PendingRequest request) {
      this.view.setTag(R.id.glide_custom_view_target_tag, request);
   }

   @Override
   public final PendingRequest getRequest() {
      // The view's tag under this id belongs to this target; any other object there is treated as
      // misuse and throws.
      Object tag = this.view.getTag(R.id.glide_custom_view_target_tag);
      if (tag != null) {
         if (tag instanceof PendingRequest) {
            return (PendingRequest)tag;
         } else {
            throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
         }
      } else {
         return null;
      }
   }

   public final void setResourceInternal(Object resource) {
      // The subclass's index picks the kind: 0 expects a Bitmap, every other value a Drawable.
      switch(((IndexedHelper)this).index) {
         case 0:
            ((ImageView)this.view).setImageBitmap((Bitmap)resource);
            break;
         default:
            ((ImageView)this.view).setImageDrawable((Drawable)resource);
      }

      // A null resource is not Animatable, so clearing also forgets the previous animation.
      if (resource instanceof Animatable) {
         Animatable started = (Animatable)resource;
         this.animatable = started;
         started.start();
      } else {
         this.animatable = null;
      }
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
      ViewSizeHelper sizeHelper = this.sizeDeterminer;
      // The pre-draw listener is removed only while the observer is alive; the callback and queued
      // size requests are dropped regardless, so a later getSize registers afresh.
      ViewTreeObserver observer = sizeHelper.view.getViewTreeObserver();
      if (observer.isAlive()) {
         observer.removeOnPreDrawListener(sizeHelper.callback);
      }

      sizeHelper.callback = null;
      sizeHelper.pending.clear();
      Animatable current = this.animatable;
      if (current != null) {
         current.stop();
      }

      // The old animation is stopped first, then the resource is unset before the placeholder
      // shows.
      this.setResourceInternal(null);
      ((ImageView)this.view).setImageDrawable(placeholder);
   }

   @Override
   public final void onLoadStarted(Drawable placeholder) {
      this.setResourceInternal(null);
      ((ImageView)this.view).setImageDrawable(placeholder);
   }

   @Override
   public final void onLoadFailed(Drawable errorDrawable) {
      this.setResourceInternal(null);
      ((ImageView)this.view).setImageDrawable(errorDrawable);
   }

   @Override
   public final void onStart() {
      Animatable current = this.animatable;
      if (current != null) {
         current.start();
      }

   }

   @Override
   public final void onStop() {
      Animatable current = this.animatable;
      if (current != null) {
         current.stop();
      }

   }

   @Override
   public final void setResource(Object resource) {
      this.setResourceInternal(resource);
   }

   @Override
   public final void removeCallback(CardReadListener callback) {
      this.sizeDeterminer.pending.remove(callback);
   }

   @Override
   public final void getSize(CardReadListener callback) {
      ViewSizeHelper sizeHelper = this.sizeDeterminer;
      int width = sizeHelper.getTargetWidth();
      int height = sizeHelper.getTargetHeight();
      // a dimension is usable when positive or equal to Integer.MIN_VALUE
      boolean widthValid;
      if (width <= 0 && width != Integer.MIN_VALUE) {
         widthValid = false;
      } else {
         widthValid = true;
      }

      boolean sizeValid = widthValid;
      if (widthValid) {
         if (height <= 0) {
            sizeValid = true;
            if (height != Integer.MIN_VALUE) {
               sizeValid = false;
            }
         }
      }

      // Example: width 200 and height 0 fail the check, so the callback waits for the pre-draw
      // listener; width 200 and height 150 are reported at once. A callback reported directly must
      // be a PendingRequest.
      if (sizeValid) {
         PendingRequest request = (PendingRequest)callback;
         request.onSizeReady(width, height);
      } else {
         ArrayList pending = sizeHelper.pending;
         // A callback is queued only once, and only one pre-draw listener is registered however
         // many callbacks wait.
         if (!pending.contains(callback)) {
            sizeHelper.pending.add(callback);
         }

         if (sizeHelper.callback == null) {
            ViewTreeObserver observer = sizeHelper.view.getViewTreeObserver();
            PreDrawListener listener = new PreDrawListener(sizeHelper);
            sizeHelper.callback = listener;
            observer.addOnPreDrawListener(listener);
         }
      }

   }
}
