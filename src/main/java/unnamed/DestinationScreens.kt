@file:JvmName("DestinationScreens")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.ui.OctopusDestination
import com.jalrilia.training.R
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The post [postId] in the community host: its author and text as the server has them, then its
 * comments, under a bar that goes back.
 */
@Composable
fun postDetailsScreen(
    navigator: NavHostController,
    postId: String,
    modifier: Modifier?,
    commentId: String?,
    scrollToLatestComment: Boolean,
    focusCommentInputField: Boolean,
    origin: OctopusDestination.Origin,
) {
    // The community host runs the view model's navigation and messages, as on the other screens.
    CommunityContent(context = navigator, modifier = modifier ?: Modifier) {
        // The key holds the post id, so each post keeps its own view model.
        val viewModel: PostViewModel =
            koinViewModel(key = "postDetails_$postId") { parametersOf(postId, origin, false) }
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val currentProfile by viewModel.profileState.collectAsStateWithLifecycle()
        LaunchedEffect(postId) { viewModel.refreshPost(forceRefresh = false) }
        BackBarScaffold(onBack = { viewModel.onBackPressed() }) {
            val post = uiState.post
            if (post == null) {
                if (uiState.isLoading) CircularProgressIndicator()
            } else {
                // The author's name opens their profile summary (the current user's own for their posts).
                post.author?.let { author -> Text(author.nickname, Modifier.clickable { viewModel.openAuthorProfile(author) }) }
                Text(post.text.original.text)
                // Each image opens the post's medias in the viewer on that image.
                MediaImages(post.medias) { index -> navigator.navigate(OctopusDestination.PostMedias(postId, index)) }
                // Offered when the current user may report the post (not their own).
                if (post.canBeReported(currentProfile)) {
                    TextButton(onClick = { navigator.navigate(OctopusDestination.ReportContent(postId)) }) {
                        Text(stringResource(R.string.community_report))
                    }
                }
                HorizontalDivider(Modifier.padding(vertical = 8.dp))
                post.commentsFeeds.descendingId?.let { PostComments(it, navigator) }
            }
        }
    }
}

/**
 * The comments of the feed [feedId] as the comment repository keeps them, fetched when shown; a
 * tap on one opens its details.
 */
@Composable
private fun PostComments(feedId: String, navigator: NavHostController) {
    val commentRepository: CommentRepository = koinInject()
    val comments by remember(feedId) { commentRepository.getLocalItemsFlow(feedId) }
        .collectAsStateWithLifecycle(emptyList())
    LaunchedEffect(feedId) { commentRepository.fetchItems(feedId) }
    for (comment in comments) {
        Column(Modifier.padding(vertical = 4.dp).clickable { navigator.navigate(OctopusDestination.CommentDetails(comment.id)) }) {
            comment.author?.let { Text(it.nickname) }
            Text(comment.text.original.text)
        }
    }
}
