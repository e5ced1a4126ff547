@file:JvmName("CommentDetailsComposable")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.dalnoren.sdk.domain.model.Medias
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.ui.OctopusDestination
import com.jalrilia.training.R
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The comment [commentId] in the community host: its author, text and images (each opens the
 * comment's medias), a button to its post when [showViewPostButton], then its replies with their
 * images (each opens the reply's medias), under a bar that goes back. The route's reply id, scroll
 * and focus flags are not used yet.
 */
@Composable
fun commentDetailsScreen(
    navigator: NavHostController,
    commentId: String,
    modifier: Modifier? = null,
    replyId: String?,
    showViewPostButton: Boolean,
    scrollToLatestReply: Boolean,
    focusReplyInputField: Boolean,
) {
    CommunityContent(context = navigator, modifier = modifier ?: Modifier) {
        // The key holds the comment id, so each comment keeps its own view model.
        val viewModel: CommentViewModel = koinViewModel(key = "commentDetails_$commentId") { parametersOf(commentId) }
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        LaunchedEffect(commentId) { viewModel.refreshItem() }
        BackBarScaffold(onBack = { viewModel.onBackPressed() }) {
            val comment = uiState.comment
            if (comment == null) {
                if (uiState.isLoading) CircularProgressIndicator()
            } else {
                comment.author?.let { Text(it.nickname) }
                Text(comment.text.original.text)
                MediaImages(comment.medias) { index -> navigator.navigate(OctopusDestination.CommentMedias(commentId, index)) }
                if (showViewPostButton) {
                    TextButton(onClick = { navigator.navigate(OctopusDestination.PostDetails(comment.parentId)) }) {
                        Text(stringResource(R.string.community_view_post))
                    }
                }
                HorizontalDivider(Modifier.padding(vertical = 8.dp))
                comment.repliesFeeds.ascendingId?.let { CommentReplies(it, navigator) }
            }
        }
    }
}

/** The replies of the feed [feedId] as the reply repository keeps them, fetched when shown. */
@Composable
private fun CommentReplies(feedId: String, navigator: NavHostController) {
    val replyRepository: ReplyRepository = koinInject()
    val replies by remember(feedId) { replyRepository.getLocalItemsFlow(feedId) }
        .collectAsStateWithLifecycle(emptyList())
    LaunchedEffect(feedId) { replyRepository.fetchItems(feedId) }
    for (reply in replies) {
        Column(Modifier.padding(vertical = 4.dp)) {
            reply.author?.let { Text(it.nickname) }
            Text(reply.text.original.text)
            MediaImages(reply.medias) { index -> navigator.navigate(OctopusDestination.ReplyMedias(reply.id, index)) }
        }
    }
}

/** An item's images, each loaded from where it is; a tap on one hands [onClick] its index. */
@Composable
fun MediaImages(medias: Medias?, onClick: (Int) -> Unit) {
    medias?.images?.forEachIndexed { index, media ->
        LoadedImage(media.image, media.name, Modifier.fillMaxWidth().height(200.dp).clickable { onClick(index) })
    }
}
