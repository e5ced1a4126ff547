/*
 * Holds a GEOB frame's MIME type, file name, description and raw bytes, passing the fixed id
 * "GEOB" to the superclass. Equality and hashing cover all four fields.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;

public final class GeobFrame extends NamedStreamSource {

    public final String mimeType;
    public final String fileName;
    public final String description;
    public final byte[] data;

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.fileName = filename;
        this.description = description;
        this.data = data;
    }

    /**
     * True only for an object of exactly this class with equal fields. mimeType may be null on
     * either side, while fileName and description are compared by calling equals on this object's
     * values. The data arrays are compared by content.
     */
    @Override
    public final boolean equals(Object thatObj) {
        if(this != thatObj) {
            if(thatObj != null) {
                Class<? extends Object> otherClass = thatObj.getClass();
                if(GeobFrame.class == otherClass) {
                    GeobFrame that = (GeobFrame) thatObj;
                    if (Objects.equals(this.mimeType, that.mimeType) && this.fileName.equals(that.fileName) && this.description.equals(that.description) && Arrays.equals(this.data, that.data)) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int mimeTypeHash = 0;

        if(mimeType != null){
            mimeTypeHash = mimeType.hashCode();
        }

        // Starts from 17 times 31 (527) plus the MIME hash, which is 0 when null. File name and
        // description are folded in through HashUtils.accumulate, and the array's content hash is
        // added last without a multiply.
        int result = (527 + mimeTypeHash) * 31;
        int withFileName = HashUtils.accumulate(result, 31, fileName);
        int withDescription = HashUtils.accumulate(withFileName, 31, description);
        return withDescription + Arrays.hashCode(data);
    }

    /**
     * The data bytes are left out of the text.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append(": mimeType=");
        sb.append(mimeType);
        sb.append(", filename=");
        sb.append(this.fileName);
        sb.append(", description=");
        sb.append(this.description);
        return sb.toString();
    }
}
