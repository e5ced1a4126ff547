/*
 * Represents a link node with its destination and title, compared by value.
 */
package unnamed

data class AstLink(val destination: String, val title: String) : AstNode()
