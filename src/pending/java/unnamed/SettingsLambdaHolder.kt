package unnamed

/**
 * Copies the current value of the owner's state into its previous value.
 */
object SettingsLambdaHolder : (StateOwner) -> Unit {

    /**
     * Overwrites previous with current, and the earlier previous value is lost.
     */
    override operator fun invoke(p1: StateOwner) {
        p1.state().previous = p1.state().current
    }

}
