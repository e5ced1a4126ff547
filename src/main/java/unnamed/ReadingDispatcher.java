/*
 * Reading listener that takes each new exercise reading and fans its cadence and effort out to
 * every listener the tracker returns.
 */
package unnamed;

import com.sydato.sdk.lib.ExerciseReadingData;
import com.sydato.sdk.lib.ReadingListener;

import java.util.ArrayList;

public final class ReadingDispatcher implements ReadingListener {
    public final AccelerometerTracker tracker;

    public ReadingDispatcher(AccelerometerTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void OnNewReading(Object reading) {
        ExerciseReadingData data = (ExerciseReadingData) reading;
        ArrayList<ScaleListener> list = (ArrayList<ScaleListener>) (ArrayList) tracker.getReadings();
        // In list order, each listener gets onScaleStart with the cadence before onScaleChanged
        // with the effort. An empty list makes the reading a no-op.
        for (ScaleListener scaleListener : list) {
            scaleListener.onScaleStart(data.cadence);
            scaleListener.onScaleChanged(data.effort);
        }
    }
}
