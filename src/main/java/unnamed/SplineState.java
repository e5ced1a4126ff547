/*
 * Series options whose constructor sets type to "spline" and notifies observers; toMap delegates
 * to buildMap, which returns the superclass map.
 */
package unnamed;

import java.util.HashMap;

public final class SplineState extends SeriesOptions {
    public SplineState() {
        this.type = "spline";
        setChanged();
        notifyObservers();
    }

    @Override
    public final HashMap toMap() {
        return this.buildMap();
    }

    @Override
    public final HashMap<String, Object> buildMap() {
        HashMap localHashMap = new HashMap();
        return super.buildMap();
    }
}
