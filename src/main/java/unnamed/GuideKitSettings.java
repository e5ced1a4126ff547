/*
 * Immutable pair of a base URL and a channel id, with equality, hash and text form built from both
 * fields.
 */
package unnamed;

public final class GuideKitSettings {
    public final String baseUrl;
    public final String channelId;

    public GuideKitSettings(String str, String str2) {
        this.baseUrl = str;
        this.channelId = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideKitSettings)) {
            return false;
        }
        GuideKitSettings guideKitSettings = (GuideKitSettings) obj;
        // Both fields are dereferenced here and in hashCode, so neither may be null.
        return this.baseUrl.equals(guideKitSettings.baseUrl) && this.channelId.equals(guideKitSettings.channelId);
    }

    public final int hashCode() {
        // Combines the two hashes, for example baseUrl hash 2 and channelId hash 5 give 2*31+5 =
        // 67.
        return this.channelId.hashCode() + (this.baseUrl.hashCode() * 31);
    }

    public final String toString() {
        return SourceDataErrorAction.concatAll("GuideKitSettings(baseUrl=", this.baseUrl, ", channelId=", this.channelId, ")");
    }
}
