/*
 * Backs a RealTimeValueStore with a fixed content URI and registers each new provider with
 * RealTimeRepository through a RepositoryCallbackWrapper that wraps the caller's callback. The
 * static initializer reads every TrainingMetric key and parses CONTENT_URI during class
 * initialization, which completes before any constructor runs, so the URI is ready for the
 * superclass call. The most recently constructed provider is kept in the static instance field,
 * which starts as null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.technogym.android.systemlib.RealTimeRepository;

public final class RealTimeContentProvider extends RealTimeValueStore {
    /**
     * Assigned once in the static block and passed to the superclass by every constructor call.
     */
    public static final Uri CONTENT_URI;
    /**
     * Assigned right after the superclass constructor returns and before RealTimeRepository.a is
     * called, so it is already set during that call. Each new construction replaces it.
     */
    public static RealTimeContentProvider instance;
    /**
     * The same context that is given to the superclass and to the repository registration.
     */
    public final Context context;

    /**
     * The callback bVar is never stored on this object. It is only wrapped together with this
     * provider and handed to the repository.
     */
    public RealTimeContentProvider(Context context, RealTimeRepository.b bVar) {
        // The super call must come first. CONTENT_URI is non-null here because class
        // initialization, including the static block, has already completed.
        super(context, CONTENT_URI);
        instance = this;
        this.context = context;
        // Registration is the last step, after instance and context are assigned, so the wrapper
        // is given a provider whose fields are set.
        RealTimeRepository.a(context, new RepositoryCallbackWrapper(this, bVar));
    }

    static {
        // Reads every metric key so the metric enum is initialized before the provider is used.
        String timeKey = TrainingMetric.Time.key;
        String restDistanceKey = TrainingMetric.RestDistance.key;
        String restCaloriesKey = TrainingMetric.RestCalories.key;
        String countDownKey = TrainingMetric.CountDown.key;
        String restTimeKey = TrainingMetric.RestTime.key;
        String blockTimeKey = TrainingMetric.BlockTime.key;
        String blockRemainingDistanceKey = TrainingMetric.BlockRemainingDistance.key;
        String sledWeightKey = TrainingMetric.SledWeight.key;
        String parachuteDiameterKey = TrainingMetric.ParachuteDiameter.key;
        String parachuteSizeKey = TrainingMetric.ParachuteSize.key;
        String recoveryRemainingTimeKey = TrainingMetric.RecoveryRemainingTime.key;
        String currentBlockIndexKey = TrainingMetric.CurrentBlockIndex.key;
        String blockRemainingTimeKey = TrainingMetric.BlockRemainingTime.key;
        String targetCadenceKey = TrainingMetric.TargetCadence.key;
        String nextTargetCadenceKey = TrainingMetric.NextTargetCadence.key;
        String nextTargetSpeedKey = TrainingMetric.NextTargetSpeed.key;
        String blockTargetTimeKey = TrainingMetric.BlockTargetTime.key;
        String recoveryTargetTimeKey = TrainingMetric.RecoveryTargetTime.key;
        String counterUserUndetectKey = TrainingMetric.CounterUserUndetect.key;
        String peakPowerKey = TrainingMetric.PeakPower.key;
        String activeCaloriesKey = TrainingMetric.ActiveCalories.key;
        String stepTargetTimeKey = TrainingMetric.StepTargetTime.key;
        String stepTargetCaloriesKey = TrainingMetric.StepTargetCalories.key;
        String stepTargetDistanceKey = TrainingMetric.StepTargetDistance.key;
        String stepCaloriesKey = TrainingMetric.StepCalories.key;
        String stepDistanceKey = TrainingMetric.StepDistance.key;
        String bestStepIndexKey = TrainingMetric.BestStepIndex.key;
        String bestPeakPowerKey = TrainingMetric.BestPeakPower.key;
        String bestPeakPowerDistanceKey = TrainingMetric.BestPeakPowerDistance.key;
        String trainingExtraPhaseKey = TrainingMetric.TrainingExtraPhase.key;
        String estimatedFinalDistanceKey = TrainingMetric.EstimatedFinalDistance.key;
        String speedNextBlockKey = TrainingMetric.SpeedNextBlock.key;
        String gradeNextBlockKey = TrainingMetric.GradeNextBlock.key;
        String sledWeightNextBlockKey = TrainingMetric.SledWeightNextBlock.key;
        String targetNextBlockKey = TrainingMetric.TargetNextBlock.key;
        String suggestedRpmKey = TrainingMetric.SuggestedRpm.key;
        String rpmNextBlockKey = TrainingMetric.RpmNextBlock.key;
        String targetCurrentBlockKey = TrainingMetric.TargetCurrentBlock.key;
        String suggestedSpmKey = TrainingMetric.SuggestedSpm.key;
        String spmNextBlockKey = TrainingMetric.SpmNextBlock.key;
        String currentPercTargetKey = TrainingMetric.CurrentPercTarget.key;
        String inclineLevelKey = TrainingMetric.InclineLevel.key;
        String floorsKey = TrainingMetric.Floors.key;
        String estimatedFinalTimeKey = TrainingMetric.EstimatedFinalTime.key;
        String estimatedFinalCaloriesKey = TrainingMetric.EstimatedFinalCalories.key;
        String fitLevelKey = TrainingMetric.FitLevel.key;
        String maxMetsKey = TrainingMetric.MaxMets.key;
        String relativeMaxV02Key = TrainingMetric.RelativeMaxV02.key;
        String absoluteMaxVo2Key = TrainingMetric.AbsoluteMaxVo2.key;
        String maxTrainingPowerKey = TrainingMetric.MaxTrainingPower.key;
        String maxSpeedReachedKey = TrainingMetric.MaxSpeedReached.key;
        String thresholdSpeedKey = TrainingMetric.ThresholdSpeed.key;
        String thresholdHrKey = TrainingMetric.ThresholdHr.key;
        String thresholdPowerKey = TrainingMetric.ThresholdPower.key;
        String scoreKey = TrainingMetric.Score.key;
        String testPassedKey = TrainingMetric.TestPassed.key;
        String testResultCategoryKey = TrainingMetric.TestResultCategory.key;
        String testResultLevelKey = TrainingMetric.TestResultLevel.key;
        String relativeMaxPowerKey = TrainingMetric.RelativeMaxPower.key;
        String relativeMeanPowerKey = TrainingMetric.RelativeMeanPower.key;
        String fatigueRatioKey = TrainingMetric.FatigueRatio.key;
        String ftpThresholdKey = TrainingMetric.FtpThreshold.key;
        String stepIndexKey = TrainingMetric.StepIndex.key;
        String caloriesPerHourForSummaryKey = TrainingMetric.CaloriesPerHourForSummary.key;
        String percPeakPowerDiffKey = TrainingMetric.PercPeakPowerDiff.key;
        String repetitionNrKey = TrainingMetric.RepetitionNr.key;
        String repetitionDistanceKey = TrainingMetric.RepetitionDistance.key;
        // The only assignment of this static final field, made after all the key reads have run.
        CONTENT_URI = Uri.parse("content://com.technogym.android.wow.training.AUTHORITY/item");
        // Explicitly null until the first constructor assigns it.
        instance = null;
    }
}
