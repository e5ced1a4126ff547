package unnamed;

/**
 * An entry of SharedState's item list.
 */
public final class SharedItem {
}
