/*
 * Reports a failed save to the tracker as a ProfileException, then returns the owner to
 * DisplayMode.IDLE.
 */
package unnamed

import com.jalrilia.profile.ProfileException

class SaveErrorHandler(
    private val owner: ProfileViewModel5
) {
    fun handle(error: Throwable) {
        owner.reporter.track(
            ProfileException(error)
        )

        owner.setState(DisplayMode.IDLE)
    }
}
