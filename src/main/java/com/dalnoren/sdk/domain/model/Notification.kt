/*
 * Models a notification with its authors, text and read flag; an optional Action points at the
 * item to open.
 */
package com.dalnoren.sdk.domain.model

import java.util.Date

data class Notification(
    val id: String,
    val updateDate: Date,
    val authors: List<Author>,
    val text: String,
    val action: Action?,
    val isRead: Boolean
) {
    sealed interface Action {
        val itemId: String
        data class Post(override val itemId: String) : Action
        data class Comment(override val itemId: String) : Action
        /**
         * A reply also carries the id of the item it answers.
         */
        data class Reply(override val itemId: String, val parentId: String) : Action
    }
}
