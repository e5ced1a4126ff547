/*
 * Renders a report sheet: a scrollable list of moderation reasons with checkboxes above a
 * full-width send button, all driven by the state flow of ReportReasonViewModel. Each
 * recomposition reads reasons, selectedReasons, canSubmit and isSending from that state. Row taps
 * call toggleReason, checkbox changes go through ReportModerationAction, and the button calls
 * send. An optional CommunityActionViewModel adds a message overlay pinned to the bottom of the
 * list area.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Moderation
import com.jalrilia.training.R

@Composable
fun ReportReasonsSheet(
    viewModel: ReportReasonViewModel,
    modifier: Modifier,
    communityViewModel: CommunityActionViewModel?,
    title: String
) {
    // Collection follows the lifecycle, so the sheet stops reading the flow while the owner is
    // below STARTED and redraws from the latest value when it comes back.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    Column(modifier = modifier.padding(16.dp)) {
        // weight(1f) gives the list area all the height the button column leaves over, so the
        // button stays at the bottom and only the list scrolls.
        Box(modifier = Modifier.weight(1f)) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.onBackground,
                    style = AppTheme.typography.bodyMediumEmphasized,
                )
                Spacer(Modifier.height(16.dp))
                // All reasons share one bordered, rounded group, spaced 8dp apart, with padding
                // only at the top.
                Column(
                    modifier = Modifier
                        .border(1.dp, AppTheme.colors.outline, RoundedCornerShape(16.dp))
                        .padding(top = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // One row is drawn per reason, in the order state.reasons gives; an empty list
                    // leaves just the empty bordered box.
                    state.reasons.forEach { reason ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { viewModel.toggleReason(reason) },
                            horizontalArrangement = Arrangement.spacedBy(0.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The checkbox keeps no state of its own: checked is recomputed from
                            // selectedReasons, so it changes only once the view model emits a new
                            // selection. Tapping the row toggles through toggleReason, while the
                            // box itself passes its new checked value to ReportModerationAction.
                            Checkbox(
                                checked = reason in state.selectedReasons,
                                onCheckedChange = { ReportModerationAction(viewModel, reason).invoke(it) },
                            )
                            // Each fixed reason maps to its own string resource; Other is matched
                            // by type because its instances carry a message, which is shown as is
                            // when present, while Other with a null message falls back to the
                            // generic R.string.other label.
                            val label = when (reason) {
                                Moderation.ReportReason.ChildExploitationOrAbuse ->
                                    TextResource.StringResource(R.string.report_reason_child_abuse)

                                Moderation.ReportReason.HateSpeechOrDiscriminatoryContent ->
                                    TextResource.StringResource(R.string.report_reason_hate_speech)

                                Moderation.ReportReason.ExplicitOrInappropriateContent ->
                                    TextResource.StringResource(R.string.report_reason_explicit_or_inappopriate)

                                Moderation.ReportReason.ViolenceAndTerrorism ->
                                    TextResource.StringResource(R.string.report_reason_violence)

                                Moderation.ReportReason.SpamAndScams ->
                                    TextResource.StringResource(R.string.report_reason_spam)

                                Moderation.ReportReason.SuicideAndSelfHarm ->
                                    TextResource.StringResource(R.string.report_reason_suicide)

                                Moderation.ReportReason.FakeProfilesAndImpersonation ->
                                    TextResource.StringResource(R.string.report_reason_fake_profiles)

                                Moderation.ReportReason.IntellectualPropertyViolation ->
                                    TextResource.StringResource(R.string.report_reason_ip_violation)

                                is Moderation.ReportReason.Other -> reason.message
                                    ?.let { TextResource.DynamicString(it) }
                                    ?: TextResource.StringResource(R.string.other)
                            }
                            // The label is resolved here, inside composition, whichever
                            // TextResource kind the when picked.
                            Text(
                                text = label.resolveComposable(),
                                color = AppTheme.colors.onBackground,
                                style = AppTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
                Spacer(Modifier.height(16.dp))
            }
            // Drawn after the scrolling column inside the same Box, so the overlay sits on top of
            // the list at its bottom center instead of taking space from it.
            CommunityOverlay(communityViewModel, Modifier.align(Alignment.BottomCenter))
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The button is enabled only while state.canSubmit is true; it shows a spinner while a
            // report is being sent.
            Button(
                onClick = viewModel::send,
                modifier = Modifier.fillMaxWidth(),
                enabled = state.canSubmit,
            ) {
                // The spinner replaces the label inside the button, so the button keeps its place
                // while a send is running.
                if (state.isSending) CircularProgressIndicator() else Text(stringResource(R.string.report_send))
            }
        }
    }
}

/** The community's messages (the [UiEventChannel]'s, as [ScreenMessages] shows them) over a screen. */
@Composable
fun CommunityOverlay(viewModel: CommunityActionViewModel?, modifier: Modifier) {
    // A null view model draws nothing, so callers without community actions can pass null.
    if (viewModel != null) {
        Box(modifier) { ScreenMessages(viewModel) }
    }
}
