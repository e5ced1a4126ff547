package unnamed;

import java.util.HashMap;

/**
 * Options shared by all series of a type; the charts here set only the area-spline ones.
 */
public final class PlotOptions extends ObservableBase {
    public AreaSplineSeries areaSpline;

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put("_wrapperID", this.wrapperId);
        if (this.areaSpline != null) {
            map.put("areaspline", this.areaSpline.toMap());
        }
        return map;
    }

    public final void setAreaSpline(AreaSplineSeries areaSpline) {
        this.areaSpline = areaSpline;
        areaSpline.addObserver(this.observer);
        setChanged();
        notifyObservers();
    }
}
