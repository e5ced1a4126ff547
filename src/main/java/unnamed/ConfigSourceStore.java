package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.List;

import okio.FileHandle;
import okio.Sink;
import okio.Source;

/**
 * A file system over Path2: reads, writes, lists and moves files. Subclasses do the work;
 * metadata answers null for a path that does not exist.
 */
public abstract class ConfigSourceStore implements Closeable {

    public abstract Source source(Path2 path) throws IOException;

    public abstract void atomicMove(Path2 source, Path2 target) throws IOException;

    public abstract void createDirectory(Path2 path) throws IOException;

    public abstract void delete(Path2 path) throws IOException;

    public abstract List<Path2> list(Path2 dir) throws IOException;

    public abstract FileMetadata metadata(Path2 path) throws IOException;

    public abstract Sink sink(Path2 path) throws IOException;

    public abstract Sink appendingSink(Path2 path) throws IOException;

    public abstract FileHandle openReadWrite(Path2 path) throws IOException;

    /**
     * Opens a sink on path; with mustCreate set the file must not exist yet.
     */
    public abstract Sink open(Path2 path, boolean mustCreate) throws IOException;

    @Override
    public void close() throws IOException {
    }

    /**
     * Creates dir and every missing parent, outermost first. Directories that exist are left
     * alone.
     */
    public final void ensureDirectory(Path2 dir) throws IOException {
        ArrayDeque<Path2> missing = new ArrayDeque<>();
        for (Path2 path = dir; path != null && metadata(path) == null; path = path.getParent()) {
            missing.addFirst(path);
        }
        for (Path2 path : missing) {
            createDirectory(path);
        }
    }
}
