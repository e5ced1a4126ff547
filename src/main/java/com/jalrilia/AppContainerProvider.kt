package com.jalrilia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.ContentHost
import unnamed.LocalAnalyticsTracker
import unnamed.rememberRouteNavigator

/**
 * The app's root composable, which BaseActivity's setContent sets: the screens below report to
 * the activity's analytics tracker, and the content's view model is the activity's MainViewModel,
 * which Hilt's factory makes through the activity's view-model component.
 */
@Composable
fun AppContainerProvider(activity: BaseActivity) {
    CompositionLocalProvider(LocalAnalyticsTracker provides activity.applicationMonitoring) {
        AppScreens.ViewModelScreen(rememberRouteNavigator(), ContentHost(), viewModel<MainViewModel>())
    }
    AppMessageHost()
}
