package com.dalnoren.sdk.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween

/** The fade of a screen opened on its own (media, avatar): short, no delay. */
fun <T> ColdStartAnimationSpec(): FiniteAnimationSpec<T> = tween(durationMillis = 200, easing = LinearOutSlowInEasing)

/** A screen sliding in or out sideways while it leads. */
fun <T> HorizontalRegularAnimationSpec(): FiniteAnimationSpec<T> = tween(durationMillis = 300, easing = FastOutSlowInEasing)

/** The screen underneath sliding along, slightly slower so the leading one stays ahead. */
fun <T> HorizontalSlidingAnimationSpec(): FiniteAnimationSpec<T> = tween(durationMillis = 350, easing = FastOutSlowInEasing)

/** A screen rising from or sinking to the bottom (post creation). */
fun <T> VerticalAnimationSpec(): FiniteAnimationSpec<T> = tween(durationMillis = 300, easing = FastOutSlowInEasing)
