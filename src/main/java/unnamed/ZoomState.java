/*
 * States for a zoom gesture: a singleton marking that a quick zoom has stopped, and a value class
 * holding the gesture centroid and the zoom change. Both define value equality, hashing and
 * readable strings, so states can be compared, used as keys and logged.
 */
package unnamed;

public interface ZoomState {

   public static final class QuickZoomStopped implements ZoomState {
      /**
       * Shared single instance. equals still accepts any instance of the class, so a separately
       * created one compares equal.
       */
      public static final ZoomState.QuickZoomStopped INSTANCE = new ZoomState.QuickZoomStopped();

      @Override
      public boolean equals(Object obj) {
         if (this != obj) {
            if (obj instanceof ZoomState.QuickZoomStopped) {
               return true;
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         return -483562381;
      }

      @Override
      public String toString() {
         return "QuickZoomStopped";
      }
   }

   public static final class Zooming implements ZoomState {
      /**
       * The centroid is an offset packed into a long, and it is compared, hashed and printed only
       * through the PackedOffset helpers.
       */
      public final long centroid;
      public final float zoomDelta;

      public Zooming(long centroid, float zoomDelta) {
         this.centroid = centroid;
         this.zoomDelta = zoomDelta;
      }

      @Override
      public boolean equals(Object obj) {
         if (this != obj) {
            if (obj instanceof ZoomState.Zooming) {
               ZoomState.Zooming other = (ZoomState.Zooming)obj;
               // Float.compare rather than == makes NaN equal to NaN and tells 0.0 from -0.0. This
               // matches the floatToIntBits use in hashCode, so equal objects hash the same.
               if (!PackedOffset.equalsImpl(this.centroid, other.centroid) || Float.compare(this.zoomDelta, other.zoomDelta) != 0) {
                  return false;
               }

               return true;
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // Combines the two hashes the usual way, with the centroid hash multiplied by 31 plus the
         // float's bit pattern.
         return Float.floatToIntBits(this.zoomDelta) + PackedOffset.hashCodeImpl(this.centroid) * 31;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("Zooming(centroid=");
         builder.append(PackedOffset.toString_impl(this.centroid));
         builder.append(", zoomDelta=");
         builder.append(this.zoomDelta);
         builder.append(")");
         return builder.toString();
      }
   }
}
