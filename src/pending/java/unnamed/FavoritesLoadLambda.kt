/*
 * Fetches the pager's page of favorites, runs it through requestWithCache3 with
 * FavoritesPageMapper, and forwards all results to scope.
 */
package unnamed

class FavoritesLoadLambda(
	private val dispatching : Dispatching,
	private val pager : Pager<FavoriteItem>
) {

	suspend operator fun invoke(scope: Two) {
		val response = dispatching.remoteDatabase.getFavorites(pager.page, pager.limit)
		scope.forwardAll(dispatching.requestWithCache3(response, "getAllFavorites", FavoritesPageMapper(pager), csCartLookup()))
	}
}
