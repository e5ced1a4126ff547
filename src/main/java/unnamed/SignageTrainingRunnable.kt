package unnamed

class SignageTrainingRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {
    override fun run(): Unit {
        // The caller's kind 1: the target is a training fragment (kind 0 was another class's cancel).
        when (kind) {
            else -> {
                val fragment = target as WorkoutTrainingFragment
                // Skips the update when the fragment is not attached.
                if (fragment.isAdded) {
                    fragment.signageTrainingFragment.showMessageAnimated(
                        fragment.unitLabel,
                        fragment.darkMode,
                        1.0f
                    )
                }
            }
        }
    }
}
