/*
 * Immutable record of a topic: identity, parent link, timestamps, status, name and description.
 */
package com.dalnoren.sdk.domain.model

import java.util.Date

data class Topic(
    val id: String,
    val parentId: String,
    val creationDate: Date,
    val updateDate: Date,
    val status: Status,
    val name: String,
    val description: String,
)
