/*
 * Wraps a data serializer; collect wraps the given closable stream and passes it, with the
 * continuation, to the serializer's collect.
 */
package unnamed;

public final class ScopedFlow<T> {
    public final DataSerializer<T> delegate;

    public ScopedFlow(DataSerializer<T> dataSerializer) {
        // getClass makes a null serializer fail at once with a NullPointerException.
        dataSerializer.getClass();
        this.delegate = dataSerializer;
    }

    public final Object collect(ClosableStream closableStream, StateMachineContinuation6 stateMachineContinuation6) {
        ClosableStream.Wrapper wrapper = new ClosableStream.Wrapper(closableStream);
        return this.delegate.collect(wrapper, stateMachineContinuation6);
    }
}
