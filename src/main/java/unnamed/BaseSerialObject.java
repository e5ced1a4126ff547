package unnamed;

/**
 * Base of the markdown syntax tree's inline nodes (text, emphasis, strikethrough, line breaks).
 */
public abstract class BaseSerialObject {
}
