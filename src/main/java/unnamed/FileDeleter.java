/*
 * Deletes everything beneath a path in a ConfigSourceStore, depth first, so each directory is
 * emptied by recursion before it is deleted. The path itself is not deleted, only its entries. A
 * path that cannot be listed because it is missing counts as nothing to delete. A failing entry
 * does not stop the loop: the first IOException is kept and rethrown unchecked once every entry
 * has been tried.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public final class FileDeleter {
    public static final void deleteRecursively(ConfigSourceStore configSourceStore, Path2 path2) {
        try {
            IOException iOException = null;
            List<Path2> tmpPreferencePath;
            try {
                tmpPreferencePath = configSourceStore.list(path2);
            } catch (FileNotFoundException e) {
                // A missing path ends the call quietly.
                return;
            }
            List<Path2> preference = tmpPreferencePath;
            for (Path2 preferencePath : preference) {
                try {
                    if (configSourceStore.metadata(preferencePath).isDirectory) {
                        deleteRecursively(configSourceStore, preferencePath);
                    }
                    configSourceStore.delete(preferencePath);
                } catch (IOException e3) {
                    // Later failures are dropped, so the caller sees only the first one.
                    if (iOException == null) {
                        iOException = e3;
                    }
                }
            }
            if (iOException != null) {
                throw iOException;
            }
        } catch (Throwable undeclared) {
            // Rethrows any throwable, checked or not, without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
