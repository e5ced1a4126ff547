package unnamed;

/**
 * A message with no content.
 */
public final class EmptyMessage {
}
