/*
 * Wraps a file system so that open first ensures the target's parent directory, then hands the
 * open to the delegate.
 */
package unnamed;

import java.io.IOException;

import okio.Sink;

public final class ParentLookupForwarder
extends DelegatingCache {
    @Override
    public final Sink open(Path2 path, boolean bl2) throws IOException {
        Path2 parent = path.getParent();
        // A path with no parent skips the directory step and opens directly.
        if (parent != null) {
            this.ensureDirectory(parent);
        }
        return this.delegate.open(path, bl2);
    }

    public ParentLookupForwarder(ConfigSourceStore fileSystem) {
        super(fileSystem);
    }
}
