/*
 * Data class holding one literal string, built on BaseSerialObject.
 */
package unnamed

data class AstText(
    val literal: String,
) : BaseSerialObject()
