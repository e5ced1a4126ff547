/*
 * Builds the post composer inside the community host. A view model obtained from Koin, with the
 * draft type as its parameter, supplies a state flow that the controls read, and edits, sends,
 * back presses and dialog answers go back to it as calls. The text lives in local Compose state
 * and reaches the view model through PostDraftBodyUpdater. Topics come from the injected
 * TopicRepository's flow and are fetched once on entry. The unsaved-changes dialog sits outside
 * the back-bar scaffold and is drawn only while the state asks for it.
 */
@file:JvmName("CreatePostComposable")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.repository.TopicRepository
import com.jalrilia.training.R
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Writing a post of the draft [type]: its text, checked as typed, the topic it goes in (asked for
 * when it is sent without one) and the button that sends it, in the community host, under a bar
 * that goes back.
 */
@Composable
fun createPostScreen(navigator: NavHostController, modifier: Modifier?, type: Post.Draft.Type) {
    // The community host runs the view model's navigation (back once sent), dialogs and messages.
    CommunityContent(context = navigator, modifier = modifier ?: Modifier) { community ->
        val viewModel: CreatePostViewModel = koinViewModel { parametersOf(type) }
        // Collected with the lifecycle, so updates pause while the screen is below started; each
        // new state recomposes the controls below.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val text = remember { mutableStateOf(TextFieldValue()) }
        // Keyed on the view model, so the same updater is kept across recompositions and replaced
        // only if a different view model is returned.
        val onTextChange = remember(viewModel) { PostDraftBodyUpdater(viewModel, text) }
        val topicRepository: TopicRepository = koinInject()
        // Remembering the flow keeps one collection across recompositions; until its first value
        // arrives, topics is null.
        val topics by remember { topicRepository.topicsFlow }.collectAsStateWithLifecycle(null)
        // A Unit key fetches once on entering composition, not on each recomposition.
        LaunchedEffect(Unit) { topicRepository.fetchTopics() }
        BackBarScaffold(onBack = viewModel::onBackPressed) {
            OutlinedTextField(
                value = text.value,
                onValueChange = onTextChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = uiState.isIdle,
                label = { Text(stringResource(R.string.community_post_text)) },
                supportingText = uiState.textError?.let { error -> { Text(error.resolveComposable()) } },
                isError = uiState.textError != null,
                minLines = 4,
            )
            uiState.post.topic?.let { Text(it.name) }
            // Picking a topic stores it in the draft; sending again sends the post.
            if (uiState.showTopicSelection) {
                topics.orEmpty().forEach { topic ->
                    TextButton(onClick = {
                        val onTopicSelected = viewModel.topicSelectionCallback ?: {}
                        onTopicSelected(topic)
                        viewModel.showTopicSelection(false, onTopicSelected)
                    }) {
                        Text(topic.name)
                    }
                }
            }
            // Absent errors are dropped, so only the ones that are set show, in this fixed order.
            listOfNotNull(uiState.topicError, uiState.mediaError, uiState.pollError, uiState.otherError).forEach { error ->
                Text(error.resolveComposable(), color = AppTheme.colors.error)
            }
            Button(onClick = viewModel::onSendClicked, enabled = uiState.isSubmitEnabled, modifier = Modifier.fillMaxWidth()) {
                if (uiState.isSending) CircularProgressIndicator() else Text(stringResource(R.string.community_publish))
            }
            CommunityOverlay(community, Modifier)
        }
        if (uiState.showUnsavedChangesDialog) {
            // Dismissing passes false and the discard button passes true; the view model decides
            // what each does.
            AlertDialog(
                onDismissRequest = { viewModel.dismissDialogsIfRequested(false) },
                confirmButton = {
                    TextButton(onClick = { viewModel.dismissDialogsIfRequested(true) }) { Text(stringResource(R.string.community_discard)) }
                },
                title = { Text(stringResource(R.string.community_unsaved_title)) },
            )
        }
    }
}
