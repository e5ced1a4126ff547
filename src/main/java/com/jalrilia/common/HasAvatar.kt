/*
 * Read-only profile view (id, names, avatar URL, contributor flag, follower count, display name),
 * itself Parcelable.
 */
package com.jalrilia.common

import android.os.Parcelable

interface HasAvatar : Parcelable {
    val avatarUrl2: String?
    val username: String
    val fullname: String?
    val isContributor: Boolean
    val followersCount: Int
    val id: Int
    val displayName: String
}
