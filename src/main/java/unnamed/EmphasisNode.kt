/*
 * Wraps a single delimiter string in a BaseSerialObject subclass whose equality, hash code and
 * string form all derive only from that delimiter, so two instances with the same delimiter
 * compare equal.
 */
package unnamed

class EmphasisNode(val delimiter: String) : BaseSerialObject() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmphasisNode) return false

        if (delimiter != other.delimiter) return false

        return true
    }

    override fun hashCode(): Int {
        return delimiter.hashCode()
    }

    override fun toString(): String {
        return "AstEmphasis(delimiter=$delimiter)"
    }
}
