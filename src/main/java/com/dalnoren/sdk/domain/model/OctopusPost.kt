/*
 * Read-only view of a post's id, reaction counts, comment count and view count.
 */
package com.dalnoren.sdk.domain.model

interface OctopusPost {
    val id: String
    val reactions: List<OctopusReactionCount>
    val commentCount: Int
    val viewCount: Int
}
