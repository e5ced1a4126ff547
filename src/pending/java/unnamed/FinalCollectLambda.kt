/*
 * Suspends in PlayCoroutines.awaitPass for the given action with the Final collector entry.
 */
package unnamed

public suspend fun FinalCollectLambda(action: ActionItem) {
    PlayCoroutines.awaitPass(action, EnumEntryCollector.Final)
}
