package unnamed;

import java.util.HashMap;

/**
 * An area series: the series options with the type "area" and the opacity of its fill (also the
 * chart's plot options for every area series).
 */
public final class AreaSeries extends SeriesOptions {
    public Double fillOpacity;

    public AreaSeries() {
        this.type = "area";
        setChanged();
        notifyObservers();
    }

    @Override
    public final HashMap toMap() {
        return buildMap();
    }

    @Override
    public final HashMap<String, Object> buildMap() {
        HashMap<String, Object> map = super.buildMap();
        if (this.fillOpacity != null) {
            map.put("fillOpacity", this.fillOpacity);
        }
        return map;
    }

    public final void setFillOpacity(Double fillOpacity) {
        this.fillOpacity = fillOpacity;
        setChanged();
        notifyObservers();
    }
}
