/*
 * Publishes the target's style manager into its style state once the first style-data-loaded event
 * is non-null.
 */
package unnamed

class StyleLoadedAwaiter(
    private val source: ListenerGroup,
    private val target: StyleManagerHolder
) {
    suspend fun run() {
        val loadedEvents = (source as BaseFeature).spec.styleDataLoaded
        if (FlowUtils.firstOrNull(loadedEvents) != null) {
            target.styleState.setValue(target.styleManager)
        }
    }
}
