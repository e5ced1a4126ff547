package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A single-method renderer that takes a DataSource2. Its only method is deprecated.
 */
public interface ContentRenderer9 {
    @Deprecated
    void render(DataSource2 dataSource2, Composer composer);
}
