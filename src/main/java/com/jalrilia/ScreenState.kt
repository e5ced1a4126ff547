package com.jalrilia

import androidx.compose.runtime.Composable

/**
 * A screen's load state drawn for it (PassportScreens.kt's PassportScreen calls `ScreenState.Renderer.Render`;
 * in no file, written from that caller): a load that failed shows the screen's [content] for it, which
 * the screen draws over itself; a load under way or done draws nothing here.
 */
object ScreenState {
    object Renderer {
        @Composable
        fun Render(state: AsyncState<*>, content: @Composable () -> Unit) {
            if (state is AsyncState.ErrorState) content()
        }
    }
}
