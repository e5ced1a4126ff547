/*
 * Holds an optional span style for each rich-text format plus a link style, where null means no
 * style was chosen. DEFAULT leaves every field null. withDefaults fills each null field from the
 * matching RichTextStyleHolder.RichTextStyles value and keeps every field that is set.
 */
package unnamed

import androidx.compose.ui.text.SpanStyle

/**
 * 为 RichText 功能定制样式RichTextStringStyle
 */
data class RichTextStringStyle(
    val boldStyle: SpanStyle?,
    val italicStyle: SpanStyle?,
    val underlineStyle: SpanStyle?,
    val strikethroughStyle: SpanStyle?,
    val subscriptStyle: SpanStyle?,
    val superscriptStyle: SpanStyle?,
    val codeStyle: SpanStyle?,
    val linkStyle: LinkStyle?,
) {
    companion object {
        /**
         * Every field is null, so withDefaults on this gives the full RichTextStyles set.
         */
        val DEFAULT = RichTextStringStyle(
            boldStyle = null,
            italicStyle = null,
            underlineStyle = null,
            strikethroughStyle = null,
            subscriptStyle = null,
            superscriptStyle = null,
            codeStyle = null,
            linkStyle = null,
        )
    }

    /**
     * Works field by field: a style with only boldStyle set keeps that bold and takes the other
     * seven from RichTextStyles. The result is a copy and this instance is not changed.
     */
    fun withDefaults(): RichTextStringStyle {
        return copy(
            boldStyle = this.boldStyle ?: RichTextStyleHolder.RichTextStyles.Bold.value,
            italicStyle = this.italicStyle ?: RichTextStyleHolder.RichTextStyles.Italic.value,
            underlineStyle = this.underlineStyle
                ?: RichTextStyleHolder.RichTextStyles.Underline.value,
            strikethroughStyle = this.strikethroughStyle
                ?: RichTextStyleHolder.RichTextStyles.Strikethrough.value,
            subscriptStyle = this.subscriptStyle
                ?: RichTextStyleHolder.RichTextStyles.Subscript.value,
            superscriptStyle = this.superscriptStyle
                ?: RichTextStyleHolder.RichTextStyles.Superscript.value,
            codeStyle = this.codeStyle ?: RichTextStyleHolder.RichTextStyles.Code.value,
            linkStyle = this.linkStyle ?: RichTextStyleHolder.RichTextStyles.Link.value
        )
    }
}
