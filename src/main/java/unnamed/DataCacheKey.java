/*
 * Combines two Glide keys, a source key and a signature, into one cache key. Equality, hash and
 * the disk-cache digest all depend on both parts, so the same source under a different signature
 * gets a separate entry.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements com.bumptech.glide.load.Key {
    public final com.bumptech.glide.load.Key sourceKey;
    public final com.bumptech.glide.load.Key signature;

    public DataCacheKey(com.bumptech.glide.load.Key sourceKey, com.bumptech.glide.load.Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    public boolean equals(Object object) {
        if (object instanceof DataCacheKey other) {
            boolean sourceKeysEqual = this.sourceKey.equals(other.sourceKey);
            return sourceKeysEqual && this.signature.equals(other.signature);
        }
        return false;
    }

    public int hashCode() {
        // Standard 31-multiplier combination: a source hash of 2 and a signature hash of 5 give
        // 2*31+5 = 67.
        int hash = this.sourceKey.hashCode() * 31;
        return hash + this.signature.hashCode();
    }

    public String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + "}";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // The source bytes go into the digest before the signature bytes, and swapping the order
        // would change every derived disk key.
        sourceKey.updateDiskCacheKey(digest);
        signature.updateDiskCacheKey(digest);
    }
}
