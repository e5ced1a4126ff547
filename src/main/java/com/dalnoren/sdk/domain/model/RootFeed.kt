/*
 * Pairs a root feed's id with its label, both non-null strings.
 */
package com.dalnoren.sdk.domain.model

data class RootFeed (
    val id: String,
    val label: String
)
