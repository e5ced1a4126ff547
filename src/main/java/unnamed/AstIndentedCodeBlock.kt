/*
 * Indented code block node whose equality, hash and printed form depend only on its literal text.
 */
package unnamed

class AstIndentedCodeBlock(val literal: String) : AstNode() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AstIndentedCodeBlock) return false
        if (literal != other.literal) return false
            return true
    }

    override fun hashCode(): Int {
        // The hash comes from the literal alone, which matches equals comparing only the literal.
        var result = literal.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("AstIndentedCodeBlock(")
        sb.append("literal=")
        sb.append(literal)
        sb.append(")")
        return sb.toString()
    }
}
