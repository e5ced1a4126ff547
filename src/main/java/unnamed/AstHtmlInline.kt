/*
 * Wraps an inline HTML literal as an AST inline node whose equality, hash and string form depend
 * only on that literal.
 */
package unnamed

public class AstHtmlInline(public val literal: String) : AstInline() {

    public override fun equals(other: Any?): Boolean = this === other || other is AstHtmlInline &&
            literal == other.literal

    public override fun hashCode(): Int = 0 xor literal.hashCode()

    public override fun toString(): String = buildString {
        append("AstHtmlInline").append("(")
        append("literal=").append(literal)
        append(")")
    }
}
