/*
 * Color-space transform whose mapLong returns its input unchanged, for any source, destination and
 * intent.
 */
package unnamed;

public final class IdentityLongMapper extends ColorSpaceTransform {
    @Override
    public final long mapLong(long color) {
        return color;
    }

    public IdentityLongMapper(ColorSpace2 source, ColorSpace2 destination, int intent) {
        super(source, destination, intent);
    }
}
