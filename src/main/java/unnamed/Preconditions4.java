package unnamed;

public final class Preconditions4 {

    /**
     * Throws an IllegalArgumentException with the given message.
     */
    public static final void throwIllegalArgument( String errorMessage) {
        throw new IllegalArgumentException(errorMessage);
    }

    /**
     * Throws an IllegalStateException with the given message.
     */
    public static final void throwIllegalState( String errorMessage) {
        throw new IllegalStateException(errorMessage);
    }

}
