package unnamed;

/**
 * The name BWorkoutSampleCodec calls NullGuard by.
 */
public final class NullHandler {

    public static void onNull() {
        NullGuard.onNull();
    }
}
