package unnamed;

/**
 * One entry of the stored list that StoredEntryListToken describes to Gson.
 */
public final class StoredEntry {
}
