/*
 * Empty generic marker interface keyed by a message type; it declares no methods.
 */
package unnamed;

public interface MessageContract<MessageType> {}
