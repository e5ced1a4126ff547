package unnamed

/**
 * Checks the current thread name against the Firebase background thread name.
 */
class FirebaseThreadNameCheck : () -> Boolean {
    override fun invoke(): Boolean =
        StringUtils.matchesText(ThreadNames.Companion.currentName(), "Firebase Background Thread #", false)
}
