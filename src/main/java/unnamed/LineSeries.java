package unnamed;

import java.util.HashMap;

/**
 * A line series: the series options with the type "line".
 */
public final class LineSeries extends SeriesOptions {
    public LineSeries() {
        this.type = "line";
        setChanged();
        notifyObservers();
    }

    @Override
    public final HashMap toMap() {
        return buildMap();
    }
}
