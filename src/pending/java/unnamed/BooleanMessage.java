/*
 * Static helper appending a boolean's text to a string, for example withFlag("on=", true) gives
 * "on=true".
 */
package unnamed;

public final class BooleanMessage implements MapListeners.OnInfoWindowLongClickListener {
    public static String withFlag(String str, boolean flag) {
        return new StringBuilder(str).append(flag).toString();
    }

    @Override
    public void onInfoWindowLongClick(MapViewScope mapViewScope) {
    }
}
