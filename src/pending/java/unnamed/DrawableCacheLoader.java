/*
 * Picks a data source by origin: memory-cache results get NoOpSource, any other origin gets a
 * DataSourceAdapter.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCacheLoader implements ResultMapper8<Drawable> {
    public DataSourceAdapter adapter;

    @Override // unnamed.ResultMapper8
    public final DataSource3 map(DataOrigin origin) {
        if (origin == DataOrigin.MEMORY_CACHE) {
            return NoOpSource.INSTANCE;
        }
        // The adapter is created on first need and then reused for every later non-memory call.
        if (this.adapter == null) {
            this.adapter = new DataSourceAdapter();
        }
        return this.adapter;
    }
}
