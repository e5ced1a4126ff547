/*
 * Implements the TimeZoneSupport7 log callback, and the body only reads a shared default integer.
 */
package unnamed;

public final class ImageLogger implements TimeZoneSupport7 {
    @Override
    public final void log(String message) {
        int level = TimeZoneSupport.DEFAULT_INT;
    }
}
