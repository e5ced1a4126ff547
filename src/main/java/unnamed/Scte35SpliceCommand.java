/*
 * Abstract base for SCTE-35 splice command metadata entries that report no format, carry no
 * wrapped bytes and add nothing to media metadata. Its toString names the concrete subclass.
 */
package unnamed;

public abstract class Scte35SpliceCommand implements MetadataEntries.MetadataEntry {
    @Override
    public final androidx.media3.common.Format getFormat() {
        return null;
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final void populateMediaMetadata(androidx.media3.common.MediaMetadata.Builder aVar) {
    }

    @Override
    public String toString() {
        // A subclass named SpliceInsertCommand, for example, prints "SCTE-35 splice command:
        // type=SpliceInsertCommand".
        return "SCTE-35 splice command: type=".concat(getClass().getSimpleName());
    }
}
