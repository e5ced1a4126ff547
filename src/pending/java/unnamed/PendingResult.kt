/*
 * Receives a result for a navigation destination, stores it in the owner's saved state and closes
 * the owner. While Content is composed, an observer stays registered on the lifecycle of the
 * current entry.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember

class PendingResult<R>(
	val owner: NavOwner,
	selected: NavEntryArgs,
	destination: Class<out ComposeDestination<*>>,
	resultType: Class<R>,
) : ResultReceiver<R> {

	val successKey = DestinationUtils.resultKey(destination, resultType)
	val errorKey = DestinationUtils.canceledKey(destination, resultType)

	override fun deliver(result: Any?) {
		owner.args?.savedStateHandle?.apply {
			// If owner.args or its savedStateHandle is null, nothing is stored, but finish still
			// runs.
			put(false, errorKey)
			put(result, successKey)
		}
		owner.finish()
	}

	@Composable
	fun Content() {
		val selected = remember { owner.entryHolder.currentEntry() }
		selected?.let {
			DisposableEffect(Unit) {
				// Registered while this composable is active; the returned result removes it again
				val observer = ResumeEventObserver(it, this@PendingResult)
				it.lifecycleOwner.lifecycle.addObserver(observer)
				EntryObserverDisposable(it, observer)
			}
		}
	}

}
