package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.AsyncState
import com.jalrilia.ContentType
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.StateFlow

/**
 * The browse screen's rows, over the browse view model (TrainingContentViewModel2, the activity's):
 * it loads the rows of the content and sport (the app's sport when none is given), and shows, in the
 * home's order (HomeContent of the pending unnamed/HomeScreenKt.java: content of the week,
 * recommended, top 10, popular, playlists, featured), each row the content offers once it has loaded:
 * its title and its trainings' titles. Written: the first commit's browse screen, ContentSectionsKt's
 * contentScreen, leaves its rows' bodies empty, and HomeContent's row lambdas are in no file.
 */
@Composable
fun BrowseRows(navigator: Navigator, content: JalriliaContent, sport: JalriliaSport?) {
    val viewModel = viewModel<TrainingContentViewModel2>(LocalActivity.current as ComponentActivity)
    val state by viewModel.userState.collectAsState()
    val resolvedSport = sport ?: (state as ApplicationState).environmentSport
    LaunchedEffect(content, resolvedSport) {
        viewModel.loadForSport(resolvedSport, content, false)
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
        rows.filter { (category, _) -> content.categories.contains(category) }.forEach { (category, row) ->
            BrowseRow(navigator, category, row) {
                // The row header's show-all action (the first commit's rows: home_show_all, openContent).
                // On TV the TV's show-all opens (ContentSectionsKt's openContentWithType).
                val route = if (viewModel.appContext.isTv) ShowAllTvScreenDestination.buildRoute(category, resolvedSport, content, JalriliaContent.contentTypeOf(content), null)
                    else ShowAllScreenDestination.createRoute(category, resolvedSport, content, JalriliaContent.contentTypeOf(content))
                navigator.navigate(route.route) {}
            }
        }
    }
}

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
            // A training opens its details, as the first commit's rows do (ContentSectionsKt's startTraining).
            Card(
                onClick = {
                    // A playlist opens its details (ContentSectionsKt's openPlaylist).
                    navigator.navigate(
                        if (training.contentType == ContentType.PLAYLIST) PlaylistDetailsDestination.createRoute(training.id).route
                        else ContentDetailsDestination.createRoute(training.withDefaults(), training.id, training.contentType, category).route
                    ) {}
                },
                modifier = Modifier.width(160.dp),
            ) {
                Text(training.title, modifier = Modifier.padding(12.dp))
            }
        }
    }
}
