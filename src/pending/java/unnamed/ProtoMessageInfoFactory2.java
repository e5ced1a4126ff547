/*
 * Singleton message-info factory that supports only subclasses of the protobuf class n.
 * createMessageInfo passes the class to n.g and calls f with BUILD_MESSAGE_INFO on the result,
 * reporting a failure with its cause and an unsupported class by message.
 */
package unnamed;

public final class ProtoMessageInfoFactory2 implements MessageInfoFactory
{
    public static final ProtoMessageInfoFactory2 INSTANCE = new ProtoMessageInfoFactory2();

    @Override
    public final DeviceState2 createMessageInfo(Class<?> clazz)
    {
        if (androidx.datastore.preferences.protobuf.n.class.isAssignableFrom(clazz))
        {
            try
            {
                return (DeviceState2) androidx.datastore.preferences.protobuf.n.g(clazz.asSubclass(androidx.datastore.preferences.protobuf.n.class))
                        .f(androidx.datastore.preferences.protobuf.n.f.BUILD_MESSAGE_INFO);
            }
            catch (Exception e)
            {
                // Any exception from the lookup is reported with its cause; the null return
                // follows the raise call.
                CauseFailures.raise("Unable to get message info for ".concat(clazz.getName()), e);
                return null;
            }
        }
        MessageFailures.raise("Unsupported message type: ".concat(clazz.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class<?> clazz)
    {
        // Uses the same check as createMessageInfo, so callers can test support before creating.
        return androidx.datastore.preferences.protobuf.n.class.isAssignableFrom(clazz);
    }
}
