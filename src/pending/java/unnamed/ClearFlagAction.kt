/*
 * Action that sets the enabled flag on a screen state's options to false.
 */
package unnamed

object ClearFlagAction : (ScreenState) -> Unit {
    override fun invoke(screenState: ScreenState) {
        screenState
            .options()
            .enabled = false
    }
}
