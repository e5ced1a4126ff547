/*
 * Builds a back-stack entry from the two counters and the variant. If shouldAdvance is set, it
 * stores the entry as the data source's current step. If keepHistory is set, it pushes the entry
 * onto the back stack. It then always makes the entry the active content and marks the status
 * Ready.
 */
package unnamed

import kotlin.jvm.internal.Ref

private class SessionStateLambda(private val viewModel: ScreenManager, private val i: Ref.IntRef, private val j: Ref.IntRef, private val variant: Ref.ObjectRef<ConnexionVariant>) {

    suspend operator fun invoke() {
        if (viewModel.shouldAdvance) {
            viewModel.dataSource.transform {
                it.copy(currentStep = BackStackEntry(i.element, j.element, variant.element))
            }
        }

        var keepHistory = viewModel.keepHistory
        if (keepHistory) {
            viewModel.backStack.add(
                BackStackEntry(
                    i.element,
                    j.element,
                    variant.element
                )
            )
        }

        // Each step builds its own BackStackEntry from the refs' values at that moment.
        val element = BackStackEntry(i.element, j.element, variant.element)
        var stateRef = viewModel.screenState
        var was = stateRef.value
        stateRef.value = was.copy(activeContent = element)
        viewModel.statusState.value = Ready
    }
}
