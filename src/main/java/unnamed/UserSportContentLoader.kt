package unnamed

import com.jalrilia.content.MapModeObject
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The Show all list of the user's own content of a sport (ShowAllLoader's); no file tells its request: chosen,
 * for review, the user's map modes (GET me/mapmodes, the my-content row's last list), the page asked.
 */
class UserSportContentLoader(
    private val repository: UserRepository3,
    private val sport: JalriliaSport?,
    private val page: ResourcePaginated<MapModeObject>,
) : suspend (FlowCollector<ResourcePaginated<MapModeObject>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResourcePaginated<MapModeObject>>) {
        val response = repository.database.getMyMapModes(sport?.apiName, page.limit, page.currentPage, null, null, null, null, null, null)
        collector.emitAll(repository.requestMappedDefaults(response, "getMyMapModes", NextPageSource(page)))
    }
}
