/*
 * An AstNode that holds an image's title and destination as immutable strings.
 */
package unnamed

data class AstImage(
    val title: String,
    val destination: String
) : AstNode()
