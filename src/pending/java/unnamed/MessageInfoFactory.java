/*
 * Singleton message info source that accepts only Connection2 subclasses. It reads their layout
 * info from the class's default instance through dynamicMethod(3).
 */
package unnamed;

public final class MessageInfoFactory implements MessageInfoSource {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isSupported(Class cls) {
        return Connection2.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageLayoutInfo getMessageInfo(Class cls) {
        if (Connection2.class.isAssignableFrom(cls)) {
            try {
                return (MessageLayoutInfo) Connection2.getDefaultInstance(cls.asSubclass(Connection2.class)).dynamicMethod(3);
            } catch (Exception e) {
                // A failure in the lookup or cast is reported through ErrorThrower3, with the
                // class name added to the message.
                ErrorThrower3.throwRuntime("Unable to get message info for ".concat(cls.getName()), e);
                return null;
            }
        } else {
            // Classes for which isSupported returns false reach this branch and are reported
            // through DeepLinkErrorLogger.fail.
            DeepLinkErrorLogger.fail("Unsupported message type: ".concat(cls.getName()));
            return null;
        }
    }
}
