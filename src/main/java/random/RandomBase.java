/*
 * Random source: subclasses supply raw int and float draws, nextPositiveInt builds a bounded draw
 * on nextInt2, and Default forwards every call to platformRandom.
 */
package random;

import java.io.Serializable;

public abstract class RandomBase {
   public static final Default defaultInstance = new Default();

   public static final RandomBase platformRandom = jc.b_2.a.b();

   public abstract float nextFloat2();

   public abstract int nextInt2();

   // Draws a uniform value in [1, 2147483646], rejecting samples from the incomplete last range.
   public int nextPositiveInt() {
      int value;
      int remainder;
      // value - remainder starts the block of 2147483646 holding value, and adding 2147483645
      // overflows only for the partial top block: 2147483646 and 2147483647 retry, while
      // 2147483645 yields 2147483646.
      do {
         value = this.nextInt2() >>> 1;
         remainder = value % 2147483646;
      } while (value - remainder + 2147483645 < 0);

      return 1 + remainder;
   }

   // Delegates every call to the platform random.
   public static final class Default extends RandomBase implements Serializable {
      @Override
      public final int nextInt2() {
         return RandomBase.platformRandom.nextInt2();
      }

      @Override
      public final int nextPositiveInt() {
         return RandomBase.platformRandom.nextPositiveInt();
      }

      @Override
      public final float nextFloat2() {
         return RandomBase.platformRandom.nextFloat2();
      }
   }
}
