/*
 * Coroutine task that hides the given bottom sheet and ignores its scope.
 */
package unnamed

class SuspendingRunner(private val controller: ModalBottomSheetState) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        controller.hide()
    }
}
