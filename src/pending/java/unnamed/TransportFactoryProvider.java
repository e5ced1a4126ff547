/*
 * Each get asks factory for a transport under a fixed name, with a new json PayloadEncoding and
 * the shared ReadOnlySampleStream instance. Nothing is cached here.
 */
package unnamed;

public final class TransportFactoryProvider implements LazyStore {
    public final TransportSource factory;

    public TransportFactoryProvider(TransportSource factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        PayloadEncoding encoding = new PayloadEncoding("json");
        ReadOnlySampleStream transformer = ReadOnlySampleStream.instance;
        return this.factory.getTransport("FIREBASE_ML_SDK", encoding, transformer);
    }
}
