/*
 * Starts loading one piece of content on the ranking view model, using the filters in force at
 * call time. run converts the content type and resolves the selected options from the current
 * filter list and the latest options map. It then passes these, together with the tab, user, tag
 * and multiplayer flag, to loadContent.
 */
package unnamed

import com.jalrilia.ContentType
import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.training.user.UserObject
import kotlin.jvm.internal.Ref

class ExportFilteredContent(
    private val contentId: Int,
    private val filterStore: FilterViewModel,
    private val filterOptionsFlow: StateHolder<Map<Int, List<FilterOptionState<*>>>>,
    private val filterOptions: RankingTab,
    private val trainingSession: RankingViewModel,
    private val contentType: ContentType,
    private val user: UserObject,
    private val tag: String,
    private val filters: Ref.ObjectRef<List<Filter>>,
    private val isEnabled: Boolean,
) {

    fun run() {
        val content = ContentType.toJalriliaContent(contentType)
        val options = filterStore.getOptionsByFilter(filters.element, filterOptionsFlow.value)

        trainingSession.loadContent(
            content = content,
            params = contentId,
            isRokuPlayback = false,
            selectedFiltersOptions = options,
            selectedTab = filterOptions,
            user = user,
            playerScreenOpeningTag = tag,
            isMultiplayer = isEnabled,
        )
    }
}
