/*
 * Value holder for a named, described timestamp with an enabled flag and a duration; only selected
 * can change after construction, and it starts false.
 */
package unnamed;

public final class TaggedTimestamp {
    public final long duration;
    public final boolean enabled;
    public final String name;
    public final String description;
    public final long timestamp;
    public boolean selected;

    public TaggedTimestamp(final String name, final String description, final long timestamp, final boolean enabled, final long duration) {
        this.name = name;
        this.description = description;
        this.timestamp = timestamp;
        this.selected = false;
        this.enabled = enabled;
        this.duration = duration;
    }

    public TaggedTimestamp(final String s, final String s2, final long n) {
        // The short form defaults to disabled with a zero duration.
        this(s, s2, n, false, 0L);
    }
}
