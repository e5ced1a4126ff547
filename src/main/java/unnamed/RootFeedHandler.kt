/*
 * Callback that hands each feed it receives to the view model's setSelectedFeed.
 */
package unnamed

import com.dalnoren.sdk.domain.model.RootFeed

internal class RootFeedHandler(private val receiver: CommunityViewModel) :
    (RootFeed) -> Unit {

    override fun invoke(feed: RootFeed) {
        receiver.setSelectedFeed(feed)
    }

}
