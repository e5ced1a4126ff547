package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalrilia.AsyncState
import com.jalrilia.training.JalriliaSport
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The names the challenge screen (com/jalrilia/challenge/ChallengeScreen.kt) and its view model
 * (MultiplayerSessionViewModel) call that no file holds, written from those calls.
 */

/**
 * The challenge screen's body: [content] in a scrolling column, spaced as [arrangement] spaces it. The sections'
 * offsets ([sections], by section id) and [hidden] are not read: no file records them.
 */
@Composable
fun ChallengeContent(
    modifier: Modifier,
    arrangement: Arrangement.Horizontal,
    alignment: Alignment.Horizontal,
    challengeId: String,
    sections: Map<String, Float>,
    hidden: Boolean,
    content: @Composable () -> Unit,
) {
    Column(modifier.verticalScroll(rememberScrollState()), Arrangement.spacedBy(arrangement.spacing), alignment) {
        content()
    }
}

/** The pull-to-refresh state of the challenge screen: [onRefresh] reloads while [refreshing] shows it. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberRefreshState(refreshing: Boolean, onRefresh: () -> Unit): PullRefreshState = rememberPullRefreshState(refreshing, onRefresh)

/** The sport the challenges show; a tap offers the others ([onClick]). */
@Composable
fun ContentSection(modifier: Modifier, sport: JalriliaSport, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) { Text(sport.apiName) }
}

/** The sports offered in a sheet ([state]); a tap chooses one ([onSelect]), leaving the sheet dismisses it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SportTitle(
    state: SheetState,
    sports: ImmutableList<JalriliaSport>,
    selected: JalriliaSport,
    onSelect: (JalriliaSport) -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = state) {
        sports.forEach { sport ->
            TextButton(onClick = { onSelect(sport) }, enabled = sport != selected) { Text(sport.apiName) }
        }
    }
}

/** The confirmation dialog's confirm button: it closes the dialog ([shown]). */
@Composable
fun DialogConfirmButton(viewModel: MultiplayerSessionViewModel, shown: MutableState<Boolean>) {
    TextButton(onClick = { shown.value = false }) { Text(stringResource(android.R.string.ok)) }
}

/** The confirmation dialog's dismiss button: it closes the dialog ([shown]). */
@Composable
fun DialogDismissButton(shown: MutableState<Boolean>) {
    TextButton(onClick = { shown.value = false }) { Text(stringResource(android.R.string.cancel)) }
}

/** The challenge screen's action button (a round add button). */
@Composable
fun ActionButton(onClick: () -> Unit) {
    FloatingActionButton(onClick = onClick) { Icon(Icons.Filled.Add, contentDescription = null) }
}

/** The challenge screen's options: the signed-in user's context (chosen, for review). */
val ApplicationState.options: UserContext get() = userContext

/** Whether the challenge screen's action is offered: to a user with contest access (chosen, for review). */
fun UserContext.isEnabled(): Boolean = hasContestAccess

/** The challenge screen's action: the navigator's own destination (Navigator.navigate()). */
fun Navigator.performAction() = navigate()

/** A loaded answer into a view model's state ([target]) as loaded. */
fun <T> T.launchCollect(target: MutableStateFlow<AsyncState<T>>, tag: Any?) {
    target.value = AsyncState.SuccessState(this)
}
