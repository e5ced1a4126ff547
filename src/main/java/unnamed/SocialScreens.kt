package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.ContentType
import com.jalrilia.comment.CommentsObject
import com.jalrilia.training.user.UserObject
import com.jalrilia.training.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/*
 * The social screens' bodies that no built form draws, written from what the pending lowered forms draw
 * (CommentsScreenContent's list and input, the friends and followers lists): those forms need names no
 * file holds (CommentsScreen.Content, its action handlers, ItemsComposer...), so only what the jobs show
 * is drawn here. The feed is FeedCards.kt's.
 */

/**
 * The comments on a content (CommentListViewModel's list), the signed-in user's own with a delete
 * button (CommentVideoLoader), and the input whose send posts a comment (FetchCommentVideoCoroutine);
 * a blank comment posts nothing, as the comment input's click listener does.
 */
@Composable
fun CommentsScreen(contentId: Int, secondaryId: Int?, contentType: ContentType, navigator: Navigator, viewModel: CommentListViewModel = hiltViewModel()) {
    val state by viewModel.state
    LaunchedEffect(contentId, secondaryId, contentType) {
        viewModel.loadComments(contentType, contentId, false, secondaryId, null)
    }
    val reload = { viewModel.loadComments(contentType, contentId, false, secondaryId, null) }
    var text by remember { mutableStateOf("") }
    @Suppress("UNCHECKED_CAST")
    val comments = ((state.commentsList as? AsyncState.SuccessState<*>)?.data as? ResourcePaginated<CommentsObject>)?.data.orEmpty()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.comments_title), style = MaterialTheme.typography.titleLarge)
        if (comments.isEmpty()) {
            Text(stringResource(R.string.comments_empty))
        }
        comments.forEach { comment ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Column(Modifier.weight(1f)) {
                    Text(comment.user?.username.orEmpty(), style = MaterialTheme.typography.labelMedium)
                    Text(comment.body)
                    if (comment.replyCount > 0) {
                        TextButton(onClick = {
                            navigator.navigate(CommentDetailsDestination.createRoute(contentId, contentType, comment.id, secondaryId).route) {}
                        }) { Text(stringResource(R.string.comments_replies, comment.replyCount)) }
                    }
                }
                if (comment.user?.id == viewModel.userId) {
                    TextButton(onClick = {
                        viewModel.viewModelScope.launch {
                            FlowBuilder<Any?> { CommentVideoLoader(viewModel.repository, contentType, contentId, comment.id, secondaryId, null).load(this) }
                                .catch { }
                                .collect()
                            reload()
                        }
                    }) { Text(stringResource(R.string.comments_delete)) }
                }
            }
        }
        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.comments_hint)) })
        Button(onClick = {
            // Blank or whitespace-only text posts nothing and leaves the input untouched.
            if (text.isNotBlank()) {
                val content = text
                text = ""
                viewModel.viewModelScope.launch {
                    FlowBuilder<Any?> { FetchCommentVideoCoroutine(viewModel.repository, contentType.key, contentId, null, content, secondaryId, null).invoke(this) }
                        .catch { if (text.isEmpty()) text = content }
                        .collect()
                    reload()
                }
            }
        }) { Text(stringResource(R.string.comments_send)) }
    }
}

/** The user's friends: the users they follow and those following them; its button opens the friends search. */
@Composable
fun FriendsScreen(navigator: Navigator, viewModel: FriendsViewModel = hiltViewModel()) {
    val followings by viewModel.followings.collectAsState()
    val followers by viewModel.followers.collectAsState()
    LaunchedEffect(Unit) { viewModel.loadFriends() }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = { navigator.navigate(FriendsSearchDestination.route) {} }) { Text(stringResource(R.string.friends_search)) }
        Text(stringResource(R.string.friends_followings), style = MaterialTheme.typography.titleMedium)
        followings.forEach { Text(it.fullname?.takeIf { name -> name.isNotBlank() } ?: it.username) }
        Text(stringResource(R.string.friends_followers), style = MaterialTheme.typography.titleMedium)
        if (followers.isEmpty()) {
            Text(stringResource(R.string.friends_none))
        }
        followers.forEach { Text(it.fullname?.takeIf { name -> name.isNotBlank() } ?: it.username) }
    }
}

/** The friends search: the users whose names hold the term, each with its follow toggle. */
@Composable
fun FriendsSearchScreen(viewModel: FriendsViewModel = hiltViewModel()) {
    val results by viewModel.results.collectAsState()
    var term by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(term, { term = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.friends_search_hint)) })
        Button(onClick = { viewModel.search(term) }) { Text(stringResource(R.string.friends_search)) }
        results.forEach { user ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(user.fullname?.takeIf { it.isNotBlank() } ?: user.username, Modifier.weight(1f))
                Button(onClick = { viewModel.toggleFollow(user) }) {
                    Text(stringResource(if (user.isFollowed) R.string.friends_unfollow else R.string.friends_follow))
                }
            }
        }
    }
}

/** A comment's replies (CommentListViewModel's loadReplies). */
@Composable
fun CommentDetailsScreen(contentId: Int, contentType: ContentType, commentId: Int, secondaryId: Int?, viewModel: CommentListViewModel = hiltViewModel()) {
    var replies by remember { mutableStateOf<List<CommentsObject>?>(null) }
    LaunchedEffect(contentId, commentId, secondaryId) {
        viewModel.loadReplies(contentType, contentId, false, commentId, secondaryId) { replies = it }
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.comments_replies_title), style = MaterialTheme.typography.titleLarge)
        replies.orEmpty().forEach { reply ->
            Text(reply.user?.username.orEmpty(), style = MaterialTheme.typography.labelMedium)
            Text(reply.body)
        }
    }
}

/**
 * The followers list (ItemsComposer's content, in no file): the users it is handed, each with its follow
 * toggle; its item state (in no file) is the friends' view model, whose follows tell who is followed.
 */
@Composable
fun FollowersScreen(users: List<UserObject>, viewModel: FriendsViewModel = hiltViewModel()) {
    val followings by viewModel.followings.collectAsState()
    LaunchedEffect(Unit) { viewModel.loadFriends() }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.friends_followers), style = MaterialTheme.typography.titleLarge)
        users.forEach { user ->
            val followed = followings.any { it.id == user.id }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(user.fullname?.takeIf { it.isNotBlank() } ?: user.username, Modifier.weight(1f))
                Button(onClick = { viewModel.toggleFollow(user.copy(isFollowed = followed)) }) {
                    Text(stringResource(if (followed) R.string.friends_unfollow else R.string.friends_follow))
                }
            }
        }
    }
}
