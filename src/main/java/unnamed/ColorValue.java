/*
 * Holds one color as a long and returns it unchanged from value().
 */
package unnamed;

public final class ColorValue implements ColorSource {
    public final long color;

    public ColorValue(long j) {
        this.color = j;
    }

    @Override
    public final long value() {
        return this.color;
    }
}
