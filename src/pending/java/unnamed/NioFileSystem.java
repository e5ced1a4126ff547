/*
 * File system over java.nio.file that turns each Path2 into a platform path through the path
 * string of its bytes field. move does an atomic, replacing rename and reports a missing source as
 * FileNotFoundException. metadata reads basic attributes, parses a symbolic link target into a
 * Path2 and converts timestamps to epoch milliseconds. It returns null when the attributes cannot
 * be read.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends BaseFileSystem {
    /**
     * A time of exactly 0 ms counts as absent and gives null. For example, 1500 ms gives 1500.
     */
    public static Long toEpochMillisOrNull(FileTime fileTime) {
        long millis = fileTime.toMillis();
        return millis != 0 ? Long.valueOf(millis) : null;
    }

    @Override // unnamed.BaseFileSystem
    public final void move(Path2 source, Path2 target) throws IOException {
        try {
            Path path = Paths.get(source.bytes.getPath(), new String[0]);
            Path path2 = Paths.get(target.bytes.getPath(), new String[0]);
            // ATOMIC_MOVE means the target shows either the old file or the new one, never a
            // partial one. An UnsupportedOperationException becomes an unchecked error through
            // throwUnchecked.
            Files.move(path, path2, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (NoSuchFileException e) {
            throw new FileNotFoundException(e.getMessage());
        } catch (UnsupportedOperationException unused) {
            EquipmentCompletionCallback2.throwUnchecked("atomic move not supported");
        }
    }

    @Override // unnamed.BaseFileSystem
    public final PathMetadata metadata(Path2 path) throws IOException {
        Path path2 = Paths.get(path.bytes.getPath(), new String[0]);
        BasicFileAttributes attributes;
        try {
            // Any FileSystemException, such as a missing file, gives null metadata. The link
            // options decide whether a link is followed, so isSymbolicLink is true only when it is
            // not followed.
            attributes = Files.readAttributes(path2, BasicFileAttributes.class, LinkOptionsProvider.options());
        } catch (FileSystemException unused) {
            return null;
        }
        // readSymbolicLink sits outside the try, so its IOException propagates instead of giving
        // null.
        Path symbolicLink = attributes.isSymbolicLink() ? Files.readSymbolicLink(path2) : null;
        boolean zIsRegularFile = attributes.isRegularFile();
        boolean zIsDirectory = attributes.isDirectory();
        Path2 path3Parse = null;
        if (symbolicLink != null) {
            String str = Path2.SEPARATOR;
            path3Parse = Path2.Companion.parse(symbolicLink.toString(), false);
        }
        Long lValueOf = attributes.size();
        FileTime fileTimeCreationTime = attributes.creationTime();
        // Each timestamp is optional: a null FileTime and a zero one both become null.
        Long epochMillisOrNull = fileTimeCreationTime != null ? toEpochMillisOrNull(fileTimeCreationTime) : null;
        FileTime fileTimeLastModifiedTime = attributes.lastModifiedTime();
        Long epochMillisOrNull2 = fileTimeLastModifiedTime != null ? toEpochMillisOrNull(fileTimeLastModifiedTime) : null;
        FileTime fileTimeLastAccessTime = attributes.lastAccessTime();
        return new PathMetadata(zIsRegularFile, zIsDirectory, path3Parse, lValueOf, epochMillisOrNull, epochMillisOrNull2, fileTimeLastAccessTime != null ? toEpochMillisOrNull(fileTimeLastAccessTime) : null);
    }

    public final String toString() {
        return "NioSystemFileSystem";
    }
}
