/*
 * Holds the settings of one chart axis as observable state and flattens them into a HashMap. Each
 * setter stores its value, marks the object changed and notifies observers. The two setters that
 * take nested objects also register the inherited observer on those objects, so later edits to a
 * label-format or title object can reach this axis's observers too. toMap always writes
 * _wrapperID, then writes only the fields that are non-null, converting nested objects through
 * their own toMap.
 */
package unnamed;

import java.util.HashMap;

public final class ChartAxisOptions extends ObservableBase {
    public String type;
    public Number max;
    public DateTimeLabelFormats dateTimeLabelFormats;
    public Boolean visible;
    public Integer tickInterval;
    public Number min;
    public ReedSolomonBlockDecoder lineColor;
    public ChartTitle title;


    /**
     * An axis with only max set maps to two entries, _wrapperID and max; unset fields are left out
     * rather than written as null.
     */
    @Override
    public final HashMap toMap() {
        HashMap m = new HashMap();
        m.put("_wrapperID", wrapperId);
        if (visible != null) m.put("visible", visible);
        if (type != null) m.put("type", type);
        if (max != null) m.put("max", max);
        if (dateTimeLabelFormats != null)
            m.put("dateTimeLabelFormats", dateTimeLabelFormats.toMap());
        if (tickInterval != null) m.put("tickInterval", tickInterval);
        if (min != null) m.put("min", min);
        // lineColor is stored as its decoder value, as AxisOptions stores its colours.
        if (lineColor != null) m.put("lineColor", lineColor.decoder);
        if (title != null) m.put("title", title.toMap());
        return m;
    }

    public final void setDateTimeType(String requestedType) {
        this.type = "datetime";
        setChanged();
        notifyObservers();
    }

    public final void setTickIntervalDefault() {
        this.tickInterval = 30000;
        setChanged();
        notifyObservers();
    }

    /**
     * The argument must be non-null, because the observer is attached to it before any
     * notification is sent; setTitle has the same rule.
     */
    public final void setDateTimeLabelFormats(DateTimeLabelFormats dateTimeLabelFormats) {
        this.dateTimeLabelFormats = dateTimeLabelFormats;
        this.dateTimeLabelFormats.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setLineColor(ReedSolomonBlockDecoder lineColor) {
        this.lineColor = lineColor;
        setChanged();
        notifyObservers();
    }

    public final void setTitle(ChartTitle title) {
        this.title = title;
        this.title.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setMin(Number min) {
        this.min = min;
        setChanged();
        notifyObservers();
    }

    public final void setMax(Number max) {
        this.max = max;
        setChanged();
        notifyObservers();
    }

    public final void setVisible(Boolean visible) {
        this.visible = visible;
        setChanged();
        notifyObservers();
    }
}
