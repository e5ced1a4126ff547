package unnamed;

/**
 * One tag of the content filter: its id (also the value the filter sends), key and title string.
 */
public final class TagEntry {
    public final int id;
    public final String key;
    public final int titleRes;

    public TagEntry(int id, String key, int titleRes) {
        this.id = id;
        this.key = key;
        this.titleRes = titleRes;
    }
}
