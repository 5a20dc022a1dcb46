/*
 * Produces pseudo-random numbers from a counter-based generator. nextInt2 hands out four 32-bit
 * words per block. Each block is made by copying the four-word counter in key, incrementing the
 * counter, and scrambling the copy with ten multiply-and-xor rounds in mixBlock. nextLong2 joins
 * two words, and the seed methods fill seed once under lock.
 */
package app.ui;

import java.security.SecureRandom;

public class DecodeKeySeven {
   public static long state0 = 1713954225924846161L;
   public static long state1 = 4751037688439862744L;
   public static long state2 = 8064837392999452974L;
   public static long state3 = 1858402280693241399L;
   public static volatile boolean seeded = false;
   public static final Object lock = new Object();
   /**
    * The low 32 bits of the four state constants form the starting counter, and key is then
    * changed in place as that counter.
    */
   public static int[] key = new int[]{(int)state0, (int)state1, (int)state2, (int)state3};
   public static int[] buffer = new int[4];
   /**
    * Starting at 4 forces a block to be built on the first call.
    */
   public static int bufferIndex = 4;
   public static long seed = 4L;

   public static void mixBlock(int[] block) {
      int[] pairA = new int[]{1323038458, 1788940415};
      int[] pairB = new int[]{-845247145, -766435501};
      int i = 1;

      while(i <= 10) {
         // Round keys are the base pair multiplied by the round number, 1 through 10.
         int[] keys = new int[]{pairA[0] * i, pairA[1] * i};
         int[] tmp = new int[4];
         tmp[0] = block[1] * pairB[0];
         tmp[2] = block[3] * pairB[1];
         int high3 = mulHigh(block[1], pairB[0]);
         int keyLow = keys[0];
         // The or-and-not expression equals high3 ^ keyLow, so this word is the high product xor
         // the round key xor block[0].
         tmp[3] = (high3 | keyLow) & (~high3 | ~keyLow) ^ block[0];
         tmp[1] = mulHigh(block[3], pairB[1]) ^ keys[1] ^ block[2];
         System.arraycopy(tmp, 0, block, 0, 4);

         // adds one to i with a bitwise carry loop
         int carry = 1;
         while(carry != 0) {
            int sum = i ^ carry;
            carry = (i & carry) << 1;
            i = sum;
         }
      }

   }

   public static int mulHigh(int a, int b) {
      // Returns the upper 32 bits of the signed 64-bit product.
      return (int)((long)a * (long)b >> 32);
   }

   public static long nextLong2() {
      long high = (long)nextInt2() << 32;
      // -1L - x is ~x, so this is the int's value masked to its low 32 bits; for example, -1
      // becomes 4294967295.
      long low = -1L - (-1L - nextInt2() | -1L - 4294967295L);
      // high has all-zero low bits, so high & low is 0 and the sum equals high | low.
      return high + low - (high & low);
   }

   public static long nextSeedLong() {
      if (!seeded) {
         synchronized(lock) {
            if (!seeded) {
               try {
                  // always throws: splitting " " by " " gives an empty array
                  String probe = " ".split(" ")[12];
                  seed = (new SecureRandom()).nextLong();
               } catch (Exception e) {
                  // (step & 1) + (step | 1) adds one whether step is odd or even, so the loop runs
                  // ten times, from 946 to 955; each pass draws a fresh long and only the last one
                  // is kept.
                  for(long step = 946L; step < 956L; step = (step & 1L) + (step | 1L)) {
                     seed = nextLong2();
                  }

                  seeded = true;
               }
            }
         }
      }

      return seed;
   }

   public static int nextSeedInt() {
      if (!seeded) {
         synchronized(lock) {
            if (!seeded) {
               try {
                  // always throws: splitting " " by " " gives an empty array
                  String probe = " ".split(" ")[12];
                  seed = (long)(new SecureRandom()).nextInt();
               } catch (Exception e) {
                  for(long step = 423L; step < 433L; step = (step & 1L) + (step | 1L)) {
                     seed = nextLong2();
                  }

                  seeded = true;
               }
            }
         }
      }

      return (int)seed;
   }

   public static int nextInt2() {
      // Each block supplies four words, so once the index passes 3 a new block is built. The
      // counter is copied before it is incremented, so each block mixes the previous counter
      // value.
      if (bufferIndex > 3) {
         bufferIndex = 0;
         System.arraycopy(key, 0, buffer, 0, 4);
         int[] counter = key;
         int last = counter[3];

         // adds one to the lowest counter word with a bitwise carry loop
         int carry = 1;
         while(carry != 0) {
            int sum = last ^ carry;
            carry = (last & carry) << 1;
            last = sum;
         }

         counter[3] = last;
         // Carries into the higher words only when the lower word has wrapped to zero.
         if (last == 0 && ++counter[2] == 0 && ++counter[1] == 0) {
            ++counter[0];
         }

         mixBlock(buffer);
      }

      if (DecodeKeySeven.class.toString().equals("C0129_&2.")) {
         return buffer[bufferIndex];
      }

      return buffer[bufferIndex++];
   }
}
