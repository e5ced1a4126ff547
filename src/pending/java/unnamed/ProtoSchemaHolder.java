/*
 * Resolves two static schema instances once at class load: one created by reflection from a class
 * looked up by name, and one built directly. If the lookup or construction throws, mapSchema stays
 * null while fallbackSchema is still set.
 */
package unnamed;

import androidx.health.platform.client.proto.e0;
import androidx.health.platform.client.proto.f0;

import java.lang.reflect.Constructor;

public final class ProtoSchemaHolder {
    public static final f0 fallbackSchema;
    public static final e0 mapSchema;

    static {
        e0 holder;
        SchemaRegistry registry = SchemaRegistry.instance;
        e0 mapSchemaHolder = null;
        try {
            Class<?> clazz = Class.forName("androidx.health.platform.client.proto.MapFieldSchemaFull");
            Constructor constructor = clazz.getDeclaredConstructor(new Class[0]);
            mapSchemaHolder = (e0) constructor.newInstance(new Object[0]);
            holder = mapSchemaHolder;
        } catch (Exception ignored) {
            holder = mapSchemaHolder;
        }
        mapSchema = holder;
        fallbackSchema = new f0();
    }
}
