package com.jalrilia

import androidx.compose.runtime.staticCompositionLocalOf

/** The users the signed-in user follows, as a screen asks of one (the playlist's header, its author). */
fun interface FollowedUsers {
    fun isFollowed(userId: Int): Boolean
}

/** The followed users a screen reads (no screen provides them: none, null). */
val LocalFollowedUsers = staticCompositionLocalOf<FollowedUsers?> { null }
