/*
 * Logs a save attempt and switches the owner to DisplayMode.LOADING.
 */
package unnamed

class ProfileSaveStarter(
    private val owner: ProfileViewModel5
) {
    fun start() {
        Logger3.instance.info("Try to save profile...")

        owner.setState(DisplayMode.LOADING)
    }
}
