/*
 * Coroutine block, usable wherever a suspend CoroutineScope lambda is expected, that turns
 * full-screen state on when the regions are complete in landscape and never turns it off.
 */
package unnamed

import com.jalrilia.passport.Regions
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class PassportRegionsEffect(
	val regions: Regions,
	val isLandscape: Boolean,
	val isFullScreenState: MutableState<Boolean>
) : suspend CoroutineScope.() -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		if (regions.isCompleteRegion() && isLandscape) {
			isFullScreenState.value = true
		}
	}
}
