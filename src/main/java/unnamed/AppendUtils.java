package unnamed;

/**
 * StringBuilder steps the generated toString methods end with.
 */
public final class AppendUtils {

    private AppendUtils() {
    }

    /**
     * Appends value, then end, and returns the built text.
     */
    public static String appendAndBuild(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
