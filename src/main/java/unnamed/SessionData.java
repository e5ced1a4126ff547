/*
 * Mutable record of session fields with no behaviour; every field is public and most start at the
 * Java defaults.
 */
package unnamed;

public final class SessionData {
    public String id;
    public String source;
    public String target;
    public String mode;
    public int status;
    public int level;
    public int priority;
    public long startTime;
    public long endTime;
    public long duration;
    public boolean isEnabled;
    public boolean isSynced;
    public boolean isPaused;
    public int retryCount;
    public String title;
    public String description;
    public String category;
    public String tag;
    public String subtitle;
    public String note;
    public String extra;
    public String url;
    public String path;
    public String key;
    public String value;
    public long createdAt;
    public long updatedAt;
    /**
     * Defaults to -1, unlike createdAt and updatedAt, which start at 0.
     */
    public long removedAt = -1L;
    /**
     * Boxed, so it can hold null instead of a number, and it starts as null.
     */
    public Long parentId = null;
    public float x;
    public float y;
    public float scaleX;
    public float scaleY;
    public int sequence;
}
