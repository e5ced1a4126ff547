/*
 * Empty generic base that ties a message type to its own self-bounded builder type, leaving all
 * behaviour to subclasses.
 */
package unnamed;

public abstract class MessageBuilderBase<MessageType extends LiteMessage<MessageType, BuilderType>,
        BuilderType extends MessageBuilderBase<MessageType, BuilderType>>
        implements Cloneable, RequestHandler {
}
