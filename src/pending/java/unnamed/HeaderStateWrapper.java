package unnamed;

public final class HeaderStateWrapper extends BaseBuilder2 implements Editable2 {

    /**
     * Adds no behaviour; it only passes the connection on to BaseBuilder2.
     */
    public HeaderStateWrapper(Connection2 connection) {
        super(connection);
    }

}
