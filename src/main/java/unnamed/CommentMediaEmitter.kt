/*
 * Passes each emitted comment's media list to the collector job. A null comment passes null on.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Comment
import kotlinx.coroutines.flow.FlowCollector

class CommentMediaEmitter(private val localItemCollector: LocalItemCollectorJob) : FlowCollector<Comment?> {
    override suspend fun emit(value: Comment?) {
        val comment = value
        val medias = comment?.medias
        localItemCollector.setMedias(medias)
    }
}
