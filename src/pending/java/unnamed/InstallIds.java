/*
 * Immutable holder of three identifier strings with value-based equals, hashCode and toString.
 * Only crashlyticsInstallId must be non-null. The other two may be null and then match only null.
 */
package unnamed;

public final class InstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;

    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        // On null the message is logged, then throw null raises NullPointerException, so no
        // instance is created.
        if (crashlyticsInstallId == null) {
            ErrorLogger3.log("Null crashlyticsInstallId");
            throw null;
        }
        this.crashlyticsInstallId = crashlyticsInstallId;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    public final String getFirebaseAuthenticationToken() {
        return this.firebaseAuthenticationToken;
    }

    public final String getFirebaseInstallationId() {
        return this.firebaseInstallationId;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; a non-InstallIds object is never equal; otherwise
        // all three fields must match.
        if (obj != this) {
            if (obj instanceof InstallIds) {
                InstallIds installIds = (InstallIds) obj;
                if (!this.crashlyticsInstallId.equals(installIds.crashlyticsInstallId)) {
                    return false;
                }
                String installationId = this.firebaseInstallationId;
                // A null field equals only a null field, for example null and "" differ.
                if (installationId != null ? installationId.equals(installIds.getFirebaseInstallationId()) : installIds.getFirebaseInstallationId() == null) {
                    String authenticationToken = this.firebaseAuthenticationToken;
                    if (authenticationToken != null ? authenticationToken.equals(installIds.getFirebaseAuthenticationToken()) : installIds.getFirebaseAuthenticationToken() == null) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and multiplied by 1000003, and a null field contributes 0.
        // Because equal objects hold equal fields, they give equal hashes.
        int hashCode = (this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
        String installationId = this.firebaseInstallationId;
        int combined = (hashCode ^ (installationId == null ? 0 : installationId.hashCode())) * 1000003;
        String authenticationToken = this.firebaseAuthenticationToken;
        return combined ^ (authenticationToken != null ? authenticationToken.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order inside braces, and nulls are shown through append and
        // appendWithSuffix.
        return StringBuilderHelper.appendWithSuffix(new StringBuilder("InstallIds{crashlyticsInstallId=").append(this.crashlyticsInstallId).append(", firebaseInstallationId=").append(this.firebaseInstallationId).append(", firebaseAuthenticationToken="), this.firebaseAuthenticationToken, "}");
    }
}
