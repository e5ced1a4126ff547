/*
 * Wraps a Path2 so two FileUri objects are equal exactly when their paths are equal by
 * Path2.equals; toString shows the path.
 */
package unnamed;

public final class FileUri {
    public final Path2 path;

    public FileUri(Path2 path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FileUri)) return false;
        FileUri fileUri = (FileUri) o;
        return path.equals(fileUri.path);
    }

    @Override
    public int hashCode() {
        return path.bytes.hashCode();
    }

    @Override
    public String toString() {
        return "FileUri(path=" + path + ')';
    }
}
