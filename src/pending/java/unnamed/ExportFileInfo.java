/*
 * Abstract view of an exported file: its metadata, File and name.
 */
package unnamed;

import java.io.File;

public abstract class ExportFileInfo {
    public abstract ExportMetadata getMetadata();

    public abstract File getFile();

    public abstract String getName();
}
