/*
 * Getters for one activity's start time, duration, distance, calories, elevation, heart-rate
 * summary, laps, paused flag and status.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

public interface ActivityStatsSource {
    long getStartTime();

    int getDuration();

    Orientation getHeartRateSummary();

    int getDistance();

    boolean isPaused();

    int getCalories();

    List<IndexOffset> getLaps();

    int getElevation();

    InteractionState getStatus();
}
