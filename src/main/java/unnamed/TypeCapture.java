/*
 * Records at construction the first type argument of the subclass's generic superclass, and bases
 * equality, hashing and toString on that captured Type.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

// Captures the type argument given by an anonymous subclass.
public abstract class TypeCapture<T> implements Serializable {
    public final Type runtimeType;

    /**
     * Must run from a subclass that passes a concrete type argument, such as new
     * TypeCapture<List<String>>() {}; a raw subclass passes false to the first check, and a type
     * variable argument passes false to the second.
     */
    public TypeCapture() {
        super();
        Type genericSuperclass = getClass().getGenericSuperclass();
        boolean z = genericSuperclass instanceof ParameterizedType;
        ArgumentChecks.checkArgument("%s isn't parameterized", genericSuperclass, z);
        Type type = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
        this.runtimeType = type;
        ArgumentChecks.checkArgument("Cannot construct a TypeToken for a type variable.\nYou probably meant to call new TypeToken<%s>(getClass()) that can resolve the type variable for you.\nIf you do need to create a TypeToken of a type variable, please use TypeToken.of() instead.", type, !(type instanceof TypeVariable));
    }

    public final boolean equals(Object obj) {
        // Two captures are equal whenever their captured types match, even when they come from
        // different subclasses.
        if (obj instanceof TypeCapture) {
            return this.runtimeType.equals(((TypeCapture) obj).runtimeType);
        }
        return false;
    }

    public final int hashCode() {
        return this.runtimeType.hashCode();
    }

    public final String toString() {
        Type type = this.runtimeType;
        // Plain classes print their binary name, e.g. java.lang.String; parameterized types use
        // Type.toString, e.g. java.util.List<java.lang.String>.
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }
}
