/*
 * Holds one path string and takes both equality and hash code from it, so two instances with the
 * same path act as the same map or set key.
 */
package unnamed;

public final class AssetPath {
    public final String path;

    public AssetPath(String str) {
        this.path = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AssetPath) && this.path.equals(((AssetPath) obj).path);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        // The path sits inside two nested labels: path "a.png" prints as
        // "AssetUri(asset=AssetPath(path=a.png))".
        return StringConcat.concat("AssetUri(asset=", StringConcat.concat("AssetPath(path=", this.path, ")"), ")");
    }
}
