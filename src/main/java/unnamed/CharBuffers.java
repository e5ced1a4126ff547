package unnamed;

/**
 * A scratch char buffer per thread for escaping strings, so each call need not allocate one.
 */
public final class CharBuffers {
    public static final ThreadLocal<char[]> threadBuffer = ThreadLocal.withInitial(() -> new char[1024]);

    private CharBuffers() {
    }
}
