/*
 * Builder for a TrackingRequest. setCount first calls ensureMutable, then stores the value on the
 * instance through TrackingRequest.setType.
 */
package unnamed;

public final class IntFieldBuilder extends BaseBuilder2 implements Editable2 {
    public IntFieldBuilder() {
        if (true) {
            throw null;
        }
        super((Connection2) null);
    }

    public IntFieldBuilder(Connection2 connection2) {
        super(connection2);
    }

    public final void setCount(int i) {
        ensureMutable();
        TrackingRequest.setType((TrackingRequest) this.instance, i);
    }
}
