package unnamed;

/**
 * Holders the measurement flag providers keep their flag definitions in.
 */
public final class LazySupplier {

    private LazySupplier() {
    }

    /**
     * Holds one value given at construction; every read returns that same value.
     */
    public static final class Holder<T> {
        public final T value;

        public Holder(T value) {
            this.value = value;
        }
    }
}
