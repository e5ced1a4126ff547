/*
 * Picks a top-activities source by content type and forwards its mapped flow into the given
 * collector. Both branches request topCount with second argument 3, pass the response to
 * RepositoryFlows.toFlow with a tag naming the call, and emit it all into scopeRef.
 */
package unnamed

import com.jalrilia.training.JalriliaContent

class RankTop3Lambda(
    val contentType: JalriliaContent, val presenterRef: RankRepositoryHolder, val topCount: Int
) {
    suspend operator fun invoke(scopeRef: FlowCollector3) {
        when (this.contentType) {
            // This branch reads from videoService and maps with RankTopMapper.
            JalriliaContent.SCENIC -> {
                val response = this.presenterRef.videoService.getTopActivities(
                    this.topCount, 3
                )
                val flow = RepositoryFlows.toFlow(
                    this.presenterRef,
                    response,
                    "getRankTop3Scenic",
                    null,
                    RankTopMapper(0),
                    null,
                    20
                )
                FlowEmitters.emitAll(scopeRef, flow)
            }

            // This branch reads from sessionStore and maps with ResultMapper.
            JalriliaContent.MAPMODE -> {
                val response = this.presenterRef.sessionStore.getTopActivities(
                    this.topCount, 3
                )
                val flow = RepositoryFlows.toFlow(
                    this.presenterRef,
                    response,
                    "getRankTop3Coaching",
                    null,
                    ResultMapper(1),
                    null,
                    20
                )
                FlowEmitters.emitAll(scopeRef, flow)
            }

            else -> {
                // Any other content type goes to TypeErrors.raise with the type and a message; if
                // raise returns, invoke ends here without emitting anything.
                TypeErrors.raise(
                    this.contentType,
                    "No getRankTop3 implemented for type: "
                )
                return
            }
        }
    }
}
