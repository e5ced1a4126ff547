package unnamed;

import com.jalrilia.trainingapps.equipment.helper.bitgym.fragment.BitGymPreviewFragment;
import com.sydato.sdk.lib.ExerciseReadingData;
import com.sydato.sdk.lib.ReadingListener;

/**
 * The camera preview's exercise listener: each reading goes to the session the preview was started
 * with (the camera machine), as ReadingDispatcher hands them to the tracker's listeners: the cadence
 * through onScaleStart, then the effort through onScaleChanged. Nothing happens before a session starts.
 */
public final class ActivityListener implements ReadingListener<ExerciseReadingData> {
    public final BitGymPreviewFragment fragment;

    public ActivityListener(BitGymPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnNewReading(ExerciseReadingData reading) {
        ScaleListener session = fragment.sessionListener;
        if (session != null) {
            session.onScaleStart(reading.cadence);
            session.onScaleChanged(reading.effort);
        }
    }
}
