/*
 * Immutable pair of a ContentInformation and a VideoContent, with value-based equality, hashing
 * and text.
 */
package unnamed;

public final class ContentDataHolder {
    public final ContentInformation information;
    public final VideoContent contentDataDetails;

    public ContentDataHolder(ContentInformation information, VideoContent contentDataDetails) {
        this.information = information;
        this.contentDataDetails = contentDataDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal at once; otherwise both fields must be equal. A null
        // field throws NullPointerException here and in hashCode.
        if (this != obj) {
            return (obj instanceof ContentDataHolder)
                    && this.information.equals(((ContentDataHolder) obj).information)
                    && this.contentDataDetails.equals(((ContentDataHolder) obj).contentDataDetails);
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a factor of 31 on information. For example, information
        // hash 2 and details hash 5 give 5 + 2 × 31 = 67.
        return this.contentDataDetails.hashCode() + (this.information.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ContentData(information=" + this.information + ", contentDataDetails=" + this.contentDataDetails + ")";
    }
}
