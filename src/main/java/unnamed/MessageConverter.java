/*
 * Converts an arbitrary object into a lite protobuf message.
 */
package unnamed;

public interface MessageConverter {
    androidx.datastore.preferences.protobuf.GeneratedMessageLite convert(Object obj);
}
