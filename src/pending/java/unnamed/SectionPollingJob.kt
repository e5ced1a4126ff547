/*
 * Loads video section content over and over and merges it into the view model's item state while
 * the given scope stays active. Each pass requests the next page by offset, avoids the request's
 * instructor ids and prefers the given item id.
 */
package unnamed

import com.jalrilia.content.VideoSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

class SectionPollingJob(
    private val viewModel: TrainingViewModel4,
    private val sectionId: Int,
    private val request: TrainingMachine,
    private val itemId: Int?
) {
    suspend fun poll(scope: CoroutineScope) {
        var currentOffset = 0
        var isFirstRequest = true

        while (scope.isActive) {
            try {
                val newContent = viewModel.sessionManager
                    .loadVideoSectionContent(
                        videoSection = VideoSection(sectionId),
                        avoidInstructorIds = request.key,
                        preferInstructorId = itemId,
                        offset = currentOffset
                    )
                    .collectList()

                viewModel.itemsState.update { it.merge(newContent) }
                // The offset grows by 120 after each successful load: 0, 120, 240 and so on.
                currentOffset += 120

                // First poll waits one minute, later polls two minutes
                delay(if (isFirstRequest) {
                    isFirstRequest = false
                    60_000L
                } else 120_000L)
            } catch (e: Exception) {
                // A failed load leaves the offset and the first-request flag unchanged, so the
                // same page is tried again after five seconds.
                delay(5_000L)
            }
        }
    }
}
