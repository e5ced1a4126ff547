/*
 * Serializable text holding original content and optional translated content, each stored as text
 * plus its language.
 */
package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

@Serializable
data class TranslatableTextEntity(
    val original: ContentEntity,
    val translated: ContentEntity?
) {

    /**
     * An empty or null tText gives no translation, so translated is null; a null tLang becomes an
     * empty language string.
     */
    constructor(origText: String, origLang: String, tText: String?, tLang: String?) : this(
        original = ContentEntity(text = origText, language = origLang),
        translated = tText
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                ContentEntity(text = it, language = tLang ?: "")
            }
    )

    @Serializable
    data class ContentEntity(
        val text: String,
        val language: String,
    )

}
