/*
 * Supplies JavaRandomBase with the object implStorage.get() returns, cast to java.util.Random on
 * every call.
 */
package random;

import java.util.Random;

public final class ThreadLocalJavaRandom extends JavaRandomBase {
   public final RandomStorage implStorage = new RandomStorage();

   @Override
   public final Random getRandom() {
      Object random = this.implStorage.get();
      return (Random) random;
   }
}
