/*
 * Loads one conversation by key and folds it into the owner's cache. It returns the merged state,
 * or the request state unchanged on an API failure or on any exception other than cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class ResourceLoadAction(
    private val owner: ConversationRepository,
    private val key: String,
    private val request: ConversationState2,
    private val style: Session2,
    private val preload: Boolean,
    private val merge: Boolean,
) {
    suspend fun run(): ConversationState2 {
        try {
            val response = this.owner.api.getConversation(this.key)
            // A Failure returns the request as is, and any other Result2 kind throws.
            if (response !is Result2.Success) {
                if (response !is Result2.Failure) {
                    throw NoWhenBranchMatchedException()
                }
                return this.request
            }
            val value = response.value as Conversation
            val displaySettings = this.request.displaySettings
            val activityItem = this.owner.resources.toActivityItem(value, displaySettings)
            val myself = value.myself
            val lookup = this.owner.cache.items.get(this.key)
            // Reuses the cached item's index for this key, or 0 when nothing is cached under it.
            val converted = this.owner.resources.toUpdatedItem(
                value,
                activityItem,
                this.style,
                myself,
                this.preload,
                if (lookup == null) 0 else (lookup as ActivityItemBuilder).index,
                displaySettings,
            )
            // When merge is set, the converted item is copied before it is merged with the request
            // and a copy of the cached items.
            val merged = this.owner.mergeItem(
                if (this.merge) this.owner.copyItem(converted) else converted,
                this.request,
                MapOps.copy(this.owner.cache.items).values,
            )
            this.owner.replaceCache(merged.items)
            return merged
        } catch (e: Exception) {
            // Cancellation is rethrown so it still propagates, and other exceptions fall back to
            // the request.
            if (e is CancellationException) {
                throw e
            }
            e.message
            return this.request
        }
    }
}
