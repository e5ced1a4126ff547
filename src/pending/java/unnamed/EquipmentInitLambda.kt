/*
 * Reads the profile manager's equipment, passes its BannerStatus to statusState and sets the
 * matching sport. If a session is active, it resets the session and posts a SessionCloser to run
 * 1000 ms later. Any exception is only logged.
 */
package unnamed

import android.os.Handler
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.CoroutineScope

internal class EquipmentInitLambda(
    private val presenter: EquipmentConnectionViewModel2
) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        with(presenter) {
            try {
                AppLogger.debug(" equipment " + profileManager.equipment)
                statusState.j(null, BannerStatus.from(profileManager.equipment.status))
                // sportId is 1-based, so sportId 1 selects the first JalriliaSport. A sportId of
                // 0, or one past the number of sports, throws, and the catch below logs it.
                store.updateSport(JalriliaSport.values()[profileManager.equipment.sportId - 1])
                if (profileManager.isSessionActive()) {
                    dataPresenter.session.reset()
                    Handler().postDelayed(SessionCloser(dataPresenter), 1000)
                }
            } catch (e: Exception) {
                AppLogger.errorWithCause(" equipment onInit", e)
            }
        }
    }

}
