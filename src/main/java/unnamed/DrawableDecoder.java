/*
 * Decoder that accepts every source and wraps a Drawable in a DrawableTarget resource, ignoring
 * width, height and options.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.io.IOException;

public final class DrawableDecoder implements DataDecoder {
   @Override
   public final boolean canDecode(Object source, com.bumptech.glide.load.Options options) throws IOException {
      return true;
   }

   @Override
   public final com.bumptech.glide.load.engine.Resource decode(Object source, int width, int height, com.bumptech.glide.load.Options options) throws IOException {
      // The cast fails with ClassCastException for a non-Drawable source, while a null source
      // returns null.
      Drawable drawable = (Drawable) source;
      if (drawable != null) {
         return new DrawableTarget(drawable);
      }

      return null;
   }
}
