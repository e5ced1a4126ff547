/*
 * Holds an array of metadata entries plus one presentation time in final fields, and adding
 * entries builds a new instance instead of changing this one. appendEntries and concat both keep
 * the receiver's time, and equals, hashCode and toString all cover both fields.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.Arrays;
import java.util.List;

public final class MetadataEntries {

    public static interface MetadataEntry {
        Format getFormat();

        byte[] getWrappedMetadataBytes();

        void populateMediaMetadata(androidx.media3.common.MediaMetadata.Builder builder);
    }

    public final long presentationTimeUs;
    public final MetadataEntry[] entries;

    public MetadataEntries(List<? extends MetadataEntry> entry) {
        this(entry.toArray(new MetadataEntry[0]));
    }

    /**
     * Constructors given only entries store a sentinel time, which toString leaves out.
     */
    public MetadataEntries(MetadataEntry... entry) {
        this(-9223372036854775807L, entry);
    }

    public MetadataEntries(long presentationTimeUs2, MetadataEntry... entry2) {
        super();
        this.presentationTimeUs = presentationTimeUs2;
        this.entries = entry2;
    }

    public MetadataEntries() {
        throw null;
    }

    /**
     * Returns this for no new entries; otherwise copies the current array into a longer one of the
     * same runtime type and fills the tail, e.g. 2 existing plus 3 new give 5 entries in that
     * order.
     */
    public final MetadataEntries appendEntries(MetadataEntry... entries) {
        if (entries.length == 0) {
            return this;
        }
        int sdkLevel = androidx.media3.common.util.Util.SDK_INT;
        MetadataEntry[] current = this.entries;
        Object[] merged = Arrays.copyOf(current, current.length + entries.length);
        System.arraycopy(entries, 0, merged, current.length, entries.length);
        MetadataEntry[] entryArr2 = (MetadataEntry[]) merged;
        return new MetadataEntries(this.presentationTimeUs, entryArr2);
    }

    /**
     * A null argument yields this; otherwise other's entries follow this one's, and other's
     * presentation time is dropped.
     */
    public final MetadataEntries concat(MetadataEntries other) {
        if (other == null) {
            return this;
        }
        return this.appendEntries(other.entries);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same class, then element-wise entry equality and an equal time.
        if (other != null && MetadataEntries.class == other.getClass()) {
            MetadataEntries other2 = (MetadataEntries) other;
            if (Arrays.equals(this.entries, other2.entries) && this.presentationTimeUs == other2.presentationTimeUs) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = Arrays.hashCode(this.entries) * 31;
        return Long.hashCode(this.presentationTimeUs) + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("entries=");
        stringBuilder.append(Arrays.toString(this.entries));
        long l2 = this.presentationTimeUs;
        // The sentinel time adds nothing, so such an instance prints only "entries=[...]".
        stringBuilder.append(l2 == -9223372036854775807L ? "" : ", presentationTimeUs=" + l2);
        return stringBuilder.toString();
    }
}
