package unnamed

import com.jalrilia.training.TrainingReviewException

private suspend fun sendCommentJob(
    viewModel: ContentInteractionViewModel,
    type: TrainingMode,
    typeId: Int,
    text: String,
    replyId: Int,
    contentId: ResultHandler2,
    lambda: ShowToastAction
) {
    
    val mode = viewModel.contentStore2
    val commentType = CommentTypeMapper.map(type)
    
    // Failures are reported, logged and passed to contentId. Success only logs and calls lambda,
    // so lambda never runs after an error.
    CatchingFlow(
        FlowBuilder(SendCommentRequest(mode, commentType.contentType, typeId, null, text, null, replyId, null))
    ) { _, exception ->
            viewModel.errorHandler.report(TrainingReviewException("[TrainingReviewException] Error when sending comment", exception))
            AppLogger.Logger2.error("Send comment content $typeId error", exception)
            contentId(exception)
        }.collect { result ->
            AppLogger.Logger2.info("Send comment content $typeId success")
            // Runs once for each result the request flow emits.
            lambda.invoke()
        }
    
}
