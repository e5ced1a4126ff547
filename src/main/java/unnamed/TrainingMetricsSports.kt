package unnamed

import com.jalrilia.metric.UnitModeRunning

/*
 * The sport tests of TrainingMetricsKt2.kt (pending), which the post-training overlay reads
 * too; moved here so they build ahead of that file, whose formatSpeed calls them in the same package.
 */

fun isRowing(activityTypeValue: String): Boolean {
    // Exact, case-sensitive match, so "Rowing" returns false.
    return activityTypeValue == "rowing" || activityTypeValue == "rowing_machine"
}

fun isRunningSport(activityTypeValue: String): Boolean {
    // Exact, case-sensitive match on these three values only.
    return when (activityTypeValue) {
        "stride",
        "treadmill",
        "elliptical" -> true
        else -> false
    }
}

fun isTpkMode(): Boolean {
    return MetricFormatter.runningUnitMode == UnitModeRunning.TPK
}
