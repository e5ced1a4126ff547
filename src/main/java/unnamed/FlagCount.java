/*
 * Immutable pairing of an enabled flag with a count; DEFAULT is disabled with a count of zero.
 */
package unnamed;

public final class FlagCount {
   public static final FlagCount DEFAULT = new FlagCount(false, 0);
   public final boolean enabled;
   public final int count;

   public FlagCount(boolean enabled, int count) {
      this.enabled = enabled;
      this.count = count;
   }
}
