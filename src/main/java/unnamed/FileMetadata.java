/*
 * Holds what is known about one path as public final fields that the constructor sets once, with
 * no checks. A ConfigSourceStore fills it in and readers take the fields directly.
 */
package unnamed;

import java.util.Map;

/**
 * What a ConfigSourceStore knows about one path. Times are in milliseconds; any value it cannot
 * tell is null.
 */
public final class FileMetadata {
    /**
     * The constructor takes both flags as given, so a path can have either one set, both or
     * neither.
     */
    public final boolean isRegularFile;
    public final boolean isDirectory;
    public final Path2 symlinkPath;
    public final Long size;
    public final Long createdAtMillis;
    public final Long lastModifiedAtMillis;
    public final Long lastAccessedAtMillis;
    /**
     * A raw Map kept by reference, so later changes made through the caller's map show here.
     */
    public final Map extras;

    public FileMetadata(boolean isRegularFile, boolean isDirectory, Path2 symlinkPath, Long size, Long createdAtMillis,
            Long lastModifiedAtMillis, Long lastAccessedAtMillis, Map extras) {
        this.isRegularFile = isRegularFile;
        this.isDirectory = isDirectory;
        this.symlinkPath = symlinkPath;
        this.size = size;
        this.createdAtMillis = createdAtMillis;
        this.lastModifiedAtMillis = lastModifiedAtMillis;
        this.lastAccessedAtMillis = lastAccessedAtMillis;
        this.extras = extras;
    }
}
