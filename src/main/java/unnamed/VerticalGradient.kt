package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A vertical gradient drawn over what lies below it (written from AdvertisementComposables' call). */
object VerticalGradient {
    @Composable
    fun Overlay(modifier: Modifier, vararg colorStops: Pair<Float, Color>) {
        Box(modifier.background(Brush.verticalGradient(*colorStops)))
    }
}
