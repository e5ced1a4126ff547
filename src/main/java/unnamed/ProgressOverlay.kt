package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The images of the reply [replyId] in the media viewer, opening on the one at [selectedIndex].
 */
@Composable
fun replyMediasScreen(navigator: NavHostController, replyId: String, modifier: Modifier?, selectedIndex: Int) {
    UiHelper.ShowOctopusUi {
        // The key gives each reply its own view model in the owner's store, as "replyMedias_42".
        val viewModel: LocalReplyObserver = koinViewModel(key = "replyMedias_$replyId") { parametersOf(replyId) }
        MediaViewer(viewModel, selectedIndex, onBack = { navigator.navigateUp() }, modifier = modifier ?: Modifier)
    }
}
