/*
 * Two media kinds, each carrying its lowercase string value.
 */
package unnamed;

public enum MediaType2 {
    MAP("map"),
    VIDEO("video");

    public final String value;

    MediaType2(String str) {
        this.value = str;
    }
}
