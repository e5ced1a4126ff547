package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The equipment a content's details start a training on (ContentDetailsScreen.kt reads it from
 * LocalItemController): its name, which the training launcher logs.
 */
class ItemController(val target: String)

/** Nothing provides another: no equipment named. */
val LocalItemController = staticCompositionLocalOf { ItemController("") }
