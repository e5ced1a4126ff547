/*
 * Holds a media3 Format together with a type tag. getType returns the same fixed constant for
 * every instance.
 */
package unnamed;

public final class FormatHolder implements HasType {
    public final androidx.media3.common.Format format;

    public FormatHolder(androidx.media3.common.Format format) {
        this.format = format;
    }

    @Override // unnamed.HasType
    public final int getType() {
        return 1718776947;
    }
}
