/*
 * Declares two Compose semantics keys whose merge functions keep the value already present and
 * drop the incoming one.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

internal object SemanticsKeys {
    val testTagsAsResourceIdKey = SemanticsPropertyKey<Boolean>("TestTagsAsResourceId", false, KeepFirstBoolean)
    val accessibilityClassNameKey = SemanticsPropertyKey<String>("AccessibilityClassName", true, KeepFirstString)
}
