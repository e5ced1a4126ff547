package unnamed;

/**
 * Base of the markdown syntax tree's block nodes (headings, links, images, table cells, code and
 * HTML blocks). Each node compares by its own fields.
 */
public abstract class AstNode {
}
