/*
 * Registers a chart transition entry with a SeriesController and refreshes it at once. run packs
 * the callbacks into a Registration. Then, between acquire and submit on the owner's scope, it
 * stores the Registration in owner.entries under initialValue and refreshes it against the owner's
 * sources and updates.
 */
package unnamed

internal class TransactionLambda(
    private val owner: SeriesController,
    private val onBlock: suspend () -> Unit,
    private val onProgress: (suspend (Any?, Float) -> Unit) -> Unit,
    private val onTransition: (ChartData, CartesianRanges, TypedMap) -> Unit,
    private val animatable: ExtraStore,
    private val onAnimate: (ChartData, ExtraStore, CartesianRanges) -> Unit,
    private val animateStep: suspend (ExtraStore, Float) -> Unit,
    private val factory: (ChartData) -> CartesianRanges,
    private val initialValue: Any?
) {
    suspend fun run() {
        val entry = unnamed.Registration(
            onBlock,
            onProgress,
            onTransition,
            animatable,
            onAnimate,
            animateStep,
            factory
        )
        val context = this.owner.scope
        context.acquire()
        try {
            val registrations = owner.entries
            val sources = owner.sources
            val updates = owner.updates
            registrations.put(initialValue, entry)
            entry.refresh(sources, updates)
        } finally {
            context.submit(null)
        }
    }
}
