/*
 * Turns one input into one output based on kind. With kind 0, the two floats of a vector are
 * packed into a single long inside a PackedOffset. With any other kind, the input is thrown as a
 * RemoteRepositoryException. Every throwable raised along the way, including a ClassCastException
 * from an input of the wrong type, leaves invoke through sneakyThrow without being wrapped.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

/**
 * kind 0 packs an AnimationVector2D into a PackedOffset. Any other kind rethrows its input.
 */
public final class ExceptionRethrowingMapper implements Function1 {
    public final int kind;

    public ExceptionRethrowingMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (kind) {
                case 0:
                    AnimationVector2D vector = (AnimationVector2D) input;
                    float a = vector.getV1();
                    float b = vector.getV2();
                    // v1 fills the high 32 bits and v2 the low 32 bits. The mask keeps a negative
                    // int from sign-extending over the high half. Example: v1 = 1.0f (bits
                    // 0x3F800000) and v2 = 0.0f give 0x3F80000000000000.
                    long result = Float.floatToRawIntBits(b) & 0xFFFFFFFFL
                            | (long) Float.floatToRawIntBits(a) << 32;
                    return new PackedOffset(result);
                default:
                    throw (RemoteRepositoryException) input;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it, since invoke() cannot declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
