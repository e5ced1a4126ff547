@file:JvmMultifileClass
@file:JvmName("HomeScreenKt")

package com.jalrilia

import androidx.compose.runtime.staticCompositionLocalOf
import com.jalrilia.training.user.UserObject
import unnamed.UserContext

// The home screen's locals, in their own part of the HomeScreenKt facade (HomeScreenKt.kt holds the
// rest) so that the screens that read them build before the home navigation host does.

/**
 * Static local: changing the provided value recomposes the whole subtree below it. Reads outside a
 * provider give null.
 */
val LocalUser = staticCompositionLocalOf<UserObject?> { null }

val LocalUserContext = staticCompositionLocalOf<UserContext?> { null }

/** Who is online, for the feed's avatars (FeedCards' user rows read it; nothing provides it, so all show offline). */
interface UserPresence {
    fun isOnline(userId: Int): Boolean
}

val LocalUserPresence = staticCompositionLocalOf<UserPresence?> { null }
