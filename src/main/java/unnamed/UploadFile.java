/*
 * Immutable record of a file to upload, holding its URI, name, size and MIME type, with equality
 * over all four fields.
 */
package unnamed;

public final class UploadFile {

    public final String uri;
    public final String name;
    public final long size;
    public final String mimeType;

    public UploadFile(long size, String uri, String name, String mimeType) {
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadFile)) {
            return false;
        }
        UploadFile uploadFile = (UploadFile) obj;
        // equals is called on this object's strings, so a null uri, name or mimeType here throws
        // NullPointerException.
        if (!this.uri.equals(uploadFile.uri) || !this.name.equals(uploadFile.name) || this.size != uploadFile.size || !this.mimeType.equals(uploadFile.mimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combine(this.uri.hashCode() * 31, 31, this.name);
        // size ^ (size >>> 32) folds the long into an int the same way Long.hashCode does;
        // mimeType's hash is added last, after another multiply by 31.
        long size = this.size;
        return this.mimeType.hashCode() + (hash + ((int) (size ^ (size >>> 32)))) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderFactory2.builderOf("UploadFile(uri=", this.uri, ", name=", this.name, ", size=");
        builder.append(this.size);
        builder.append(", mimeType=");
        builder.append(this.mimeType);
        builder.append(")");
        return builder.toString();
    }
}
