package unnamed;

import com.jalrilia.api.helper.Coordinate;
import com.jalrilia.api.helper.Section;
import com.jalrilia.api.helper.model.CoachingInterval;
import com.jalrilia.content.VideoObject;
import com.jalrilia.equipment.Equipment2;
import com.jalrilia.metric.UnitModeRunning;
import com.jalrilia.metric.UnitType;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.EmptyList;

public final class PlayData {
    public Coordinate currentCoordinate;
    public Coordinate nextCoordinate;
    public float averagePower;
    public long lastVideoPositionS;
    public long startDuration;
    public int offset;
    public Float lastRpm;
    public Float lastSpeed;
    public ProfileStatistic statistic;
    public int startIndex;
    public List<CoachingInterval> coachingIntervals;
    public int percentageCompleted;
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
    public long videoPositionMs;
    public final boolean hasSpeed;
    public Participant2 opponent;
    public final VideoObject videoObject;
    public Coordinate lastCoordinate;
    public int sectionIndex;
    public float userDistance;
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
        this.statistic = sample;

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
        // Throws when currentIndex is outside coachingIntervals.
        return (CoachingInterval)coachingIntervals.get(currentIndex);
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
        int i = (int)(videoObject.getDistance() - userDistance);
        String str = MetricFormatter.formatDistance(i, false);
        AppSettings2.getInstance();
        return str + MetricFormatter.distanceUnit((int)(videoObject.getDistance() - userDistance));
    }

    @Override
    public final String toString() {
        int coordinatesSize = coordinates.size();
        // Only the sizes of coordinates and indexPositions are printed, not their contents.
        String result = String.join("\n", ("PlayData(trainingMode=" + trainingMode + ", coordinates sizes=" + coordinatesSize + ", indexPositions size =" + indexPositions.size() + ", percentageCompleted=" + percentageCompleted + ", videoPositionMs=" + videoPositionMs + ", lastVideoPositionS=" + lastVideoPositionS + ", userPositionMs=" + userPositionMs + ", elapsedTime=" + elapsedTime + ", userDistance=" + userDistance + ")").split(", "));

        return result;
    }
}
