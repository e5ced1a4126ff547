package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import com.jalrilia.training.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/*
 * The browse group's lists that no first-commit form draws, written from what the pending code asks: the search
 * SearchDestination opens (SearchScreens.searchScreen, in no file; its state SearchScreenState: the videos found
 * for a term, of a content and sport, as SessionContentLoader asks them). The show-all lists are the first commit's (ContentScreensKt2.kt, ContentList.kt); their
 * contents are ShowAllLoader's. Their view model is the browse view model (TrainingContentViewModel2), whose
 * repositories answer.
 */

/**
 * The search (SearchDestination): a field with the term, the search button, and the contents whose name
 * holds the term; the empty text when none does. A new search replaces the one in flight (the view model's list).
 */
@Composable
fun SearchContents(navigator: Navigator, term: String, content: JalriliaContent, sport: JalriliaSport) {
    val viewModel = viewModel<TrainingContentViewModel2>(LocalActivity.current as ComponentActivity)
    var text by rememberSaveable { mutableStateOf(term) }
    var searched by rememberSaveable { mutableStateOf(term) }
    val key = "search/$searched/$content/$sport"
    LaunchedEffect(key) { if (searched.isNotBlank()) viewModel.loadList(key, viewModel.searchContents(searched, content, sport)) }
    val found = viewModel.listContentsOf(key)
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.browse_search_hint)) })
        Button(onClick = { searched = text }) { Text(stringResource(R.string.browse_search)) }
        if (searched.isNotBlank()) {
            ContentResults(navigator, JalriliaContentCategory.ALL, found)
        }
    }
}

/** The contents the view model holds for [key], loading while it holds another list's. */
@Composable
private fun TrainingContentViewModel2.listContentsOf(key: String): AsyncState<List<TrainingState>> =
    listContents.collectAsState().value?.takeIf { it.first == key }?.second ?: AsyncState.LoadingState

@Composable
private fun ContentResults(navigator: Navigator, category: JalriliaContentCategory, contents: AsyncState<List<TrainingState>>) {
    when (contents) {
        is AsyncState.SuccessState -> if (contents.data.isEmpty()) {
            Text(stringResource(R.string.browse_list_empty))
        } else {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(contents.data) { training ->
                    Card(
                        onClick = {
                            navigator.navigate(ContentDetailsDestination.createRoute(training.withDefaults(), training.id, training.contentType, category).route) {}
                        },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(training.title, modifier = Modifier.padding(12.dp))
                    }
                }
            }
        }
        is AsyncState.ErrorState -> Text(stringResource(R.string.browse_list_empty))
        else -> CircularProgressIndicator()
    }
}

/**
 * The case of the Show all loader (ShowAllLoader) that loads [this] category's list. The first commit's loader
 * matches the position of the category in its own order of the sections, which no file holds (the written
 * order differs); chosen, for review: the cases its fetches tell (themes, playlists, the last trained, the
 * favourites, the user's videos, the connected workouts), the catalogue's search by content type otherwise.
 */
val JalriliaContentCategory.showAllCase: Int
    get() = when (this) {
        JalriliaContentCategory.PLAYLISTS -> 9
        JalriliaContentCategory.LAST_TRAINED -> 12
        JalriliaContentCategory.FAVORITES, JalriliaContentCategory.MY_FAVORITES -> 14
        JalriliaContentCategory.PLAYLISTS_OF_COACHES -> 18
        JalriliaContentCategory.SELECTED_PLAYLISTS -> 25
        JalriliaContentCategory.MY_CONTENT -> 26
        JalriliaContentCategory.BURN_CALORIES -> 39
        JalriliaContentCategory.IMPROVE_CARDIO -> 40
        JalriliaContentCategory.IMPROVE_STAMINA -> 41
        JalriliaContentCategory.IMPROVE_STRENGTH -> 42
        JalriliaContentCategory.PERFORM -> 43
        JalriliaContentCategory.ECONNECTED_WORKOUT -> 51
        else -> 6
    }

/** The contents of [content] and [sport] whose name holds [term], first page, as SessionContentLoader asks them. */
fun TrainingContentViewModel2.searchContents(term: String, content: JalriliaContent, sport: JalriliaSport): Flow<AsyncState<List<TrainingState>>> =
    when (content) {
        JalriliaContent.WORKOUT -> workoutRepository.featuredWorkouts(sport, currentProfile, term, PageRequest(page = 0))
        JalriliaContent.MAPMODE -> trainingRepository.featuredMapModes(sport, term, PageRequest(page = 0))
        else -> challengeRepository.featuredScenics(sport, content, term, PageRequest(page = 0))
    }.map { it.toResource() }.catch { emit(AsyncState.ErrorState(it)) }
