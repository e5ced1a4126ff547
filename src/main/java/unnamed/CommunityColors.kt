package unnamed

import androidx.compose.ui.graphics.Color

/** The colours of the SDK's screens that the pages it opens in a browser tab take on. */
data class CommunityColors(val background: Color, val primary: Color, val divider: Color)
