/*
 * Publishes each session event by taking the transport factory from the lazy store at call time.
 * It creates a transport named FIREBASE_APPQUALITY_SESSION with JSON encoding, and sends the event
 * at default priority.
 */
package unnamed;

public final class SessionEventPublisher implements MetricsSink {
    public final LazyStore<EventTransportFactory> transportFactory;

    public SessionEventPublisher(LazyStore<EventTransportFactory> transportFactory) {
        super();
        transportFactory.getClass();
        this.transportFactory = transportFactory;
    }

    @Override
    public final void publish(SessionEvent sessionDetails) {
        EventTransportFactory factory = transportFactory.get();
        factory.createTransport("FIREBASE_APPQUALITY_SESSION", new EventEncoding("json"), new BytesEncoder())
                .send(new Event2<>(sessionDetails, EventPriority.DEFAULT, null));
    }
}
