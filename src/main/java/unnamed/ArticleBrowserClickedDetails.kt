/*
 * Immutable value holding a single URL string, with data-class equality and copy.
 */
package unnamed

data class ArticleBrowserClickedDetails(val url: String)
