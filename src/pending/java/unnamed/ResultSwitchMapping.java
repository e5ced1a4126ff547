/*
 * Lookup table for switching on ResultStatus: it has one slot per enum constant, ordinals 2, 0 and
 * 1 map to case labels 1, 2 and 3, and any other slot stays 0.
 */
package unnamed;

public final class ResultSwitchMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ResultStatus.values().length];
      try {
         ResultStatus status = ResultStatus.SUCCESS;
         mapping[2] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ResultStatus status = ResultStatus.SUCCESS;
         mapping[0] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ResultStatus status = ResultStatus.SUCCESS;
         mapping[1] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
