/*
 * A metadata entry that is known only by its name, which toString returns. It supplies no wrapped
 * bytes and no Format, returning null for both. By default it adds nothing to a MediaMetadata
 * builder, and subclasses may override that.
 */
package unnamed;

public abstract class NamedStreamSource implements MetadataEntries.MetadataEntry {
    public final String name;

    public NamedStreamSource(String name) {
        this.name = name;
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final androidx.media3.common.Format getFormat() {
        return null;
    }

    @Override
    public void populateMediaMetadata(androidx.media3.common.MediaMetadata.Builder builder) {
    }

    @Override
    public String toString() {
        return this.name;
    }
}
