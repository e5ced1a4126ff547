package unnamed;

import java.lang.reflect.Field;

/**
 * Finds the JVM's sun.misc.Unsafe instance through its static field of that type.
 */
public final class ReflectionAccess {
    private ReflectionAccess() {
    }

    public static Object fetchInstance() throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        for (Field field : unsafeClass.getDeclaredFields()) {
            field.setAccessible(true);
            Object value = field.get(null);
            if (unsafeClass.isInstance(value)) {
                return value;
            }
        }
        return null;
    }
}
