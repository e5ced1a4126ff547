/*
 * Observable chart-series options. Each setter stores its value, marks the object changed and
 * notifies observers. buildMap turns the fields that are set into a nested map keyed by option
 * name and tagged with the inherited wrapperId. addPoint does not change any option: it sends
 * observers a method-call message instead. The marker, states and tooltip setters also register
 * the inherited observer on the child object, so changes to those children reach the same
 * observer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class SeriesOptions extends ObservableBase {

    /**
     * Every option stays null until it is set, and buildMap writes only the non-null ones, so
     * unset options are left out rather than sent as null.
     */
    public String type;

    public Integer yAxis;

    public ReedSolomonBlockDecoder color;

    public WrapperHoverProperty states;

    public String dashStyle;

    public CircleOptions marker;

    public DurationObservable animation;

    public Integer threshold;

    public String step;

    public String zoneAxis;

    public ArrayList<ColorValueModel> zones;

    public Integer lineWidth;

    /**
     * Raw list: buildMap converts ObservableBase items through toMap and copies any other item as
     * it is.
     */
    public ArrayList data;
    public TooltipOptions tooltip;

    public Integer zIndex;



    /**
     * toMap delegates to buildMap, which is overridable, so a subclass that overrides buildMap
     * changes both.
     */
    @Override
    public HashMap toMap() {
        return buildMap();
    }



    /**
     * Builds a call message naming class Series, method addPoint2 and this wrapper's id, stores it
     * in the inherited message field and passes it to observers.
     */
    public final void addPoint(Point3DModel o) {
        StringObjectMap hashMap = new StringObjectMap();
        hashMap.put("class", "Series");
        hashMap.put("method", "addPoint2");
        hashMap.put("id", wrapperId);

        // Parameters: the point map followed by two false flags
        ArrayList params = new ArrayList(Arrays.asList(o.buildMap(), false, false));
        hashMap.put("params", params);

        message = hashMap;
        setChanged();
        // Unlike the setters, which notify with no argument, this call hands the message itself to
        // observers.
        notifyObservers(message);
    }

    /**
     * _wrapperID is always present; every other key appears only when its field is non-null. For
     * example, with only type "line" and lineWidth 2 set, the result holds exactly _wrapperID,
     * type and lineWidth.
     */
    public HashMap<String, Object> buildMap() {
        HashMap<String, Object> result = new HashMap<>();

        result.put("_wrapperID", wrapperId);

        // The result gets a new list, so later edits to the data field do not change a map that
        // has already been built.
        if (data != null) {
            ArrayList<Object> dataList = new ArrayList<>();
            for (Object item : data) {
                if (item instanceof ObservableBase) {
                    dataList.add(((ObservableBase) item).toMap());
                } else {
                    dataList.add(item);
                }
            }
            result.put("data", dataList);
        }

        if (type != null) {
            result.put("type", type);
        }

        if (yAxis != null) {
            result.put("yAxis", yAxis);
        }

        if (color != null) {
            // Only the color's decoder value is sent, not the color object itself.
            result.put("color", color.decoder);
        }

        // states and its hover child are flattened inline here rather than through their own maps.
        // Each level carries its own _wrapperID, and enabled is omitted when it is null.
        if (states != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("_wrapperID", states.wrapperId);
            if (states.hoverState != null) {
                HashMap<String, Object> sub = new HashMap<>();
                sub.put("_wrapperID", states.hoverState.wrapperId);
                if (states.hoverState.enabled != null) {
                    sub.put("enabled", states.hoverState.enabled);
                }
                map.put("hover", sub);
            }
            result.put("states", map);
        }

        if (marker != null) {
            result.put("marker", marker.buildMap());
        }

        if (dashStyle != null) {
            result.put("dashStyle", dashStyle);
        }

        if (animation != null) {
            // The animation entry is sent with its _wrapperID even when duration is null; only the
            // duration key is left out.
            HashMap<String, Object> map = new HashMap<>();
            map.put("_wrapperID", animation.wrapperId);
            if (animation.duration != null) {
                map.put("duration", animation.duration);
            }
            result.put("animation", map);
        }

        if (threshold != null) {
            result.put("threshold", threshold);
        }

        if (step != null) {
            result.put("step", step);
        }

        if (zoneAxis != null) {
            result.put("zoneAxis", zoneAxis);
        }

        // Zones are converted the same way as data: ObservableBase entries become maps and other
        // entries are copied unchanged.
        if (zones != null) {
            ArrayList<Object> zoneList = new ArrayList<>();
            for (Object zone : zones) {
                if (zone instanceof ObservableBase) {
                    zoneList.add(((ObservableBase) zone).toMap());
                } else {
                    zoneList.add(zone);
                }
            }
            result.put("zones", zoneList);
        }

        if (lineWidth != null) {
            result.put("lineWidth", lineWidth);
        }

        if (zIndex != null) {
            result.put("zIndex", zIndex);
        }

        if (tooltip != null) {
            result.put("tooltip", tooltip.toMap());
        }

        return result;
    }

    /**
     * setAnimation and setColor store the new child but, unlike setMarker, attach no observer to
     * it, so only this setter's notification is sent.
     */
    public final void setAnimation(DurationObservable o) {
        animation = o;
        setChanged();
        notifyObservers();
    }

    public final void setColor(ReedSolomonBlockDecoder s) {
        color = s;
        setChanged();
        notifyObservers();
    }

    /**
     * Fixed-value setter: dashStyle can only become dash through this class, and nothing here
     * clears it.
     */
    public final void useDashStyle() {
        dashStyle = "dash";
        setChanged();
        notifyObservers();
    }

    public final void setData(ArrayList s) {
        data = s;
        setChanged();
        notifyObservers();
    }

    public final void setLineWidth(Integer i) {
        lineWidth = i;
        setChanged();
        notifyObservers();
    }

    public final void setMarker(CircleOptions o) {
        marker = o;
        // Attaches the inherited observer so later marker changes are seen too. A null marker
        // throws NullPointerException here, after the field has already been assigned.
        marker.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setStates(WrapperHoverProperty s) {
        states = s;
        // Same observer registration as setMarker, applied to states.
        s.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setStepLeft() {
        step = "left";
        setChanged();
        notifyObservers();
    }

    public final void setThresholdDefault() {
        // -100 is the only threshold value this class can assign.
        threshold = -100;
        setChanged();
        notifyObservers();
    }

    public final void setZIndex(Integer i) {
        zIndex = i;
        setChanged();
        notifyObservers();
    }

    public final void setYAxis(Integer i) {
        yAxis = i;
        setChanged();
        notifyObservers();
    }

    public final void setTooltip(TooltipOptions o) {
        tooltip = o;
        // The tooltip gets the observer as well, and buildMap serializes it through its own toMap.
        o.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setZoneAxisX() {
        // Like step and dashStyle, zoneAxis has a single settable value here.
        zoneAxis = "x";
        setChanged();
        notifyObservers();
    }

    public final void setZones(ArrayList c) {
        zones = c;
        setChanged();
        notifyObservers();
    }
}
