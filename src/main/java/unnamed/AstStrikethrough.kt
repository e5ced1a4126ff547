/*
 * Data class that holds the delimiter string of a strikethrough node.
 */
package unnamed

data class AstStrikethrough(val delimiter: String) : BaseSerialObject()
