/*
 * Sets the shown content from the selected tab. A real change reloads content for the current
 * sport. Reselecting the same tab focuses the filter instead, and any exception from focusing is
 * logged and not rethrown.
 */
package unnamed

import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport

private fun focusContentJob(
    content: MutableObservableState<JalriliaContent>,
    tab: ContentTab,
    viewModel: TrainingContentViewModel2,
    sport: MutableObservableState<JalriliaSport>,
    filter: MutableObservableState<FilterResult>
) {
    val old = content.value
    when (tab) {
        ContentTab.COACHING -> content.value = JalriliaContent.COACHING
        ContentTab.SCENIC -> content.value = JalriliaContent.SCENIC
    }
    if (content.value != old)
        viewModel.resetAndLoad(content.value, sport.value)
    else
        try {
            filter.value.focus()
        } catch (e: Exception) {
            AppLogger.logger.error(e, "Error, can't focus this element.")
        }
}
