/*
 * Fetches forward from the view model's next page cursor.
 */
package unnamed

import com.dalnoren.sdk.domain.model.OctopusItem

class OctopusItemLoader(private val viewModel: ItemListViewModel<OctopusItem>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val pageToken = viewModel.nextPageCursor
        // Only a true hasMoreItems asks for 100; false and null both ask for 5.
        val pageSize = if (viewModel.hasMoreItems == true) 100 else 5
        viewModel.fetchPages(pageToken, pageSize, FetchDirection.Forward)
    }
}
