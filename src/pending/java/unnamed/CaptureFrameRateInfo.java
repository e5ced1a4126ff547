/*
 * Immutable metadata entry that carries a capture frame rate and an SVC temporal layer count, with
 * value-based equality, hashing and a text form. It supplies no format and no wrapped bytes, and
 * it adds nothing to media metadata.
 */
package unnamed;

public final class CaptureFrameRateInfo implements Metadata.MetadataEntry {
   public final float captureFrameRate;
   public final int svcTemporalLayerCount;

   public CaptureFrameRateInfo(float captureFrameRate, int svcTemporalLayerCount) {
      this.captureFrameRate = captureFrameRate;
      this.svcTemporalLayerCount = svcTemporalLayerCount;
   }

   @Override
   public final androidx.media3.common.a getFormat() {
      return null;
   }

   @Override
   public final void populateMediaMetadata(MediaMetadataBuilder builder) {
   }

   @Override
   public final byte[] getWrappedMetadataBytes() {
      return null;
   }

   /**
    * Two distinct entries match only when both fields are equal. Frame rates are compared with
    * primitive ==, so two separate entries that hold NaN never match.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null) {
         Class otherClass = other.getClass();
         if(CaptureFrameRateInfo.class == otherClass) {
            CaptureFrameRateInfo info = (CaptureFrameRateInfo)other;
            float frameRate = this.captureFrameRate;
            float otherFrameRate = info.captureFrameRate;
            if(frameRate == otherFrameRate) {
               int layerCount = this.svcTemporalLayerCount;
               int otherLayerCount = info.svcTemporalLayerCount;
               if(layerCount == otherLayerCount) {
                  return true;
               }
            }

            return false;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // The 17/31 scheme folded into one line: 17 * 31 = 527 seeds the float hash. For example, a
      // rate hash h and a count of 2 give (h + 527) * 31 + 2.
      return (Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31 + this.svcTemporalLayerCount;
   }

   @Override
   public final String toString() {
      // Produces text such as "smta: captureFrameRate=30.0, svcTemporalLayerCount=2".
      StringBuilder builder = new StringBuilder();
      builder.append("smta: captureFrameRate=");
      builder.append(this.captureFrameRate);
      builder.append(", svcTemporalLayerCount=");
      builder.append(this.svcTemporalLayerCount);
      return builder.toString();
   }
}
