package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The images of the comment [commentId] in the media viewer, opening on the one at [selectedIndex].
 */
@Composable
fun commentMediasScreen(navigator: NavHostController, commentId: String, modifier: Modifier?, selectedIndex: Int) {
    UiHelper.ShowOctopusUi {
        // The key holds the comment id, so each comment keeps its own view model.
        val viewModel: LocalItemCollectorJob = koinViewModel(key = "commentMedias_$commentId") { parametersOf(commentId) }
        MediaViewer(viewModel, selectedIndex, onBack = { navigator.navigateUp() }, modifier = modifier ?: Modifier)
    }
}
