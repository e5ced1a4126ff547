/*
 * Suspend block that, when run, passes a non-null target to the outdoor view model's setRoute and
 * does nothing for null.
 */
package unnamed

import com.jalrilia.screen.outdoor.OutdoorViewModel
import kotlinx.coroutines.CoroutineScope

internal class OutdoorSuspendLambda(private val target: PlayState?, private val outdoorScreen: OutdoorViewModel) :
        suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        target?.let { outdoorScreen.setRoute(it) }
    }
}
