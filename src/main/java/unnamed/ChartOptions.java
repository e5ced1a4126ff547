/*
 * Holds chart configuration as public fields and turns it into a nested HashMap. Each setter
 * stores its value and subscribes this object's observer to the new child. For list setters, the
 * observer goes only on elements that are ObservableBase. The setter then raises the change flag
 * and notifies its own observers, so edits made through setters reach whoever watches this object.
 * buildMapInternal, reached through toMap, reads every field and adds a key only for fields that
 * are not null. Some children are flattened inline, while the others contribute their own toMap or
 * buildMap output.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ChartOptions extends ObservableBase {
    /**
     * All fields are public, so assigning one directly bypasses its setter: no observer is
     * attached and no notification is sent, though buildMapInternal still reads the new value.
     */
    public ArrayList<AxisOptions> yAxis;
    public ArrayList<SeriesOptions> series;
    public ChartTitle title;
    public ChartTooltip tooltip;
    public PlotOptions plotOptions;
    public ObservableWrapper exporting;
    public ContainerStyle chart;
    public EnabledStateWrapper credits;
    public ArrayList<ChartAxisOptions> xAxis;
    public EnabledSetting legend;
    public ObservableButtonConfig navigation;

    /**
     * value must not be null, because its iterator is taken right after the field is assigned;
     * elements that are not ObservableBase are stored but not watched.
     */
    public final void setYAxis(ArrayList<AxisOptions> value) {
        this.yAxis = value;
        Iterator<AxisOptions> it = value.iterator();
        while (it.hasNext()) {
            AxisOptions next = it.next();
            if (next instanceof ObservableBase) {
                ((ObservableBase) next).addObserver(this.observer);
            }
        }
        // Notification comes only after the field and the subscriptions are in place, so an
        // observer reacting to it already sees the new list.
        setChanged();
        notifyObservers();
    }

    /**
     * Same handling as setYAxis: a null list throws, and only ObservableBase elements get the
     * observer.
     */
    public final void setSeries(ArrayList<SeriesOptions> value) {
        this.series = value;
        Iterator<SeriesOptions> it = value.iterator();
        while (it.hasNext()) {
            SeriesOptions next = it.next();
            if (next instanceof ObservableBase) {
                ((ObservableBase) next).addObserver(this.observer);
            }
        }
        setChanged();
        notifyObservers();
    }

    /**
     * The value is dereferenced for addObserver, so passing null throws after the field has
     * already been set to null; the single-object setters below share this behaviour.
     */
    public final void setTitle(ChartTitle value) {
        this.title = value;
        value.addObserver(this.observer);
        setChanged();
        notifyObservers();
    }

    public final void setTooltip(ChartTooltip value) {
        this.tooltip = value;
        value.addObserver(this.observer);
        setChanged();
        notifyObservers();
    }

    public final void setPlotOptions(PlotOptions value) {
        this.plotOptions = value;
        value.addObserver(this.observer);
        setChanged();
        notifyObservers();
    }

    public final void setExporting(ObservableWrapper value) {
        this.exporting = value;
        value.addObserver(this.observer);
        setChanged();
        notifyObservers();
    }

    public final void setChart(ContainerStyle value) {
        this.chart = value;
        value.addObserver(this.observer);
        setChanged();
        notifyObservers();
    }

    public final void setCredits(EnabledStateWrapper value) {
        this.credits = value;
        value.addObserver(this.observer);
        setChanged();
        notifyObservers();
    }

    /**
     * Same list handling as setYAxis; the result is emitted under the xAxis key.
     */
    public final void setXAxis(ArrayList<ChartAxisOptions> value) {
        this.xAxis = value;
        Iterator<ChartAxisOptions> it = value.iterator();
        while (it.hasNext()) {
            ChartAxisOptions next = it.next();
            if (next instanceof ObservableBase) {
                ((ObservableBase) next).addObserver(this.observer);
            }
        }
        setChanged();
        notifyObservers();
    }

    public final void setLegend(EnabledSetting value) {
        this.legend = value;
        value.addObserver(this.observer);
        setChanged();
        notifyObservers();
    }

    public final void setNavigation(ObservableButtonConfig value) {
        this.navigation = value;
        value.addObserver(this.observer);
        setChanged();
        notifyObservers();
    }

    @Override
    public final HashMap toMap() {
        // Both entry points give the same result, a new map built on every call.
        return buildMapInternal();
    }

    /**
     * A field left null adds no key. For example, with only title set and a tooltip whose enabled
     * is null, the result is {title: title.toMap(), tooltip: {_wrapperID: tooltip's id}}.
     */
    public final HashMap<String, Object> buildMapInternal() {
        HashMap<String, Object> hashMap = new HashMap<>();
        ArrayList<AxisOptions> arrayList = this.yAxis;
        // A non-null but empty list still yields its key, mapped to an empty list.
        if (arrayList != null) {
            ArrayList arrayList2 = new ArrayList();
            Iterator<AxisOptions> it = arrayList.iterator();
            while (it.hasNext()) {
                AxisOptions next = it.next();
                Object mapInternal = next;
                // Elements that are not ObservableBase go into the output as the raw objects
                // rather than as maps.
                if (next instanceof ObservableBase) {
                    mapInternal = ((ObservableBase) next).toMap();
                }
                arrayList2.add(mapInternal);
            }
            hashMap.put("yAxis", arrayList2);
        }
        ArrayList<SeriesOptions> arrayList3 = this.series;
        if (arrayList3 != null) {
            ArrayList arrayList4 = new ArrayList();
            Iterator<SeriesOptions> it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                SeriesOptions next2 = it2.next();
                Object mapInternal2 = next2;
                if (next2 instanceof ObservableBase) {
                    mapInternal2 = ((ObservableBase) next2).toMap();
                }
                arrayList4.add(mapInternal2);
            }
            hashMap.put("series", arrayList4);
        }
        ChartTitle chartTitle = this.title;
        if (chartTitle != null) {
            hashMap.put("title", chartTitle.toMap());
        }
        ChartTooltip chartTooltip = this.tooltip;
        if (chartTooltip != null) {
            HashMap hashMap2 = new HashMap();
            // _wrapperID is written for a present tooltip even when the id is null, while enabled
            // is added only when non-null; exporting, credits and legend are flattened the same
            // way.
            hashMap2.put("_wrapperID", chartTooltip.wrapperId);
            Boolean bool = chartTooltip.enabled;
            if (bool != null) {
                hashMap2.put("enabled", bool);
            }
            hashMap.put("tooltip", hashMap2);
        }
        PlotOptions plotOptions2 = this.plotOptions;
        if (plotOptions2 != null) {
            HashMap hashMap3 = new HashMap();
            hashMap3.put("_wrapperID", plotOptions2.wrapperId);
            // Of PlotOptions, only areaSpline is read here, and it is emitted under the lowercase
            // key areaspline next to the wrapper id.
            AreaSplineSeries areaSplineSeries = plotOptions2.areaSpline;
            if (areaSplineSeries != null) {
                hashMap3.put("areaspline", areaSplineSeries.toMap());
            }
            hashMap.put("plotOptions", hashMap3);
        }
        ObservableWrapper observableWrapper = this.exporting;
        if (observableWrapper != null) {
            HashMap hashMap4 = new HashMap();
            hashMap4.put("_wrapperID", observableWrapper.wrapperId);
            Boolean bool2 = observableWrapper.enabled;
            if (bool2 != null) {
                hashMap4.put("enabled", bool2);
            }
            hashMap.put("exporting", hashMap4);
        }
        ContainerStyle containerStyle = this.chart;
        if (containerStyle != null) {
            hashMap.put("chart", containerStyle.toMap());
        }
        EnabledStateWrapper enabledStateWrapper = this.credits;
        if (enabledStateWrapper != null) {
            HashMap hashMap5 = new HashMap();
            hashMap5.put("_wrapperID", enabledStateWrapper.wrapperId);
            Boolean bool3 = enabledStateWrapper.enabled;
            if (bool3 != null) {
                hashMap5.put("enabled", bool3);
            }
            hashMap.put("credits", hashMap5);
        }
        ArrayList<ChartAxisOptions> arrayList5 = this.xAxis;
        if (arrayList5 != null) {
            ArrayList arrayList6 = new ArrayList();
            Iterator<ChartAxisOptions> it3 = arrayList5.iterator();
            while (it3.hasNext()) {
                ChartAxisOptions next3 = it3.next();
                Object mapInternal3 = next3;
                if (next3 instanceof ObservableBase) {
                    mapInternal3 = ((ObservableBase) next3).toMap();
                }
                arrayList6.add(mapInternal3);
            }
            hashMap.put("xAxis", arrayList6);
        }
        EnabledSetting enabledSetting = this.legend;
        if (enabledSetting != null) {
            HashMap hashMap6 = new HashMap();
            hashMap6.put("_wrapperID", enabledSetting.wrapperId);
            Boolean bool4 = enabledSetting.enabled;
            if (bool4 != null) {
                hashMap6.put("enabled", bool4);
            }
            hashMap.put("legend", hashMap6);
        }
        ObservableButtonConfig observableButtonConfig = this.navigation;
        if (observableButtonConfig != null) {
            // navigation contributes through buildMap rather than toMap.
            hashMap.put("navigation", observableButtonConfig.buildMap());
        }
        return hashMap;
    }
}
