package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalrilia.training.R

/*
 * The feedback screens, written from the pending, lowered FeedbackScreensKt.java (its composables
 * OptionButton, ReasonList, FeedbackRoute, EmptyState and FeedbackContent; Kotlin cannot call the
 * lowered form's composer arguments): the reasons, then the optional comment, sent with the confirm
 * button, which stays disabled until a reason is checked; the result screen thanks the user.
 */

/** The comment's step: its heading and the optional text field. */
@Composable
fun OptionButton(text: String, onChange: (String) -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.ply_dislike_feedback_write))
        OutlinedTextField(text, onChange, modifier = Modifier.fillMaxWidth().heightIn(min = 184.dp),
            label = { Text(stringResource(R.string.ply_dislike_feedback_optional)) })
    }
}

/** A row for each reason, in FeedbackReason's order, checked as the state's pairs say. */
@Composable
fun ReasonList(reasons: List<Pair<FeedbackReason, Boolean>>, onToggle: (Int) -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.ply_dislike_reasons_question), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.ply_dislike_reasons_subtitle))
        for (reason in FeedbackReason.entries) {
            val checked = reasons.firstOrNull { it.first == reason }?.second ?: false
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp).toggleable(checked) { onToggle(reason.ordinal) }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = checked, onCheckedChange = null)
                Text(stringResource(reason.textRes), Modifier.padding(start = 8.dp))
            }
        }
    }
}

/** The feedback destination's screen: back steps back (or leaves), confirm goes on or sends. */
@Composable
fun FeedbackRoute(navigator: Navigator, viewModel: FeedbackViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val sent by viewModel.sent.collectAsStateWithLifecycle()
    // Once sent, the result screen takes this one's place.
    LaunchedEffect(state.currentPage) {
        if (state.currentPage == FeedbackStep.THANKS) {
            navigator.navigate(FeedbackResultDestination.route) { popUpTo(FeedbackDestination.route) { inclusive = true } }
        }
    }
    val onBack = {
        when (state.currentPage) {
            FeedbackStep.COMMENTS -> viewModel.showStep(FeedbackStep.REASONS)
            else -> navigator.navigateBack()
        }
    }
    val onConfirm = {
        when (state.currentPage) {
            FeedbackStep.REASONS -> viewModel.showStep(FeedbackStep.COMMENTS)
            FeedbackStep.COMMENTS -> viewModel.submit()
            else -> navigator.navigateBack()
        }
    }
    FeedbackContent(state, sent == false, onBack, onConfirm, viewModel.onReasonToggled, viewModel.onCommentChanged)
}

/** The result: the confirmation's title. */
@Composable
fun EmptyState() {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(32.dp))
        Text(stringResource(R.string.ply_dislike_results_title), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
    }
}

/** The step's panel over a bottom confirm button, enabled once a reason is checked. */
@Composable
fun FeedbackContent(
    state: FeedBackDislikeUiState,
    refused: Boolean,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    onToggle: (Int) -> Unit,
    onComment: (String) -> Unit,
) {
    ScreenScaffold(titleRes = R.string.settings_feedback, onBack = onBack) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 88.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                when (state.currentPage) {
                    FeedbackStep.REASONS -> ReasonList(state.listItemCheck, onToggle)
                    FeedbackStep.COMMENTS -> OptionButton(state.commentary, onComment)
                    FeedbackStep.THANKS -> EmptyState()
                }
                if (refused) Text(stringResource(R.string.settings_save_failed), color = MaterialTheme.colorScheme.error)
            }
            Button(onClick = onConfirm, enabled = state.listItemCheck.any { it.second },
                modifier = Modifier.fillMaxWidth().padding(16.dp).align(Alignment.BottomCenter)) {
                Text(stringResource(R.string.ply_dislike_confirm_button))
            }
        }
    }
}

/** The feedback result destination's screen. */
@Composable
fun FeedbackResultScreen(navigator: Navigator) {
    ScreenScaffold(titleRes = R.string.settings_feedback, onBack = { navigator.navigateBack() }) { EmptyState() }
}
