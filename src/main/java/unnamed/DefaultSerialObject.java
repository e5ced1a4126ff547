/*
 * Provides one shared instance of a subclass that adds nothing to BaseSerialObject.
 */
package unnamed;

public final class DefaultSerialObject extends BaseSerialObject {
    public static final DefaultSerialObject INSTANCE = new DefaultSerialObject();
}
