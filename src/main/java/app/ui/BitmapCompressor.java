/*
 * Holds two fields whose meaning depends on how an instance is used: a compress format and quality
 * for encoding bitmaps, a bottom sheet and target state for clicks, an iterator with the largest
 * reported count, or a growable long array with its element count.
 */
package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Options;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;

public final class BitmapCompressor implements Transformation, ViewClickListener, ItemsListener {
   public Object payload;
   public int quality;

   public BitmapCompressor(int quality, Option[] options) {
      this.quality = quality;
      this.payload = options;
   }

   public BitmapCompressor(Object payload, int quality) {
      this.init(payload, quality);
   }

   public BitmapCompressor(int type) {
      this.init(type);
   }

   @Override
   public final Drawable2 transform(Drawable2 resource, Options options) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      ((Bitmap)resource.getData()).compress((Bitmap.CompressFormat)this.payload, this.quality, stream);
      resource.recycle();
      return new ImageSource2(stream.toByteArray());
   }

   @Override
   public final void onViewClicked(View view) {
      ((BottomSheetBehavior)this.payload).setState(this.quality);
   }

   /**
    * Type 4 clears both fields, type 5 starts an empty long buffer of 40 slots, type 6 leaves the
    * defaults, and any other type selects JPEG at quality 100.
    */
   private void init(int type) {
      switch(type) {
         case 4:
            this.payload = null;
            this.quality = 0;
            return;
         case 5:
            this.quality = 0;
            this.payload = new long[40];
            return;
         case 6:
            return;
         default:
            this.init(Bitmap.CompressFormat.JPEG, 100);
      }
   }

   @Override
   public final void onItemsAvailable(int count, Iterator iterator) {
      // Only a strictly larger count replaces the kept iterator; on a tie the first one stays.
      if (count > this.quality) {
         this.quality = count;
         this.payload = iterator;
      }

   }

   private void init(Object payload, int quality) {
      this.payload = payload;
      this.quality = quality;
   }

   public final void ensureCapacity(int extra) {
      int length = ((long[])this.payload).length;
      if (this.quality + extra <= length) {
         return;
      }

      int size;
      // Example: 40 slots holding 40 values plus 1 extra grow once to 160; from 1000 slots upward
      // the length only doubles. Only the first quality entries are copied over.
      do {
         if (length < 1000) {
            length *= 4;
         } else {
            length *= 2;
         }

         size = this.quality;
      } while (length < size + extra);

      long[] grown = new long[length];
      System.arraycopy((long[])this.payload, 0, grown, 0, size);
      this.payload = grown;
   }

   public final void appendLong(long value) {
      // Below 40 values no check is made, which relies on the buffer having at least the 40 slots
      // type 5 allocates.
      if (this.quality >= 40) {
         this.ensureCapacity(1);
      }

      long[] values = (long[])this.payload;
      int position = this.quality++;
      values[position] = value;
   }
}
