/*
 * Launches onFirstLaunch in the scope on the first invocation only, using the shared BooleanRef as
 * the flag across calls.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class OnceLaunchAction(
    val launched: Ref.BooleanRef,
    val scope: CoroutineScope,
) : () -> Unit {

    override fun invoke() {
        if (!launched.element) {
            scope.launch {
                onFirstLaunch(scope, launched)
            }
            launched.element = true
        }
    }
}
