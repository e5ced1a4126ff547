/*
 * Holds a zero DEFAULT constant and one shared instance built at class load.
 */
package unnamed;

public final class ConstantsHolder {
   public static final int DEFAULT = 0;
   public static final ConstantsHolder INSTANCE;

   static {
      ConstantsHolder instance = new ConstantsHolder();
      INSTANCE = instance;
   }
}
