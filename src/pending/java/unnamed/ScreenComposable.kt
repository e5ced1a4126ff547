/*
 * Renders a full-size box on the theme background with a refreshable container. Its content
 * receives the pager state, the collected UI state, the view model and a tablet flag. The
 * NotificationsViewModel comes from Koin, bound to the current ViewModelStoreOwner. Its uiState is
 * collected through the lifecycle, so refreshing follows uiState.isRefreshing, and refresh
 * requests go back to notificationsViewModel.refresh.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.androidx.compose.koinViewModel

class ScreenComposable(
    private val modifier: Modifier,
    private val enabled: Boolean,
) {
    @Composable
    fun Content() {
        // 1. Récupérer l'owner de manière sécurisée
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Because the view model comes from this owner's store, every caller using the same owner
        // gets the same instance.
        val notificationsViewModel = koinViewModel<NotificationsViewModel>(viewModelStoreOwner = owner)
        val uiState by notificationsViewModel.uiState
            .collectStateAtLifecycle()
        val pagerState = rememberIndexState()
        val context = LocalContext.current
        val defaultFalse = LocalDefaultFalse.current
        // remember has no keys, so this runs once while the composable stays in the composition.
        // Later changes to defaultFalse or context do not repeat the check. When defaultFalse is
        // true, the availability checker is skipped.
        val isTabletEnabled = remember {
            if (defaultFalse) {
                true
            } else {
                FeatureAvailabilityChecker(context).isAvailable()
            }
        }
        Box(
            modifier = modifier.then(
                Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.background, RectangleShape),
            ),
        ) {
            RefreshableContainer(
                isRefreshing = uiState.isRefreshing,
                onRefresh = notificationsViewModel::refresh,
                modifier = Modifier.fillMaxSize(),
                enabled = enabled,
            ) {
                ClickableIconContent(
                    pagerState,
                    uiState,
                    notificationsViewModel,
                    isTabletEnabled,
                )
            }
        }
    }
}
