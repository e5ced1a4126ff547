/*
 * Marks the owner's registry as entered into a composition, clearing it first. A disposed registry
 * is left untouched, and a registry already marked as entered is reported through
 * CompositionErrors.fail.
 */
package unnamed

class EnterCompositionAction(private val owner: PlaybackViewModel.ActiveJob): () -> Unit {
    override fun invoke() {
        val registry = owner.state.registry
        if(!registry.isDisposed) {
            if (registry.enteredComposition) {
                CompositionErrors.fail(
                    "ManagedValuesStore tried to enter composition twice. Did you attempt to " +
                            "install the same store multiple times or into two compositions?"
                )
            }
            registry.clear()
            registry.enteredComposition = true
        }
    }
}
