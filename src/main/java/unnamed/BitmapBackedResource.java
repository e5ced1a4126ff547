package unnamed;

import android.graphics.Bitmap;

/**
 * Base for resources that hold a bitmap; resetting drops the bitmap reference.
 */
public abstract class BitmapBackedResource extends ResettableState {
  public Bitmap bitmap;

  @Override
  public final void reset() {
    // Drops only the reference; the bitmap is not recycled here.
    bitmap = null;
    super.reset();
  }
}
