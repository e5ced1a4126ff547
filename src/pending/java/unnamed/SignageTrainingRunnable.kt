package unnamed

class SignageTrainingRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {
    override fun run(): Unit {
        // Kind 0 cancels the target; any other kind treats it as a training fragment.
        when (kind) {
            0 -> SignageActions.cancel(target as CancellableAction)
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
