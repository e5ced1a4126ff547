/*
 * Node type that holds the literal text of an HTML block as one string.
 */
package unnamed

data class AstHtmlBlock(val literal: String) : AstNode()
