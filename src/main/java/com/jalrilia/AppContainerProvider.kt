package com.jalrilia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import unnamed.LocalAnalyticsTracker

/**
 * The app's root composable, which BaseActivity's setContent sets: the screens below report to
 * the activity's analytics tracker.
 */
@Composable
fun AppContainerProvider(activity: BaseActivity) {
    CompositionLocalProvider(LocalAnalyticsTracker provides activity.applicationMonitoring) {
    }
}
