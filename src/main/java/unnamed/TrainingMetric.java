/*
 * Enumerates training metrics, each tagged with a type size of 1 or 2 and a string key. When the
 * enum class is initialized, it adds 8 per qualifying metric into totalSize. All constants are
 * constructed before the static block runs over values(), so totalSize is complete once any
 * constant is reachable.
 */
package unnamed;

public enum TrainingMetric {
    /**
     * Declaration order sets each ordinal and the order of values(), so inserting a constant in
     * the middle shifts the ordinals of all later ones.
     */
    Time(1, "TRAINING_TIME"),
    RestDistance(2, "REST_DISTANCE"),
    RestCalories(1, "REST_CALORIES"),
    CountDown(1, "TRAINING_COUNTDOWN"),
    RestTime(1, "REST_TIME"),
    BlockTime(1, "TRAINING_BLOCK_TIME"),
    BlockRemainingDistance(2, "TRAINING_BLOCK_REMAINING_DISTANCE"),
    SledWeight(2, "TRAINING_SLED_WEIGHT"),
    ParachuteDiameter(1, "TRAINING_PARACHUTE_DIAMETER"),
    ParachuteSize(1, "PARACHUTE_SIZE"),
    RecoveryRemainingTime(1, "RECOVERY_REMAINING_TIME"),
    /**
     * Shares key STEP_INDEX with StepIndex, so the key alone cannot tell the two apart.
     */
    CurrentBlockIndex(1, "STEP_INDEX"),
    BlockRemainingTime(1, "BLOCK_REMAINING_TIME"),
    TargetCadence(1, "TARGET_CADENCE"),
    NextTargetCadence(1, "NEXT_TARGET_CADENCE"),
    NextTargetSpeed(2, "NEXT_TARGET_SPEED"),
    BlockTargetTime(1, "BLOCK_TARGET_TIME"),
    RecoveryTargetTime(1, "RECOVERY_TARGET_TIME"),
    CounterUserUndetect(1, "COUNTER_USER_UNDETECT"),
    PeakPower(2, "TRAINING_PEAK_POWER"),
    ActiveCalories(2, "TRAINING_ACTIVE_CALORIES"),
    StepTargetTime(2, "STEP_TARGET_TIME"),
    StepTargetCalories(2, "STEP_TARGET_CALORIES"),
    StepTargetDistance(2, "STEP_TARGET_DISTANCE"),
    /**
     * FreeRtf is the only constant with an empty key.
     */
    FreeRtf(2, ""),
    StepCalories(2, "STEP_CALORIES"),
    StepDistance(2, "STEP_DISTANCE"),
    BestStepIndex(1, "BEST_STEP_INDEX"),
    BestPeakPower(2, "TRAINING_BEST_PEAK_POWER"),
    BestPeakPowerDistance(2, "TRAINING_BEST_PEAK_POWER_DISTANCE"),
    TrainingExtraPhase(1, "TRAINING_EXTRA_PHASE"),
    EstimatedFinalDistance(2, "ESTIMATED_FINAL_DISTANCE"),
    SpeedNextBlock(2, "SPEED_NEXT_BLOCK_NAME"),
    GradeNextBlock(2, "GRADE_NEXT_BLOCK_NAME"),
    TargetNextBlock(2, "TARGET_NEXT_BLOCK_NAME"),
    SuggestedRpm(1, "SUGGESTED_RPM_BLOCK_NAME"),
    RpmNextBlock(1, "RPM_NEXT_BLOCK_NAME"),
    TargetCurrentBlock(2, "TARGET_CURRENT_BLOCK_NAME"),
    /**
     * Shares key SUGGESTED_RPM_BLOCK_NAME with SuggestedRpm, so the key alone cannot tell them
     * apart.
     */
    SuggestedSpm(1, "SUGGESTED_RPM_BLOCK_NAME"),
    SpmNextBlock(1, "SPM_NEXT_BLOCK_NAME"),
    CurrentPercTarget(1, "CURRENT_PERC_TARGET_NAME"),
    InclineLevel(1, "INCLINE_LEVEL_NEXT_BLOCK_NAME"),
    Floors(1, "FLOORS_NAME"),
    EstimatedFinalTime(2, "ESTIMATED_FINAL_TIME_NAME"),
    EstimatedFinalCalories(2, "ESTIMATED_FINAL_CALORIES_NAME"),
    FitLevel(1, "FIT_LEVEL_NAME"),
    MaxMets(1, "MAX_METS_NAME"),
    RelativeMaxV02(2, "RELATIVE_MAX_VO2_NAME"),
    AbsoluteMaxVo2(2, "ABSOLUTE_MAX_VO2_NAME"),
    MaxTrainingPower(1, "MAX_TRAINING_POWER_NAME"),
    MaxSpeedReached(2, "MAX_SPEED_REACHED_NAME"),
    ThresholdSpeed(2, "THRESHOLD_SPEED_NAME"),
    ThresholdHr(2, "THRESHOLD_HR_NAME"),
    ThresholdPower(2, "THRESHOLD_POWER_NAME"),
    Score(2, "TEST_SCORE_NAME"),
    TestPassed(1, "TEST_PASSED_NAME"),
    TestResultCategory(1, "TEST_RESULT_CATEGORY_NAME"),
    TestResultLevel(1, "TEST_RESULT_LEVEL_NAME"),
    RelativeMaxPower(2, "RELATIVE_MAX_POWER_NAME"),
    RelativeMeanPower(2, "RELATIVE_MEAN_POWER_NAME"),
    FatigueRatio(1, "FATIGUE_RATIO_NAME"),
    FtpThreshold(2, "FTP_THRESHOLD_NAME"),
    StepIndex(1, "STEP_INDEX"),
    CaloriesPerHourForSummary(1, "CALORIES_PER_HOUR_FOR_SUMMARY"),
    SledWeightNextBlock(2, "SLED_WEIGHT_NEXT_BLOCK_NAME"),
    PercPeakPowerDiff(1, "PERC_PEAK_POWER_DIFF"),
    RepetitionNr(2, "REPETITIONS"),
    RepetitionDistance(2, "BLOCK_DISTANCE"),
    RelativeVO2(2, "RELATIVE_VO2"),
    Vo2ThresholdRel(2, "THRESHOLD_VO2_REL"),
    PaceThreshold(1, "THRESHOLD_PACE"),
    GradeThreshold(2, "THRESHOLD_INCLINE");
    /**
     * Starts at 0 and is filled only by the static block below. It is not final, so it stays
     * writable after class initialization.
     */
    public static int totalSize = 0;

    // Every metric with a type size of 1 or 2 adds 8 to the total
    static {
        // All 72 constants have type size 1 or 2, so totalSize ends at 576. A constant with any
        // other size would add nothing.
        for (TrainingMetric v: values()) {
            if (v.typeSize == 1 || v.typeSize == 2)
                totalSize += 8;
        }
    }
    public final String key;
    /**
     * Read only by the static block, to decide whether a constant counts toward totalSize.
     */
    private final int typeSize;

    TrainingMetric(int typeSize, String key) {
        this.typeSize = typeSize;
        this.key = key;
    }
}
