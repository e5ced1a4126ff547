package unnamed;

/**
 * Values shared across the app: the screen density, cached by the first activity that measures it
 * (0 until then).
 */
public final class DebugFlags {
    public static float density;
}
