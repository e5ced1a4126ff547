package unnamed

class SignageTrainingUpdateTask(
    fragment: WorkoutTrainingFragment?
) : Runnable {
    val fragment: WorkoutTrainingFragment?

    init {
        this.fragment = fragment
    }

    public override fun run() {
        // A null fragment throws here; a detached one makes the update a no-op, since getString
        // needs an attached context.
        if (!fragment!!.isAdded) {
            return
        } else {
            // Two lines: target with its unit, then current resistance.
            fragment!!.signageTrainingFragment.setMessage(
                (fragment!!.getString(2132017810) + ": ") + fragment!!.intervalTarget + " " + MetricFormatter.speedUnitLabel(fragment!!.playManager.playData.unitConfig.speedUnit) + " \n " + fragment!!.getString(
                    2132018557
                ) + ": " + fragment!!.currentResistance, fragment!!.darkMode
            )
            return
        }
    }
}
