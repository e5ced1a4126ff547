package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.graphics.Color

/**
 * The scope of a multiplayer event's card, a box, in which EventItemRenderer aligns its button: compose
 * foundation's BoxScopeInstance, which Kotlin outside foundation can't name (BoxScopes.java hands it on).
 */
val EventCardScope: BoxScope = BoxScopes.instance()

/** The content of a multiplayer event card's join button, on its white background. */
val JoinButtonTint = Color(0xFF1C1B1F)
