package unnamed

// Suspend lambda that returns its boolean argument unchanged
internal val booleanSuspendLambda: suspend (Boolean) -> Boolean = { value -> value }
