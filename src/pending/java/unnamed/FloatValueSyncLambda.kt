package unnamed

import kotlin.jvm.internal.Ref

internal class FloatValueSync(
    private val dispatcher: ComposerDispatcher,
    private val step: SyncStep,
    private val value: Ref.FloatRef,
) {
    // Applies the value, then hands the step to the handler read from the composition locals.
    suspend fun run() {
        // The handler runs only after sync returns.
        ComposerDispatcher.sync(dispatcher, step, value.element)
        (LocalValues.current(dispatcher.localSource, SyncLocals.stepHandler) as StepHandler).handle(step)
    }
}
