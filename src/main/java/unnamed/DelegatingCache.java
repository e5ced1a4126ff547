/*
 * Passes each ConfigSourceStore operation straight to a wrapped delegate store and returns its
 * result. Every path argument is dereferenced with getClass first, so a null path throws
 * NullPointerException before the delegate is reached. Only two methods change the delegate's
 * answers. list copies the children into a new list and sorts it. metadata rebuilds the record
 * when it carries a symlink target. All overrides are final, so subclasses extend it without
 * altering this forwarding.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import okio.FileHandle;
import okio.Sink;
import okio.Source;

public abstract class DelegatingCache extends ConfigSourceStore {
    public final ConfigSourceStore delegate;

    public DelegatingCache(ConfigSourceStore delegate) {
        // getClass serves as a null check, so construction with a null delegate fails at once.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final Source source(Path2 path) throws IOException {
        path.getClass();
        return this.delegate.source(path);
    }

    @Override
    public final void atomicMove(Path2 source, Path2 target) throws IOException {
        source.getClass();
        target.getClass();
        this.delegate.atomicMove(source, target);
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void createDirectory(Path2 path) throws IOException {
        path.getClass();
        this.delegate.createDirectory(path);
    }

    @Override
    public final void delete(Path2 path) throws IOException {
        path.getClass();
        this.delegate.delete(path);
    }

    @Override
    public final List<Path2> list(Path2 dir) throws IOException {
        dir.getClass();
        // The delegate's children are copied one by one, each null-checked, into a fresh list the
        // caller owns.
        Iterable children = this.delegate.list(dir);
        ArrayList<Path2> result = new ArrayList<>();
        Iterator it = children.iterator();
        while (it.hasNext()) {
            Path2 child = (Path2) it.next();
            child.getClass();
            result.add(child);
        }
        // Sorted by Path2's natural ordering, so listings come back in a stable order whatever
        // order the delegate produced.
        CollectionsKt.sort(result);
        return result;
    }

    @Override
    public final FileMetadata metadata(Path2 path) throws IOException {
        path.getClass();
        FileMetadata metadata = this.delegate.metadata(path);
        // A null result from the delegate means no such path and is passed on unchanged.
        if (metadata == null) {
            return null;
        }
        Path2 symlinkTarget = metadata.symlinkPath;
        // Entries without a symlink target are returned as the delegate's own object.
        if (symlinkTarget == null) {
            return metadata;
        }
        boolean isRegularFile = metadata.isRegularFile;
        boolean isDirectory = metadata.isDirectory;
        Long size = metadata.size;
        Long createdAt = metadata.createdAtMillis;
        Long lastModifiedAt = metadata.lastModifiedAtMillis;
        Long lastAccessedAt = metadata.lastAccessedAtMillis;
        Map extras = metadata.extras;
        // The extras map must be non-null; the rebuilt record copies every field of the original,
        // including the symlink target.
        extras.getClass();
        return new FileMetadata(isRegularFile, isDirectory, symlinkTarget, size, createdAt, lastModifiedAt, lastAccessedAt, extras);
    }

    @Override
    public final Sink sink(Path2 path) throws IOException {
        path.getClass();
        return this.delegate.sink(path);
    }

    @Override
    public final Sink appendingSink(Path2 path) throws IOException {
        path.getClass();
        return this.delegate.appendingSink(path);
    }

    @Override
    public final FileHandle openReadWrite(Path2 path) throws IOException {
        path.getClass();
        return this.delegate.openReadWrite(path);
    }

    @Override
    public final String toString() {
        // Yields the runtime class's simple name wrapping the delegate, for example
        // "Sub(delegateText)".
        return Reflection.getOrCreateKotlinClass(getClass()).getSimpleName() + '(' + this.delegate + ')';
    }
}
