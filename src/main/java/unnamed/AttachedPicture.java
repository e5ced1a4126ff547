/*
 * Holds one embedded picture read from binary metadata and hands its bytes to a media metadata
 * builder as artwork. parse reads the fields from a ParsableByteArray in a fixed order and builds
 * the immutable value. equals and hashCode cover every field, including the picture bytes by
 * content, while toString shows only the MIME type and description.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class AttachedPicture implements MetadataEntries.MetadataEntry {
    public final int type;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int colorDepth;
    public final int colorCount;
    public final byte[] data;

    public AttachedPicture(int i, String str, String str2, int i2, int i3, int i4, int i5, byte[] bArr) {
        this.type = i;
        this.mimeType = str;
        this.description = str2;
        this.width = i2;
        this.height = i3;
        this.colorDepth = i4;
        this.colorCount = i5;
        this.data = bArr;
    }

    /**
     * Read order: type, MIME length and US-ASCII MIME text (normalized), description length and
     * UTF-8 text, width, height, color depth, color count, then data length and that many bytes.
     * Each length is an int read just before its payload, so a negative data length makes the
     * allocation throw NegativeArraySizeException.
     */
    public static AttachedPicture parse(androidx.media3.common.util.ParsableByteArray parsableByteArray) {
        int parseInt = parsableByteArray.readInt();
        String m = androidx.media3.common.MimeTypes.normalizeMimeType(parsableByteArray.readString(parsableByteArray.readInt(), StandardCharsets.US_ASCII));
        String v = parsableByteArray.readString(parsableByteArray.readInt(), StandardCharsets.UTF_8);
        int parseInt2 = parsableByteArray.readInt();
        int parseInt3 = parsableByteArray.readInt();
        int parseInt4 = parsableByteArray.readInt();
        int parseInt5 = parsableByteArray.readInt();
        int parseInt6 = parsableByteArray.readInt();
        byte[] bArr = new byte[parseInt6];
        parsableByteArray.readBytes(bArr, 0, parseInt6);
        return new AttachedPicture(parseInt, m, v, parseInt2, parseInt3, parseInt4, parseInt5, bArr);
    }

    @Override
    public final androidx.media3.common.Format getFormat() {
        // No wrapped Format; the picture contributes only through populateMediaMetadata.
        return null;
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final void populateMediaMetadata(androidx.media3.common.MediaMetadata.Builder aVar) {
        // Passes the raw bytes together with the picture type, so the builder can weigh the type
        // when choosing artwork.
        aVar.maybeSetArtworkData(this.data, this.type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires an exact class match, so only another AttachedPicture can be equal.
            if (obj != null && AttachedPicture.class == obj.getClass()) {
                AttachedPicture attachedPicture = (AttachedPicture) obj;
                if (this.type != attachedPicture.type || !this.mimeType.equals(attachedPicture.mimeType) || !this.description.equals(attachedPicture.description) || this.width != attachedPicture.width || this.height != attachedPicture.height || this.colorDepth != attachedPicture.colorDepth || this.colorCount != attachedPicture.colorCount || !Arrays.equals(this.data, attachedPicture.data)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with (527 + type) * 31 and then folds in MIME type, description, width, height,
        // color depth and color count, multiplying by 31 at each step; for type 3 the seed is 530
        // * 31 = 16430. Overflow simply wraps.
        int i = ((((HashUtils.combine(HashUtils.combine((527 + this.type) * 31, 31, this.mimeType), 31, this.description)
                + this.width) * 31 + this.height) * 31 + this.colorDepth) * 31 + this.colorCount) * 31;
        // The array's content hash is added last, so byte arrays with equal contents give equal
        // hashes, matching Arrays.equals in equals.
        return Arrays.hashCode(this.data) + i;
    }

    @Override
    public final String toString() {
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
