/*
 * Holds a field name with a map of properties keyed by class. Two descriptors are equal only when
 * both the name and the map are equal.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a field by its name and a map of properties.
 */
public final class FieldDescriptor2 {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor2(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor2 withName(String name) {
        // Uses the shared empty map, so descriptors made here compare equal whenever their names
        // match.
        return new FieldDescriptor2(name, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor2)) {
            return false;
        }

        FieldDescriptor2 that = (FieldDescriptor2 ) o;
        return name.equals(that.name)
                && properties.equals(that.properties);

    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal descriptors get equal
        // hashes; a null name or map throws NullPointerException here and in equals.
        return  31 * name.hashCode()
                + properties.hashCode();
    }

    @Override
    public String toString() {
        // Prints only the map's values, not its class keys.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + '}';
    }
}
