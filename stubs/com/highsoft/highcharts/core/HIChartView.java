// Stand-in for the chart library's view (Highcharts for Android, which no registry here serves; the
// app's option classes are its copies under unnamed names, ObservableBase and its subclasses): it
// keeps the plugins and the option tree it is given and, like the real view, takes the tree's map
// again whenever an option in it changes or update/redraw is called; nothing is drawn.
package com.highsoft.highcharts.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observer;

import unnamed.ObservableBase;

public class HIChartView extends FrameLayout {
    /** Chart modules the options need (for example "variwide"). */
    public ArrayList<String> plugins;
    private ObservableBase options;
    /** The option tree as it would be sent to the chart, taken again on every change. */
    private HashMap renderedOptions;
    private final Observer optionsObserver = (observable, data) -> render();

    public HIChartView(Context context) {
        super(context);
    }

    public HIChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOptions(ObservableBase options) {
        if (this.options != null) {
            this.options.deleteObserver(optionsObserver);
        }
        this.options = options;
        options.addObserver(optionsObserver);
        render();
    }

    public ObservableBase getOptions() {
        return options;
    }

    public HashMap getRenderedOptions() {
        return renderedOptions;
    }

    /** Takes the changed options into the chart and draws it again. */
    public void update(ObservableBase options) {
        update(options, true, false);
    }

    public void update(ObservableBase options, boolean redraw) {
        update(options, redraw, false);
    }

    /** The stand-in keeps the given tree as the chart's options; redraw and oneToOne change nothing here. */
    public void update(ObservableBase options, boolean redraw, boolean oneToOne) {
        setOptions(options);
    }

    public void redraw() {
        if (options != null) {
            render();
        }
    }

    /** Lets go of the options; the view takes no more changes. */
    public void destroy() {
        if (options != null) {
            options.deleteObserver(optionsObserver);
        }
        options = null;
        renderedOptions = null;
    }

    private void render() {
        renderedOptions = options.toMap();
    }
}
