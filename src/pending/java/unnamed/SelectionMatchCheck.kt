/*
 * True when the source's annotated text equals the cached layout input's text; with no cache it is
 * true only if annotated is null.
 */
package unnamed
import androidx.compose.runtime.MutableState

internal class SelectionMatchCheck(private val source: ComposeDelegate) : Function0<Boolean> {

	override operator fun invoke(): Boolean {

		val annotated = source.annotated
		val cached = (source.layoutState as MutableState<*>).value as CacheValue?

		val cacheValue = cached?.layoutInput?.text
		return annotated == cacheValue
	}
}
