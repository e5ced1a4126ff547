/*
 * Item spec with a fixed scale and item limit; width is mutable and height starts at 0.
 */
package unnamed;

public final class ScaleSpec implements ItemSpec {
    public int height;
    public final float scale;
    public final int maxItems;
    public int width;

    public ScaleSpec(float scale, int width, int maxItems) {
        this.scale = scale;
        this.width = width;
        this.maxItems = maxItems;
    }
}
