package unnamed

/** Whether this timestamp (seconds since the epoch, as text) lies after now; false for null or non-numbers. */
val String?.isInFuture: Boolean
    get() = this?.toLongOrNull()?.let { it * 1000 > System.currentTimeMillis() } ?: false
