/*
 * Three thumbnail sizes, each carrying its lowercase name as label.
 */
package unnamed;

public enum ThumbnailSize {
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large");

    public final String label;

    private ThumbnailSize(String str) {
        this.label = str;
    }
}
