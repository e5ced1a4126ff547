package unnamed;

/**
 * Kotlin-deprecated callback whose single method takes no arguments.
 */
@kotlin.Deprecated
public interface DeprecatedCallback {
    void execute();
}
