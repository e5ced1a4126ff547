/*
 * Value object pairing a library name with a version string, with equality, hashing and text form
 * defined over both fields.
 */
package unnamed;

public final class LibraryVersion extends AbstractLibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String str, String str2) {
        this.libraryName = str;
        // A null version is rejected at construction; the name is stored without such a check.
        if (str2 == null) {
            NullChecks.fail("Null version");
            throw null;
        }
        this.version = str2;
    }

    @Override // unnamed.AbstractLibraryVersion
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override // unnamed.AbstractLibraryVersion
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any AbstractLibraryVersion and compares through its getters, so an instance of
        // another subclass with the same name and version compares equal.
        if (!(obj instanceof AbstractLibraryVersion)) {
            return false;
        }
        AbstractLibraryVersion other = (AbstractLibraryVersion) obj;
        return this.libraryName.equals(other.getLibraryName()) && this.version.equals(other.getVersion());
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the multiplier 1000003, wrapping on int overflow; two
        // LibraryVersion objects that are equal get the same hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with LibraryVersion{libraryName=, then the name and ", version=", and
        // appendAndReturn receives the version and the closing brace.
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return GraphicsUtils.appendAndReturn(sb, this.version, "}");
    }
}
