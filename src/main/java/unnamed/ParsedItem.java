package unnamed;

/**
 * One item built by a JsonParser2.
 */
public interface ParsedItem {
}
