package unnamed;

/**
 * Shared argument types the list types parse their elements with.
 */
public final class ArgTypes {
    public static final BooleanNavType2 booleanType = new BooleanNavType2(false);

    private ArgTypes() {
    }
}
