/*
 * Builds two shared chart defaults once at class load: a painter cache built on a
 * PainterCacheStorage created with 1, and a selection palette made from one color and a variant
 * derived from it with Color2.withAlpha and 0.4.
 */
package unnamed;

public final class ChartStyles {

    public static final PainterCache painterCache;

    public static final SelectionColors defaultPalette;

    static {
        PainterCacheStorage storage = new PainterCacheStorage(1);
        painterCache = new PainterCache<>(storage);
        long iD = ColorInts.fromArgb(4282550004L);
        defaultPalette = new SelectionColors(
                iD,
                Color2.withAlpha(iD, 14, 0.4f));
    }
}
