package com.jalrilia

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable

/** The home's overlays (the offline banner, the appearance's overlay): each shows while its flag holds. */
object OverlayState {
    object Host {
        @Composable
        fun Show(visible: Boolean, content: @Composable () -> Unit) {
            AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) { content() }
        }
    }
}
