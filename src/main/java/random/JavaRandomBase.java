/*
 * Implements the raw draws by forwarding to whatever java.util.Random the subclass returns on each
 * call.
 */
package random;

import java.util.Random;

public abstract class JavaRandomBase extends RandomBase {
   public abstract Random getRandom();

   @Override
   public final int nextInt2() {
      return this.getRandom().nextInt();
   }

   @Override
   public final float nextFloat2() {
      return this.getRandom().nextFloat();
   }
}
