/*
 * Sends a comment as a flow; failures are logged and passed to contentId, and each successful
 * emission logs and invokes lambda.
 */
package unnamed

import com.jalrilia.training.TrainingReviewException
import kotlinx.coroutines.flow.catch

suspend fun sendCommentJob(
    viewModel: ContentInteractionViewModel,
    type: TrainingMode,
    typeId: Int,
    text: String,
    replyId: Int,
    contentId: ResultHandler2,
    lambda: ShowToastAction
) {
    
    // Requires a non-null content store; otherwise this throws NullPointerException before
    // anything is sent.
    val mode = viewModel.contentStore!!
    val commentType = ContentTypeMapper.toContentType(type)
    
    FlowBuilder<Any?> { FetchCommentVideoCoroutine(mode, commentType.key, typeId, null, text, null, replyId)(this) }
        .catch { exception ->
            viewModel.errorSink.logException(TrainingReviewException("[TrainingReviewException] Error when sending comment", exception))
            AppLogger.Logger2.error("Send comment content $typeId error", exception)
            // The error is handled here, so collect finishes normally instead of rethrowing.
            contentId(exception)
        }.collect { result ->
            AppLogger.Logger2.info("Send comment content $typeId success")
            lambda.invoke()
        }
    
}
