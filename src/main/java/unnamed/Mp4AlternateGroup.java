/*
 * Metadata entry that holds only an integer group id. It gives no format, no wrapped bytes and
 * adds nothing to media metadata, so it matters only through equality, hashing and printing by
 * that id.
 */
package unnamed;

public final class Mp4AlternateGroup implements MetadataEntries.MetadataEntry {
    public final int groupId;

    public Mp4AlternateGroup(int i) {
        this.groupId = i;
    }

    @Override
    public final androidx.media3.common.Format getFormat() {
        return null;
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final void populateMediaMetadata(androidx.media3.common.MediaMetadata.Builder builder) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4AlternateGroup)) {
            return false;
        }
        return this.groupId == ((Mp4AlternateGroup) obj).groupId;
    }

    @Override
    public final int hashCode() {
        // The hash is the id itself, which matches equals comparing only the id.
        return this.groupId;
    }

    @Override
    public final String toString() {
        return "Mp4AlternateGroup: " + this.groupId;
    }
}
