/*
 * Pairs a Compose bullet with its indentation level and a start value.
 */
package unnamed

import androidx.compose.ui.text.Bullet

@Suppress("ConstructorParameterNaming", "Unused", "DataClassShouldBeImmutable")
public data class BulletSpanWithLevel(
    val bullet: Bullet,
    val indentationLevel: Int,
    val start: Int
)
