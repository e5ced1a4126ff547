/*
 * Pairs a text's original content with an optional translation and chooses which one to show.
 */
package com.dalnoren.sdk.domain.model

data class TranslatableText(
    val original: Content,
    val translated: Content? = null,
) {

    val hasTranslation: Boolean = translated != null

    data class Content(val text: String, val language: String)

    /**
     * Trims both texts; a blank translation becomes null, and a missing translation language
     * becomes an empty string.
     */
    constructor(
        originalText: String,
        originalLanguage: String,
        translatedText: String? = null,
        translatedLanguage: String? = null,
    ) : this(
        original = Content(originalText.trim(), originalLanguage),
        translated = translatedText
            ?.trim()
            ?.ifEmpty { null }
            ?.let { Content(it, translatedLanguage.orEmpty()) },
    )

    fun getText(translated: Boolean): String {
        return when {
            // Falls back to the original when no translation exists.
            translated -> (this.translated ?: original).text
            else -> original.text
        }
    }
}
