package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalrilia.AsyncState
import com.jalrilia.ContentType
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.StateFlow

/**
 * The browse screen's rows, the content of contentScreen's Scaffold (ContentSectionsKt.kt): the first commit's form
 * leaves that content and its sections' items empty, and the home's row lambdas (HomeContent of the pending
 * unnamed/HomeScreenKt.java) are in no file. It loads the rows of the content and sport, and shows, in the home's
 * order (content of the week, recommended, top 10, popular, playlists, featured), each row the content offers once
 * it has loaded: its title, its show-all (the form's openContentWithType) and its trainings' titles, each opening
 * its details (the form's startTrainingForCategory; a playlist its own, as openPlaylist does on a phone).
 */
@Composable
fun BrowseRows(navigator: Navigator, viewModel: TrainingContentViewModel, content: MutableState<JalriliaContent>, sport: JalriliaSport) {
    LaunchedEffect(content.value, sport) {
        viewModel.loadForSport(sport, content.value, false)
    }
    val rows = listOf(
        JalriliaContentCategory.CONTENT_OF_THE_WEEK to viewModel.contentOfTheWeek,
        JalriliaContentCategory.RECOMMENDED to viewModel.recommended,
        JalriliaContentCategory.TOP_10 to viewModel.top10,
        JalriliaContentCategory.POPULAR to viewModel.popular,
        JalriliaContentCategory.PLAYLISTS to viewModel.playlists,
        JalriliaContentCategory.FEATURED to viewModel.featured,
    )
    Column(Modifier.verticalScroll(rememberScrollState()).padding(bottom = 80.dp)) {
        rows.filter { (category, _) -> content.value.categories.contains(category) }.forEach { (category, row) ->
            BrowseRow(navigator, category, row) {
                openContentWithType(content, navigator, viewModel, ValueHolder(sport), category)
            }
        }
    }
}

/** The TV's browse (contentScreen's TV branch, in no file): the rows of the mode's content and the sport. */
@Composable
fun TvBrowseScreen(navigator: Navigator, sport: JalriliaSport, mode: BrowseMode, onBack: () -> Unit, onOpen: () -> Unit) {
    val content = remember(mode) { mutableStateOf(if (mode == BrowseMode.COACHING) JalriliaContent.COACHING else JalriliaContent.SCENIC) }
    BrowseRows(navigator, hiltViewModel(), content, sport)
}

/** The TV browse's modes: the coaching contents, or the scenic ones. */
enum class BrowseMode { COACHING, SCENIC }

@Composable
private fun BrowseRow(navigator: Navigator, category: JalriliaContentCategory, row: StateFlow<AsyncState<List<TrainingState>>>, showAll: () -> Unit) {
    val trainings = (row.collectAsState().value as? AsyncState.SuccessState)?.data
    if (trainings.isNullOrEmpty()) return
    Row(Modifier.padding(start = 16.dp, top = 16.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            stringResource(category.titleResId),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.weight(1f),
        )
        TextButton(onClick = showAll) { Text(stringResource(com.jalrilia.training.R.string.home_show_all)) }
    }
    Row(
        Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        trainings.forEach { training ->
            Card(
                onClick = {
                    if (training.contentType == ContentType.PLAYLIST) navigator.navigate(PlaylistDetailsDestination.buildRoute(playlistId = training.id))
                    else startTrainingForCategory(navigator, training, category)
                },
                modifier = Modifier.width(160.dp),
            ) {
                Text(training.title, modifier = Modifier.padding(12.dp))
            }
        }
    }
}
