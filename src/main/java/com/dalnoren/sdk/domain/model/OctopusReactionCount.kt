/*
 * Pairs a reaction kind with how many times it was given.
 */
package com.dalnoren.sdk.domain.model

interface OctopusReactionCount {
    val reactionKind: OctopusItem.Reaction.Kind
    val count: Int
}
