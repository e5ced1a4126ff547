/*
 * Emits into the collector what requestMappedDefaults yields for getMyFollowers at the range's
 * limit and page, tagged fetchMyFollowers with a PagedSource.
 */
package unnamed

class FetchFollowersLambda2(private val followerRepository: UserRepository3, private val pageRange: ResourcePaginated<Object>, private val pagingState: PageCallback) {

    suspend operator fun invoke(follower: FlowCollector3<Object>){
        with(followerRepository){
            FlowUtils.emitAll(follower,requestMappedDefaults(database.getMyFollowers(pageRange.limit, pageRange.page), "fetchMyFollowers", PagedSource(pageRange,pagingState)))
        }
    }

}
