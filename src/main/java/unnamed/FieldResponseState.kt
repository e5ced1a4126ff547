/*
 * Holds a title, a response and a text color, with equality, hashing and text output all built
 * from those same three values, so equal states hash alike.
 */
package unnamed

private class FieldResponseState(
    val title: String,
    val response: String,
    val textColor: Int,
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is FieldResponseState -> false
        title != other.title -> false
        response != other.response -> false
        else -> textColor == other.textColor
    }

    override fun hashCode(): Int =
        (title.hashCode() * 31 + response.hashCode()) * 31 + textColor

    override fun toString(): String =
        "FieldResponseState(title=$title, response=$response, textColor=$textColor)"
}
