package unnamed;

/**
 * One half of an EntryPair.
 */
public interface Entry {
}
