package unnamed

/**
 * The finalizer is wrapped in ValidatedListSaver before reaching MergingAlarmManager.
 */
fun wrapWithCallback(
    function: (Any?) -> Any?,
    finalizer: (Any?, Any?) -> Any?
): MergingAlarmManager =
    MergingAlarmManager(function, ValidatedListSaver(finalizer))
