package unnamed;

import androidx.media3.datasource.DataSpec;

public interface DefaultHolder {
   /**
    * Interface fields are implicitly public static final, so every user shares this one instance.
    */
   DifferenceBlendProvider instance = new DifferenceBlendProvider();

   /**
    * Returns the cache key for the given data spec.
    */
   String getDescription(DataSpec dataSpec);
}
