/*
 * Merger that maps tile bounds to the bounds one zoom level coarser, reusing the second argument
 * as output when it is non-null.
 */
package unnamed;

public final /* synthetic */ class TileIndexResolver implements Merger {
    @Override
    public final /* synthetic */ TileBounds merge(TileBounds tileIndex, TileBounds tileIndex2) {
        TileBounds tileIndex3;
        if (tileIndex2 != null) {
            tileIndex3 = tileIndex2;
        } else {
            tileIndex3 = new TileBounds();
        }
        // An empty input gives an empty result, marked by width 0.
        if (tileIndex.size() == 0) {
            tileIndex3.width = 0;
            return tileIndex3;
        }
        int iZoom = tileIndex.zoom - 1;
        // The input zoom must be 1 through 30, so that the output zoom is 0 through 29. Anything
        // else yields width 0.
        if (iZoom >= 0 && iZoom <= 29) {
            int iX = tileIndex.x;
            int iY = tileIndex.y;
            // End coordinates wrap at gridSize, then every coordinate is halved. For example, x 5,
            // width 4 and gridSize 16 give an end of 8, so the parent spans 2 to 4.
            int i = (iX + tileIndex.width - 1) % tileIndex.gridSize;
            int iHeight = (iY + tileIndex.height - 1) % tileIndex.gridSize;
            tileIndex3.set(iZoom, iX >> 1, iY >> 1, i >> 1, iHeight >> 1);
            return tileIndex3;
        }
        tileIndex3.width = 0;
        return tileIndex3;
    }
}
