/*
 * Loads one page of the user's scenic videos as a flow step: invoke asks the repository's
 * getMyScenics for the sport's API name, the page's limit and current page, then emits everything
 * the repository's mapping yields from that response.
 */
package unnamed

import com.jalrilia.training.JalriliaSport
import com.jalrilia.video.ScenicObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** The Show all list of the user's own scenic videos (ShowAllLoader's): GET me/scenics, the page asked. */
class GetMyScenicsLambda(
    private val repository: UserRepository3,
    private val sport: JalriliaSport?,
    private val page: ResourcePaginated<ScenicObject>,
) : suspend (FlowCollector<ResourcePaginated<ScenicObject>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResourcePaginated<ScenicObject>>) {
        // A null sport sends a null sport name; every later filter argument is null.
        val response = repository.database.getMyScenics(sport?.apiName, page.limit, page.currentPage,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null)
        collector.emitAll(repository.requestMappedDefaults(response, "getMyScenics", NextPageSource(page)))
    }
}
