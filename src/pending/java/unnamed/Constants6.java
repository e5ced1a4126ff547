package unnamed;

/**
 * VALUE is always 0; loading this class also loads the Batch class.
 */
public final class Constants6 {
    public static final int VALUE;

    static {
        VALUE = 0;
        // Reading the field forces the Batch class to initialize.
        com.batch.android.g0.c.f.a instance = com.batch.android.g0.c.f.a_4;
    }
}
