package unnamed

/**
 * Checks whether the current thread's name marks it as a Firebase blocking thread.
 */
internal fun isBlockingThread(): Boolean {
    // Prefix match, so every numbered thread in that group qualifies.
    return Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
}
