package unnamed;

public final class MessageBuilder2 extends BaseBuilder2 implements Editable2 {
    public MessageBuilder2(Connection2 connection2) {
        super(connection2);
    }
}
