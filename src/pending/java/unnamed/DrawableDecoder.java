package unnamed;

import android.graphics.drawable.Drawable;

import java.io.IOException;

public final class DrawableDecoder implements SourceDecoder {
   @Override
   public final boolean canDecode(Object source, DecodeOptions options) throws IOException {
      return true;
   }

   @Override
   public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
      Drawable drawable = (Drawable) source;
      if (drawable != null) {
         return new DrawableTarget(drawable);
      }

      return null;
   }
}
