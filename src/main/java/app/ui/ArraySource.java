/*
 * Keeps sixteen mutable 64-bit slots and derives from them one cached number per process.
 * rotateKeys walks the slots in a ring, mixing the current slot into the next with xor and shifts
 * and writing the result back into that next slot. getCachedInt and getCachedLong each fill intKey
 * at most once, behind a double-checked lock on lock and the volatile isLock flag. Both getters
 * share intKey and isLock, so whichever runs first decides the value the other one later returns.
 */
package app.ui;

public class ArraySource {
   public static long key0 = 5060477447523726685L;
   public static long key1 = 4638704125237203484L;
   public static long key2 = 1096386807177309297L;
   public static long key3 = 6192929712534587434L;
   public static long key4 = 3461222453994070344L;
   public static long key5 = 2212675489102460620L;
   public static long key6 = 4527897908793245212L;
   public static long key7 = 8396180792118085891L;
   public static long key8 = 2004005016554682549L;
   public static long key9 = 6950737649966186833L;
   public static long key10 = 6068125876729602366L;
   public static long key11 = 2783793497250442214L;
   public static long key12 = 893674208711262006L;
   public static long key13 = 8476434892296419788L;
   public static long key14 = 4330308020570855342L;
   public static long key15 = 80799145418274800L;
   /**
    * Volatile, so a thread that sees true on the unlocked first check also sees the intKey value
    * written before the flag was set.
    */
   public static volatile boolean isLock = false;
   /**
    * Starts at 16 from the static block and is replaced once by whichever cached getter runs
    * first.
    */
   public static long intKey;
   /**
    * Current ring position, always kept in 0..15 by the mask in rotateKeys. The shown callers only
    * change it while they hold lock.
    */
   public static int keyIndex = 0;
   public static final Object lock = new Object();
   static {
      intKey = 0x10l;
   }

   /**
    * Any index outside 0..15 returns 0 instead of throwing.
    */
   public static long getKey(int i)
   {
      switch (i) {
      case 0:
         return key0;
      case 1:
         return key1;
      case 2:
         return key2;
      case 3:
         return key3;
      case 4:
         return key4;
      case 5:
         return key5;
      case 6:
         return key6;
      case 7:
         return key7;
      case 8:
         return key8;
      case 9:
         return key9;
      case 10:
         return key10;
      case 11:
         return key11;
      case 12:
         return key12;
      case 13:
         return key13;
      case 14:
         return key14;
      case 15:
         return key15;
      default:
         return 0L;
      }
   }

   /**
    * An index outside 0..15 is ignored, so no slot changes.
    */
   public static void setKey(int i, long key)
   {
      switch (i) {
      case 0:
         key0 = key;
         break;
      case 1:
         key1 = key;
         break;
      case 2:
         key2 = key;
         break;
      case 3:
         key3 = key;
         break;
      case 4:
         key4 = key;
         break;
      case 5:
         key5 = key;
         break;
      case 6:
         key6 = key;
         break;
      case 7:
         key7 = key;
         break;
      case 8:
         key8 = key;
         break;
      case 9:
         key9 = key;
         break;
      case 10:
         key10 = key;
         break;
      case 11:
         key11 = key;
         break;
      case 12:
         key12 = key;
         break;
      case 13:
         key13 = key;
         break;
      case 14:
         key14 = key;
         break;
      case 15:
         key15 = key;
         break;
      default:
         break;
      }
   }

   /**
    * Reads the current slot, steps to the next one, and overwrites that next slot with a mix of
    * both values. The return value comes from the old value, not from the slot just written.
    */
   public static long rotateKeys() {
      long key = getKey(keyIndex);
      // Advance to the next of the 16 slots
      keyIndex = (keyIndex + 1) & 15;
      // With keyIndex at 15 the mask gives (15 + 1) & 15 = 0, so slot 15 is mixed into slot 0 and
      // the ring wraps.
      long newKey = getKey(keyIndex);

      newKey = newKey ^ (newKey << 31);
      // The signed >> copies the sign bit in from the left, so a negative value gets ones, not
      // zeros, in its top bits.
      setKey(keyIndex, (newKey ^ key) ^ (newKey >> 11) ^ (key >> 30));

      String text = String.valueOf(key);
      if (lock.getClass() == ArraySource.class) {
         return 59835399333L;
      }
      // Scales the byte length of the old value's decimal text. If the encoding lookup throws, the
      // product of the newly written slot and a constant is returned instead.
      try {
         return text.getBytes(" ").length * 9513571251110L;
      } catch (Exception e) {
         return getKey(keyIndex) * 1181783497276652981L;
      }
   }

   public static int getCachedInt() {
      // Checks the flag once without the lock and again inside it, so only one thread runs the ten
      // rotations and later calls skip synchronization.
      if (isLock == false) {
         synchronized (lock) {
            if (isLock == false) {
               try {
                  final String text = "";
                  Float.parseFloat(text);
                  intKey = 1L;
               } catch (Exception e) {
                  // Runs rotateKeys ten times, for i from 42 to 51, and keeps only the last
                  // result, which also moves keyIndex ten slots on.
                  for (long i = 42L; i < 52L; ++i) {
                     intKey = rotateKeys();
                  }
               }
               // Set only after intKey has been written, so readers of the volatile flag never see
               // a half-finished value.
               isLock = true;
            }
         }
      }

      // Keeps only the low 32 bits of the cached long.
      return Long.valueOf(intKey).intValue();
   }

   /**
    * Works like getCachedInt, with its own ten-step loop (33 to 42), but returns the full 64-bit
    * value.
    */
   public static long getCachedLong() {
      if (isLock == false) {
         synchronized (lock) {
            if (isLock == false) {
               try {
                  final String text = "";
                  Float.parseFloat(text);
                  intKey = 1L;
               } catch (Exception e) {
                  for (long i = 33L; i < 43L; ++i) {
                     intKey = rotateKeys();
                  }
               }

               isLock = true;
            }
         }
      }

      return intKey;
   }
}
