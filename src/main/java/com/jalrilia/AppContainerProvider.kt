package com.jalrilia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ramcosta.composedestinations.DestinationsNavHost
import unnamed.LocalAnalyticsTracker
import unnamed.NavigationGraph

/**
 * The app's root composable, which BaseActivity's setContent sets: the screens below report to
 * the activity's analytics tracker, and the content's view model is the activity's MainViewModel,
 * which Hilt's factory makes through the activity's view-model component. Until the start-up has
 * its user, the app's navigation shows the start (AppScreens, at the root graph's start, with the
 * login and the screens its links open); then the home (HomeScreenKt's MainContent), which follows
 * the deep link the activity was opened with (BaseActivity.handleDeepLink). BaseActivity draws the window edge to edge,
 * so the screens keep inside the insets the window hands them: the system bars and the action bar.
 */
@Composable
fun AppContainerProvider(activity: BaseActivity) {
    CompositionLocalProvider(LocalAnalyticsTracker provides activity.applicationMonitoring) {
        val viewModel = viewModel<MainViewModel>()
        val state by viewModel.uiState.collectAsState()
        Box(Modifier.safeDrawingPadding()) {
            if (state.hasAccess()) {
                MainContent(viewModel, activity.deepLinkUri)
            } else {
                DestinationsNavHost(navGraph = NavigationGraph.rootNode)
            }
        }
    }
    AppMessageHost()
}
