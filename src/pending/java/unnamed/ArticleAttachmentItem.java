/*
 * Immutable value for one article attachment, with equality, hashing and a readable string built
 * over all five fields.
 */
package unnamed;

public final class ArticleAttachmentItem {
    public final long articleId;
    public final String contentUrl;
    public final long size;
    public final String title;
    public final String type;

    /**
     * The parameter order (id, size, title, type, url) differs from the field order used by equals
     * and toString, so callers must pass the size second.
     */
    public ArticleAttachmentItem(long articleId, long size, String title, String type, String contentUrl) {
        this.articleId = articleId;
        this.title = title;
        this.type = type;
        this.size = size;
        this.contentUrl = contentUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleAttachmentItem)) {
            return false;
        }
        ArticleAttachmentItem articleAttachmentItem = (ArticleAttachmentItem) other;
        // The strings are compared with equals, so title, type and contentUrl must be non-null on
        // this side or a NullPointerException is thrown.
        if (this.articleId == articleAttachmentItem.articleId && this.title.equals(articleAttachmentItem.title) && this.type.equals(articleAttachmentItem.type) && this.size == articleAttachmentItem.size && this.contentUrl.equals(articleAttachmentItem.contentUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long id = this.articleId;
        // The 64-bit id is folded into 32 bits as Long.hashCode does (id 5 gives 5) and multiplied
        // by 31. Title and then type are mixed in through HashCodes.mixFloat with multiplier 31.
        int partial = HashCodes.mixFloat(HashCodes.mixFloat(((int) (id ^ (id >>> 32))) * 31, 31, this.title), 31, this.type);
        long size = this.size;
        // The size is folded the same way as the id and added, the total is multiplied by 31, and
        // the contentUrl hash is added last.
        return this.contentUrl.hashCode() + (partial + (int) (size ^ (size >>> 32))) * 31;
    }

    @Override
    public String toString() {
        return "ArticleAttachmentItem(id=" + this.articleId + ", title=" + this.title + ", type=" + this.type + ", size=" + this.size + ", contentUrl=" + this.contentUrl + ")";
    }
}
