/*
 * Groups three path helpers created together: two fresh paths from PathFactory and a measure
 * wrapper around a new PathMeasure. The no-argument constructor delegates with 0, so both
 * constructors build the same three objects.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHolder {

    public final PathWrapper originalPath;
    public final PathMeasureWrapper pathMeasure;
    public final PathWrapper path;

    public PathMeasureHolder(int i) {
        PathWrapper myOriginalPath = PathFactory.createPath();
        PathMeasureWrapper pathMeasureWrapper = new PathMeasureWrapper(new PathMeasure());
        PathWrapper path = PathFactory.createPath();
        this.originalPath = myOriginalPath;
        this.pathMeasure = pathMeasureWrapper;
        this.path = path;
    }

    public PathMeasureHolder() {
        this(0);
    }
}
