/*
 * Holds a link reference definition's label, destination and title as an AST node, with a labelled
 * text form.
 */
package unnamed

data class LinkReferenceDefinition(val   label: String,
                           val  destination: String,
                           val  title: String): AstNode() {
    override fun toString(): String {
        return "AstLinkReferenceDefinition(label=$label, destination=$destination, title=$title)"
    }
}
