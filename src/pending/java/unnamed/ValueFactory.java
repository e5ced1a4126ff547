/*
 * Builds one of three values according to variant: 0 gives a new Date at call time, 1 gives
 * PLYProduct.b(), and any other value gives a NoteBlock pairing an int serializer with a nullable
 * string serializer.
 */
package unnamed;

public final class ValueFactory implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public ValueFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (variant) {
            case 0:
                return new java.util.Date();
            case 1:
                return io.fenteno.models.PLYProduct.b();
            default:
                return new NoteBlock<>(IntValueSerializer.INSTANCE, NullableSerializer2.nullable(StringValueSerializer.INSTANCE));
        }
    }
}
