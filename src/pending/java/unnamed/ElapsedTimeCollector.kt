/*
 * Runs one pan animation inside a TransformScope, from Offset.Zero to the target that the player's
 * resolver yields in ResolveMode.Default; the target is resolved once, when the animation starts.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.ui.geometry.Offset

// Animates a pan towards the resolved target offset, applying the delta of each frame
internal class ElapsedTimeCollector(
    private val player: ZoomableState,
    private val animationSpec: AnimationSpec<Offset>,
    private val target: PanTarget,
) {

    suspend operator fun invoke(scope: TransformScope) {
        // Holds the previous frame's value; frames at 10 then 25 px pan by 10 then 15, so the pans
        // add up to the animated value.
        var previous = Offset.Zero
        AnimationState(Offset.VectorConverter, Offset.Zero)
            .animateTo(player.offsetResolver.resolve(target, ResolveMode.Default), animationSpec) {
                val delta = value - previous
                scope.transformBy(panChange = delta)
                previous = value
            }
    }
}
