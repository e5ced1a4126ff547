package unnamed;

public final class MessageBuilder extends BaseBuilder2 implements Editable2 {
    public MessageBuilder(Connection2 message) {
        super(message);
    }
}
