/*
 * Singleton registry that supplies message schema information only for classes assignable to
 * androidx.health.platform.client.proto.w. findAdapter calls h with BUILD_MESSAGE_INFO on what w.i
 * returns for the class. hasAdapter applies the same assignability test, so callers can check
 * first.
 */
package unnamed;

public final class ProtoMessageInfoFactory implements AdapterRegistry {
    public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory();

    @Override
    public final MessageSchemaInfo findAdapter(Class<?> cls) {
        if (androidx.health.platform.client.proto.w.class.isAssignableFrom(cls)) {
            try {
                return (MessageSchemaInfo) androidx.health.platform.client.proto.w.i(cls.asSubclass(androidx.health.platform.client.proto.w.class)).h(androidx.health.platform.client.proto.w.f.BUILD_MESSAGE_INFO);
            } catch (Exception e) {
                // Any exception from the lookup goes to throwRuntime with the class name, and
                // other classes go to ArgumentChecks.fail; null is returned only if these calls
                // return.
                ErrorThrower3.throwRuntime("Unable to get message info for ".concat(cls.getName()), e);
                return null;
            }
        } else {
            ArgumentChecks.fail("Unsupported message type: ".concat(cls.getName()));
            return null;
        }
    }

    @Override
    public final boolean hasAdapter(Class<?> cls) {
        return androidx.health.platform.client.proto.w.class.isAssignableFrom(cls);
    }
}
