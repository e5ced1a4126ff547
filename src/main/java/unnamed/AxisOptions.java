/*
 * Holds optional axis settings for a chart and turns them into a string-keyed map. toMap adds a
 * key only for a non-null field, converting nested labels and title through their own toMap and
 * each color through its decoder field. Each setter stores its value, then calls setChanged and
 * notifyObservers; setLabels and setTitle also register the inherited observer on the child
 * object.
 */
package unnamed;

import java.util.HashMap;

/**
 * Axis options, serialized into a map for the chart wrapper.
 */
final public class AxisOptions extends ObservableBase {


    /**
     * Fields are public; assigning one directly skips the notification the setters send, though
     * toMap still reads the new value.
     */
    public AxisLabels labels;
    public Number min;
    public Number max;
    public Boolean opposite;
    public Number gridLineWidth;
    public ReedSolomonBlockDecoder lineColor;
    public ChartTitle title;
    public Boolean visible;
    public ReedSolomonBlockDecoder gridLineColor;
    public Number offset;

    @Override
    public final HashMap<String, Object> toMap() {
        final HashMap<String, Object> map = new HashMap();
        // The wrapper id is written unconditionally, so an axis with every field null still maps
        // to one entry, "_wrapperID".
        map.put("_wrapperID", wrapperId);
        if (labels != null)
            map.put("labels", labels.toMap());
        if (min != null)
            map.put("min", min);
        if (max != null)
            map.put("max", max);
        if (opposite != null)
            map.put("opposite", opposite);
        if (gridLineWidth != null)
            map.put("gridLineWidth", gridLineWidth);
        // Colors go into the map as their decoder field, not as the ReedSolomonBlockDecoder
        // object; gridLineColor follows the same rule.
        if (lineColor != null)
            map.put("lineColor", lineColor.decoder);
        if (gridLineColor != null)
            map.put("gridLineColor", gridLineColor.decoder);
        //put title
        if (title != null)
            map.put("title", title.toMap());
        //put visible
        if (visible != null)
            map.put("visible", visible);
        if (offset != null)
            map.put("offset", offset);

        return map;
    }

    public final void setOffset(Number number) {
        this.offset = number;
        setChanged();
        notifyObservers();
    }

    public final void setGridLineColor(ReedSolomonBlockDecoder color) {
        this.gridLineColor = color;
        setChanged();
        notifyObservers();
    }

    public final void setGridLineWidth(Number number) {
        this.gridLineWidth = number;
        setChanged();
        notifyObservers();
    }


    public final void setLabels(AxisLabels labels) {
        this.labels = labels;
        // Registering the observer on labels lets later changes inside the labels reach the same
        // observer; setTitle does the same for the title.
        labels.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setLineColor(ReedSolomonBlockDecoder reedSolomonBlockDecoder) {
        this.lineColor = reedSolomonBlockDecoder;
        setChanged();
        notifyObservers();
    }


    public final void setMax(Number number) {
        this.max = number;
        setChanged();
        notifyObservers();
    }

    public final void setMin(Number number) {
        this.min = number;
        setChanged();
        notifyObservers();
    }

    /**
     * Sets the opposite flag of the axis.
     */
    public final void enableOpposite() {
        this.opposite = true;
        setChanged();
        notifyObservers();
    }

    public final void setTitle(ChartTitle title) {
        this.title = title;
        title.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    /**
     * visible to hide or show axis
     */
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        setChanged();
        notifyObservers();
    }
}
