/*
 * Chart series options of type "areaspline" that add an optional fill opacity to the parent's map.
 * Construction and resetFillOpacity both mark the object changed and notify its observers, so
 * watchers see the new type or opacity.
 */
package unnamed;

import java.util.HashMap;

public final class AreaSplineSeries extends SeriesOptions {
    public Double fillOpacity;

    public AreaSplineSeries() {
        this.type = "areaspline";
        setChanged();
        notifyObservers();
    }

    @Override
    public final HashMap toMap() {
        return buildMap();
    }

    @Override
    public final HashMap<String, Object> buildMap() {
        new HashMap<>();
        HashMap<String, Object> buildMap = super.buildMap();
        Double d = this.fillOpacity;
        // Opacity is only written when set, so a null field leaves the key out of the map
        // entirely.
        if (d != null) {
            buildMap.put("fillOpacity", d);
        }
        return buildMap;
    }

    public final void resetFillOpacity() {
        // Resetting sets 0.5 rather than null, so after this call the key always appears in the
        // map.
        this.fillOpacity = 0.5d;
        setChanged();
        notifyObservers();
    }
}
