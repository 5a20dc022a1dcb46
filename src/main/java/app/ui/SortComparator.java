/*
 * A single Comparator whose mode picks the ordering: mode 0 compares byte arrays, mode 1 and every
 * other mode hand two Files to different static methods of CrashlyticsReportPersistence. Casts are
 * unchecked, so wrong element types throw ClassCastException.
 */
package app.ui;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
   public final int mode;

   public SortComparator(int id) {
      this.mode = id;
   }

   @Override
   public final int compare(Object o1, Object o2) {
      switch(this.mode) {
      case 0:
         byte[] bytes1 = (byte[])o1;
         byte[] bytes2 = (byte[])o2;
         if(bytes1 == bytes2) {
            return 0;
         }

         // A null array sorts before any non-null one.
         if(bytes1 == null) {
            return -1;
         }

         if(bytes2 == null) {
            return 1;
         }

         int min = Math.min(bytes1.length, bytes2.length);

         int diff;
         for(int i = 0; i < min; ++i) {
            byte b1 = bytes1[i];
            byte b2 = bytes2[i];
            if(b1 != b2) {
               // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01. For example,
               // {1,2} against {1,5} returns 2 - 5 = -3.
               return b1 - b2;
            }
         }

         // With an equal common prefix the shorter array sorts first: {1} against {1,2} gives 1 -
         // 2 = -1.
         diff = bytes1.length - bytes2.length;
         return diff != 0?diff:0;
      case 1:
         return CrashlyticsReportPersistence.c((File)o1, (File)o2);
      default:
         return CrashlyticsReportPersistence.a((File)o1, (File)o2);
      }
   }
}
