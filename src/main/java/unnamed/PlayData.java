package unnamed;

import com.jalrilia.api.helper.Coordinate;
import com.jalrilia.api.helper.Section;
import com.jalrilia.api.helper.model.CoachingInterval;
import com.jalrilia.content.VideoObject;
import com.jalrilia.equipment.Equipment2;
import com.jalrilia.metric.UnitModeRunning;
import com.jalrilia.metric.UnitType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

// The record of one classic play session (the play manager's playData): the mode, video and machine type,
// the course's coordinates, sections and coaching intervals, the shared equipment sample and its filters,
// the video position and time trained, the rider's distance, speed, power and slope, and drafting.
// PlayLoopTask fills it once a second; the manager reads it to pause, save and sum up the session.
public final class PlayData {
    public Coordinate currentCoordinate;
    public Coordinate nextCoordinate;
    public float averagePower;
    public long lastVideoPositionS;
    public long startDuration;
    public int offset;
    public Float lastRpm;
    public Float lastSpeed;
    public ProfileStatistic metrics;
    public int startIndex;
    public List<CoachingInterval> coachingIntervals;
    public int progress;
    public short gear;
    public float speed;
    public final boolean hasPower;
    public int segmentIndex;
    public float maxPower;
    public int remainingCount;
    public final TrainingMode trainingMode;
    public int coordinateIndex;
    public int coachingCount;
    public Integer targetIndex;
    public int speedCount;
    public VelocityIntegrator integrator;
    public boolean hasStarted;
    public Participant2 participant;
    public List<Section> sections;
    public int currentIndex;
    public long positionMillis;
    public final boolean hasSpeed;
    public Participant2 opponent;
    public final VideoObject videoObject;
    public Coordinate lastCoordinate;
    public int sectionIndex;
    public float distance;
    public final Equipment2.EquipmentType2 equipmentType;
    public short cadence;
    public int pulseCount;
    public boolean isFinished;
    public HashMap<Integer, Coordinate> indexPositions;
    public List<Coordinate> coordinates;
    public long userPositionMs;
    public int elapsedTime;
    public int rpmCount;
    public int powerCount;
    public final int sampleWindow;

    // How many ticks in a row an out-of-range sample is replaced by the last good one (PlayLoopTask);
    // after that it reads as 0 (-1 for cadence and heart rate). Value chosen.
    public int filterChange = 3;
    public int filterGasDebounce;
    public short filterGasPattern;
    public int filterDistanceDebounce;
    public float filterDistancePattern;
    public int filterPowerDebounce;
    public int filterPowerPattern;
    public int filterHeartDebounce;
    public int filterHeartPattern;

    public long positionSeconds;
    public long lastPositionSeconds = -1L;
    public int elapsedSeconds;
    public int previousElapsedSeconds;
    public Coordinate distanceCoordinate;
    public Coordinate timeCoordinate;
    // Metres between the rider and the video's coordinate (positive: the rider is ahead).
    public int distanceGap;
    public int power;
    public float slope;
    public short draftingPowerBonus;
    public boolean isDrafting;
    public boolean isDraftingActive;
    public int score;
    public Integer goalValue;
    // What a level change is scaled by (the workout screen sets 0.1).
    public float levelFactor = 1f;
    // The ranking panel's choice (RankFragment.onMateClick): the leader the selected rider is measured
    // against (none when the selected one leads), the selected rider, its place, and both riders' speeds.
    public Participant2 firstParticipant;
    public Participant2 currentParticipant;
    public int rank;
    public float selectedSpeed;
    public float leaderSpeed;

    public PlayData(
            TrainingMode trainingMode,
            VideoObject videoObject,
            Equipment2.EquipmentType2 equipmentType
    ) {
        super();
        equipmentType.getClass();
        this.trainingMode = trainingMode;
        this.videoObject = videoObject;
        this.equipmentType = equipmentType;
        // One shared immutable empty list. Assign new lists rather than adding to these.
        List empty = EmptyList.INSTANCE;
        this.coordinates = empty;
        this.indexPositions = new HashMap<>();

        this.sections = empty;
        this.coachingIntervals = empty;

        ProfileStatistic sample = ProfileStatistic.obtain();
        sample.getClass();
        this.metrics = sample;

        // The sample window is fixed at 5.
        this.sampleWindow = 5;
        // powerCount and speedCount are still 0 here, so hasPower and hasSpeed are always false.
        this.hasPower = powerCount > 0;

        this.hasSpeed = speedCount > 0;
    }

    public PlayData() {
        // The no-arg constructor always throws.
        throw null;
    }

    public final CoachingInterval currentCoachingInterval() {
        // Throws when sectionIndex is outside coachingIntervals.
        return coachingIntervals.get(sectionIndex);
    }

    public final float nextTargetValue() {
        List sections = this.sections;
        List coachingIntervals = this.coachingIntervals;
        if (trainingMode == TrainingMode.COACHING) {
            // The next entry is used only while two or more follow the current one. With 5
            // intervals, index 2 returns index 3's value and index 3 returns its own.
            if (currentIndex + 2 < coachingIntervals.size()) {
                return ((CoachingInterval)coachingIntervals.get(currentIndex + 1)).getPercentage();
            }
            return ((CoachingInterval)coachingIntervals.get(currentIndex)).getPercentage();
        }
        int validSize = currentIndex + 2;
        // Sections follow the same rule; the loop returns on its first pass.
        while (validSize < sections.size()) {
            return ((Section)sections.get(currentIndex + 1)).getSlope();
        }
        return ((Section)sections.get(currentIndex)).getSlope();
    }

    public final String formatSpeed(float speed) {
        // Negative speeds show "--".
        if (speed < ((float)0)) {
            return "--";
        }
        // Ordinals 1 and unlisted ones format as speed, 4 as split, and 3, 5 and 6 as km/h speed
        // or pace per the running unit mode.
        int ordinal = this.equipmentType.ordinal();
        String pace;
        if (ordinal != 1) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    AppSettings2.getInstance();
                    return UnitFormatter.INSTANCE.formatPace(speed * 2, UnitType.METRIC);
                }
                if (ordinal != 5 && ordinal != 6) {
                    AppSettings2.getInstance();
                    return AppSettings2.getSpeedText(speed, true, AppSettings2.MeasureType.SPEED_RUNNING);
                }
            }
            if (MetricFormatter.getRunningUnitMode() == UnitModeRunning.KMH) {
                AppSettings2.getInstance();
                pace = AppSettings2.getSpeedText(speed, true, AppSettings2.MeasureType.SPEED_RUNNING);
            } else {
                pace = UnitFormatter.INSTANCE.formatPace(speed, MetricFormatter.getUnitSystem());
            }
            return pace;
        }
        AppSettings2.getInstance();
        return AppSettings2.getSpeedText(speed, true, AppSettings2.MeasureType.SPEED_RUNNING);
    }

    public final String formatProgress() {
        // Discovery and coaching show remaining time, video duration minus startDuration. Other
        // modes show remaining distance and its unit, truncated to int.
        if (trainingMode == TrainingMode.DISCOVERY || trainingMode == TrainingMode.COACHING) {
            VideoObject videoObject = this.videoObject;
            UnitType unitType = MetricFormatter.getUnitType();
            return AppUtils.formatDuration((int)(videoObject.getDuration() - startDuration));
        }
        AppSettings2.getInstance();
        int i = (int)(videoObject.getDistance() - distance);
        String str = MetricFormatter.formatDistance(i, false);
        AppSettings2.getInstance();
        return str + MetricFormatter.distanceUnit((int)(videoObject.getDistance() - distance));
    }

    // The current power sample is out of range and being filtered.
    public final boolean isPowerWrong() {
        return filterGasDebounce > 0;
    }

    // The current speed sample is out of range and being filtered.
    public final boolean isSpeedWrong() {
        return filterDistanceDebounce > 0;
    }

    // The content's length in metres (0 without a video).
    public final float getMaxDistance() {
        return videoObject != null ? videoObject.getDistance() : 0;
    }

    // The units the session's values are shown in (the user's).
    public final MetricFormatter getUnitConfig() {
        return MetricFormatter.INSTANCE;
    }

    // The time trained, as h:mm:ss (m:ss under an hour).
    public final String elapsedLabel() {
        int hours = elapsedSeconds / 3600;
        int minutes = elapsedSeconds / 60 % 60;
        int seconds = elapsedSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    // The ghosts ridden against (the RTC participants but the rider), furthest first at the time trained.
    private List<Participant2> ghostsByDistance() {
        List<Participant2> ghosts = new ArrayList<>();
        for (Participant2 participant : RtcParticipantRegistry.participants) {
            if (participant.role != Participant2.ParticipantRole.LOCAL) {
                ghosts.add(participant);
            }
        }
        ghosts.sort((a, b) -> Integer.compare(b.getDistance(elapsedTime), a.getDistance(elapsedTime)));
        return ghosts;
    }

    // The ghost closest to the rider, ahead or behind.
    public final Participant2 getNearestGhost() {
        Participant2 nearest = null;
        float nearestGap = 0f;
        for (Participant2 ghost : ghostsByDistance()) {
            float gap = Math.abs(ghost.getDistance(elapsedTime) - distance);
            if (nearest == null || gap < nearestGap) {
                nearest = ghost;
                nearestGap = gap;
            }
        }
        return nearest;
    }

    // The nearest ghost's place among the ghosts and the rider (0 without ghosts).
    public final int getNearestRank() {
        Participant2 nearest = getNearestGhost();
        if (nearest == null) {
            return 0;
        }
        int ghostDistance = nearest.getDistance(elapsedTime);
        int rank = 1;
        for (Participant2 ghost : ghostsByDistance()) {
            if (ghost.getDistance(elapsedTime) > ghostDistance) {
                rank++;
            }
        }
        return distance > ghostDistance ? rank + 1 : rank;
    }

    // Metres the nearest ghost is ahead of the rider (negative: behind).
    public final Float getNearestGap() {
        Participant2 nearest = getNearestGhost();
        if (nearest == null) {
            return null;
        }
        return nearest.getDistance(elapsedTime) - distance;
    }

    // The leading ghost, while it is ahead of the rider.
    public final Participant2 getLeaderGhost() {
        List<Participant2> ghosts = ghostsByDistance();
        if (ghosts.isEmpty() || !(ghosts.get(0).getDistance(elapsedTime) > distance)) {
            return null;
        }
        return ghosts.get(0);
    }

    // Metres the leading ghost is ahead of the rider.
    public final Float getLeaderGap() {
        Participant2 leader = getLeaderGhost();
        if (leader == null) {
            return null;
        }
        return leader.getDistance(elapsedTime) - distance;
    }

    @Override
    public final String toString() {
        int coordinatesSize = coordinates.size();
        // Only the sizes of coordinates and indexPositions are printed, not their contents.
        String result = String.join("\n", ("PlayData(trainingMode=" + trainingMode + ", coordinates sizes=" + coordinatesSize + ", indexPositions size =" + indexPositions.size() + ", progress=" + progress + ", positionMillis=" + positionMillis + ", lastVideoPositionS=" + lastVideoPositionS + ", userPositionMs=" + userPositionMs + ", elapsedTime=" + elapsedTime + ", distance=" + distance + ")").split(", "));

        return result;
    }
}
