package unnamed;

/**
 * Base of inline nodes that carry raw markup, such as inline HTML.
 */
public abstract class AstInline {
}
