/*
 * Immutable set of three offload flags made through Builder. equals and hashCode compare all
 * three, and build rejects gapless or spatial when supported is not set.
 */
package unnamed;

public final class OffloadSupport {
   /**
    * A fresh Builder has every flag false, which passes the check in build.
    */
   public static final OffloadSupport DEFAULT = (new OffloadSupport.Builder()).build();
   public final boolean gapless;
   public final boolean spatial;
   public final boolean supported;

   public OffloadSupport(OffloadSupport.Builder builder) {
      this.supported = builder.supported;
      this.gapless = builder.gapless;
      this.spatial = builder.spatial;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            if (this.getClass() != other.getClass()) {
               return false;
            } else {
               OffloadSupport that = (OffloadSupport)other;
               return this.supported != that.supported ? false : (this.gapless != that.gapless ? false : this.spatial == that.spatial);
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Each flag takes its own bit, so the eight combinations hash to 0 through 7; supported and
      // spatial alone give 4 + 1 = 5.
      return ((this.supported ? 1 : 0) << 2) + ((this.gapless ? 1 : 0) << 1) + (this.spatial ? 1 : 0);
   }

   public static final class Builder {
      public boolean supported;
      public boolean gapless;
      public boolean spatial;

      public final OffloadSupport build() {
         // For example, supported false with gapless true reaches CoroutineErrors.fail instead of
         // constructing an instance.
         if (!this.supported && (this.gapless || this.spatial)) {
            CoroutineErrors.fail("Secondary offload attribute fields are true but primary isFormatSupported is false");
            return null;
         }

         return new OffloadSupport(this);
      }
   }
}
