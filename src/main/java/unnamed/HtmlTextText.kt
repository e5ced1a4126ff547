/*
 * Groups two label strings, one for showing more text and one for showing less.
 */
package unnamed

data class HtmlTextText(
    val showMoreText: String,
    val showLessText: String,
)
