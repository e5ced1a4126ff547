/*
 * Invoking it runs the stored action once, and only if both boolean states read true at that
 * moment.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ConditionalInvokeSuspend(
    val action: () -> Unit,
    val firstCondition: MutableState<Boolean>,
    val secondCondition: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (firstCondition.value && secondCondition.value) {
            action()
        }
    }
}
