/*
 * Holds the area and area-spline series options and turns them into a nested map keyed by their
 * option names plus the wrapper id. Each setter subscribes this object's observer to the new
 * series, then notifies this object's own observers.
 */
package unnamed;

import java.util.HashMap;

/**
 * Options shared by all series of a type; the charts here set the area and area-spline ones.
 */
public final class PlotOptions extends ObservableBase {
    public AreaSplineSeries areaSpline;
    public AreaSeries area;

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put("_wrapperID", this.wrapperId);
        // An unset series is left out of the map, not written as null.
        if (this.areaSpline != null) {
            map.put("areaspline", this.areaSpline.toMap());
        }
        if (this.area != null) {
            map.put("area", this.area.toMap());
        }
        return map;
    }

    public final void setAreaSpline(AreaSplineSeries areaSpline) {
        this.areaSpline = areaSpline;
        // The argument must be non-null, since addObserver is called on it.
        areaSpline.addObserver(this.observer);
        setChanged();
        notifyObservers();
    }

    public final void setArea(AreaSeries area) {
        this.area = area;
        area.addObserver(this.observer);
        setChanged();
        notifyObservers();
    }
}
