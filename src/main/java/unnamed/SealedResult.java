/*
 * Result type with two nested cases: the shared EmptyResult.instance, and ValueResult, which
 * carries a Serializer.
 */
package unnamed;

public abstract class SealedResult {

    public static final class EmptyResult extends SealedResult {
        public static final EmptyResult instance = new EmptyResult();
    }

    public static final class ValueResult extends SealedResult {
        public final Serializer value;

        public ValueResult(Serializer serializer) {
            // A null serializer is rejected here with NullPointerException.
            serializer.getClass();
            this.value = serializer;
        }
    }
}
