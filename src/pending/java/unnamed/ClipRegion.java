/*
 * Wraps an Android Region so that Rect2 rectangles can be cut from it, intersected with another
 * ClipRegion, set as its whole area, and read back as a bounding Rect2.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Region;

public final class ClipRegion {
    public final Region region;

    public ClipRegion() {
        this.region = new Region();
    }

    public final boolean subtract(Rect2 other) {
        int left = other.left;
        int top = other.top;
        int right = other.right;
        int bottom = other.bottom;
        Region.Op op = Region.Op.DIFFERENCE;
        // Region.op returns true when the resulting region is not empty.
        return this.region.op(left, top, right, bottom, op);
    }

    public final Rect2 getBounds() {
        Rect bounds = this.region.getBounds();
        return new Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
    public final boolean intersect(ClipRegion other) {
        Region.Op op = Region.Op.INTERSECT;
        // Only this region changes; other.region is only read.
        return this.region.op(other.region, op);
    }


    public final void setBounds(Rect2 bounds) {
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;

        // Replaces the whole region with this one rectangle and drops any earlier cuts.
        region.set(left, top, right, bottom);
    }
}
