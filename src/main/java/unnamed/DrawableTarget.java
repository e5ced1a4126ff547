/*
 * Glide resource that wraps a Drawable, reports the drawable's runtime class, estimates its memory
 * size and does nothing on recycle.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

public final class DrawableTarget extends DrawableResource<Drawable> {
    public DrawableTarget(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        Drawable drawable = this.drawable;
        // Drawables without an intrinsic size report -1. For example, -1 by -1 gives 4, 100 by 50
        // gives 20000, and 50 by -1 gives -200, which becomes 1.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Approximate byte size assuming 4 bytes per pixel, at least 1
        return Math.max(1, width * height * 4);
    }
}
