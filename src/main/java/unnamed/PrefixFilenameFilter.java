package unnamed;

import java.io.File;
import java.io.FilenameFilter;

// A custom FilenameFilter class to filter files by prefix
public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // Case-sensitive test on the bare file name; dir is ignored.
        return name.startsWith(prefix);
    }
}
